package com.fenvario.f12010.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvario.android.core.JsonRequestParam;
import com.fenvario.android.core.manager.JsonObjectManager;
import com.fenvario.android.messageobjects.RssDataParam;
import com.fenvario.android.messageobjects.RssNewsContentData;
import com.fenvario.android.messageobjects.ServiceMessage;
import com.fenvario.f12010.manager.PropertyManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shows one news article. The title and date come from the launching intent; the image and body
 * come from a service request made in onCreate.
 */
public class F1NewsContent extends Activity{
	
	private static final String TAG = "AndroidF12010";
	
	private static JsonRequestParam param = null;
	
	private ListView listViewNewsList;
	private URL myFileUrl = null;
	
	private LayoutInflater mInflater;
	private ViewHolder viewHolder;
	
	/**
	 * Static, so it outlives this screen. If a later request fails, the article loaded earlier is
	 * still shown.
	 */
	private static RssNewsContentData rssNewsContentData = null;
	
	private String id;
	private String url;
	private String title;
	private String date;
	private String desc;
	private String source;
	
	private Bitmap bmImg;
	private CharSequence styledText; 
	
	private HttpURLConnection conn;
	ProgressDialog myProgressDialog = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	// These keys must match the ones F1NewsMain puts into the extras.
    	Bundle bundle = this.getIntent().getExtras();
    	
    	id = bundle.getString("parameterId");
    	url = bundle.getString("parameterUrl");
    	title = bundle.getString("parameterTitle");
    	date = bundle.getString("parameterDate");
    	desc = bundle.getString("parameterDesc");
    	source = bundle.getString("parameterSource");
    	
    	// Runs before the list is built and waits for the service's reply, because getView reads
    	// rssNewsContentData for the image URL and the body text.
    	retrieveF1NewsToObject();
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_f1_news_content);
        
        mInflater = LayoutInflater.from(this);
        
        listViewNewsList = (ListView)findViewById(R.id.newsListContent);
        listViewNewsList.setAdapter(new MyNewsListAdapter(this));
        listViewNewsList.setItemsCanFocus(true);
        
        buttonListener();
    }
    
    public void showDialog(){
    	
    		myProgressDialog = ProgressDialog.show(this,"", "Loading...",true);
		    myProgressDialog.show();
    }
    
    public void retrieveF1NewsToObject(){
    	
    	String realSource;
    	
    	// Only the exact text "Planet F1" selects the Planet F1 feed. Every other source credit,
    	// including a different case, goes to the Crash feed. source must not be null here.
    	if(source.equals("Planet F1"))
    		realSource = "RSS_PLANETF1_NET";
    	else
    		realSource = "RSS_CRASH_NET";
    	
    	param = new JsonRequestParam();
    	
    	param.setServerURL(PropertyManager.getF1NewsServerURL());
    	param.setServiceName("rssDataContainerService");
    	param.setMethodName("requestRssNewsContent");
    	
    	// Ends with a dot. setClazz and setDataType below take bare class names from this package.
    	param.setClientMOPackageName("com.fenvario.android.messageobjects.");
    	
    	RssDataParam rssDataParam = new RssDataParam();
    	
    	rssDataParam.setClazz("RssDataParam");
    	rssDataParam.setDataType("RssNewsContentData");
    	rssDataParam.setNewsType(realSource);
    	rssDataParam.setRefId(id);
    	
    	param.setParamMessage(rssDataParam);
    	
        try {
			ServiceMessage sm = JsonObjectManager.getServiceMessage(param);
			
			// Only the first parameter of the reply is used. If it is not an RssNewsContentData,
			// the cast throws into the catch below.
			rssNewsContentData = (RssNewsContentData)sm.getParameters().get(0);
		} catch (Exception ex) {
        	Log.i(TAG, "Failed to request json " + ex.getMessage());
		}
    }
    
    private class MyNewsListAdapter extends BaseAdapter {
    	
    	public MyNewsListAdapter(Context context){
    		
    	}
    	
    	public int getCount() {
    		
    		// Always exactly one row, which holds the whole article.
    		int listSize = 1;
    		return listSize;
    	}

    	public Object getItem(int position) {
    		return position;
    		}

    	public long getItemId(int position) {
    		return position;
    	}

    	public View getView(int position, View convertView, ViewGroup parent) {
    		
    		if(convertView == null){
    			convertView = mInflater.inflate(R.layout.list_f1_news_content, null);
            
    			viewHolder = new ViewHolder();
				
				viewHolder.imgThumb = (ImageView)convertView.findViewById(R.id.imgThumb);
				viewHolder.txtTitle = (TextView)convertView.findViewById(R.id.txtTitle);
				viewHolder.txtDate = (TextView)convertView.findViewById(R.id.txtDate);
				viewHolder.txtContent = (TextView)convertView.findViewById(R.id.txtContent);

				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder)convertView.getTag();
			}

				
			// The image comes from the fetched content, not from the parameterUrl extra. If the
			// URL cannot be built, myFileUrl keeps its earlier value.
			try {
				myFileUrl = new URL(rssNewsContentData.getImageURL());
			} catch (Exception e) {
				Log.i(TAG, "Failed to get url " + e.getMessage());
			}
			
			// Downloads again on every bind. If the download fails, bmImg still holds the last
			// decoded image.
			try{
				conn = (HttpURLConnection) myFileUrl.openConnection();
			    conn.connect();
			    InputStream is = conn.getInputStream();
			    
			    bmImg = BitmapFactory.decodeStream(is);  
			}catch(Exception e){
				Log.i(TAG, "Failed to get url " + e.getMessage());
			}
			
		    viewHolder.imgThumb.setImageBitmap(bmImg);
		    
		    viewHolder.txtTitle.setText(title);
			viewHolder.txtDate.setText(date);
			
		    // The body arrives as HTML and is shown as styled text, so tags are rendered instead
		    // of printed.
		    styledText = Html.fromHtml(rssNewsContentData.getNewsContent());  
		    viewHolder.txtContent.setText(styledText);
		    
			return convertView;
		}
    }
    
    static class ViewHolder {
		ImageView imgThumb;
	    TextView txtTitle;
	    TextView txtDate;
	    TextView txtDesc;
	    TextView txtContent;		
	}
    
    /**
     * Each navigation button shows the loading dialog and then starts the target screen. The back
     * button starts a new F1NewsMain rather than returning to the caller.
     */
    public void buttonListener(){
    	
    	Button calendarButton = (Button)findViewById(R.id.calenderButton);
		calendarButton.setOnClickListener(new OnClickListener() {
	        	
	        	public void onClick(View v) {

	        		try{
	        			showDialog();
	        			Intent inty = new Intent(v.getContext(), F1TrackCountryMain.class);
	        			startActivity(inty);
	        		}catch(Exception e){
	        			Log.i(TAG, "Failed to launch calendar Activity " + e.getMessage());
	        		}
	        	}
		 });
        
        Button newsButton = (Button)findViewById(R.id.newsButton);
        newsButton.setOnClickListener(new OnClickListener() {
        	
        	public void onClick(View v) {

        		try{
        			showDialog();
	        		Intent inty = new Intent(v.getContext(), F1NewsMain.class);
	        		startActivity(inty);
        		}catch(Exception e){
        			Log.i(TAG, "Failed to launch news Activity " + e.getMessage());
        		}
	        	}
		 });
        
        Button standingsButton = (Button)findViewById(R.id.standingsButton);        
        standingsButton.setOnClickListener(new OnClickListener() {
        	
        	public void onClick(View v) {

        		try{
        			showDialog();
	        		Intent inty = new Intent(v.getContext(), F1StandingsDriverMain.class);
	        		startActivity(inty);
        		}catch(Exception e){
        			Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
        		}
	        	}
		 });
        
        Button btnNewBack = (Button)findViewById(R.id.btnNewBack);
        btnNewBack.setOnClickListener(new OnClickListener() {
        	
        	public void onClick(View v) {

        		try{
        			showDialog();
	        		Intent inty = new Intent(v.getContext(), F1NewsMain.class);
	        		startActivity(inty);
        		}catch(Exception e){
        			Log.i(TAG, "Failed to launch news Activity " + e.getMessage());
        		}
	        	}
		 });
        
        Button moreButton = (Button)findViewById(R.id.moreButton);
        moreButton.setOnClickListener(new OnClickListener() {
	        	
	        	public void onClick(View v) {

	        		try{
	        			showDialog();
	       				Intent i = new Intent(v.getContext(), F1MoreMain.class);
	       				startActivity(i);
	        		}catch(Exception e){
	        			Log.i(TAG, "Failed to launch Standing Activity " + e.getMessage());
	        		}
	        	}
	     });
    }
}
