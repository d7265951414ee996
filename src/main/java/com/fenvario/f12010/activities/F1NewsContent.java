/*
 * Shows one news article and the navigation bar below it. onCreate reads the article's id, title,
 * date and source from the launching intent. It then starts a background task that fetches the
 * article body from the news service through retrieveF1NewsToObject and downloads the article
 * image. When that task ends, the list gets an adapter whose single row joins the intent's title
 * and date with the fetched HTML body and image. Each navigation button shows a loading dialog and
 * starts another screen; onResume or onDestroy closes the dialog.
 */
package com.fenvario.f12010.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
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
 * come from a service request that onCreate starts off the main thread.
 */
public class F1NewsContent extends Activity{
	
	private static final String TAG = "AndroidF12010";
	
	/**
	 * Request description built fresh by each retrieveF1NewsToObject call and kept here
	 * afterwards.
	 */
	private JsonRequestParam param = null;
	
	private ListView listViewNewsList;
	/**
	 * Written on the background thread; only the image download uses it.
	 */
	private URL myFileUrl = null;
	
	private LayoutInflater mInflater;
	private ViewHolder viewHolder;
	
	/**
	 * This screen's article, null until it is loaded or when the request fails.
	 */
	private RssNewsContentData rssNewsContentData = null;
	
	private String id;
	private String url;
	private String title;
	private String date;
	private String desc;
	private String source;
	
	/**
	 * Decoded article image, set on the background thread and read by getView once the adapter is
	 * attached; stays null when the download or decoding fails.
	 */
	private Bitmap bmImg;
	private CharSequence styledText; 
	
	/**
	 * Connection for the image download, opened and disconnected inside the background task.
	 */
	private HttpURLConnection conn;
	/**
	 * Holds only the most recent dialog from showDialog; onResume and onDestroy dismiss it.
	 */
	ProgressDialog myProgressDialog = null;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	
    	// Expects the extras written by F1NewsMain's row click; the key strings here must match
    	// the ones put there exactly.
    	Bundle bundle = this.getIntent().getExtras();
    	
    	id = bundle.getString("parameterId");
    	url = bundle.getString("parameterUrl");
    	title = bundle.getString("parameterTitle");
    	date = bundle.getString("parameterDate");
    	desc = bundle.getString("parameterDesc");
    	source = bundle.getString("parameterSource");
    	
    	// The article and its image load off the main thread. The list is given its adapter once
    	// they are in, because getView reads rssNewsContentData for the body text.
    	new AsyncTask<Void, Void, Void>() {
    		protected Void doInBackground(Void... none) {
    			// Blocks on the network request, which is why it runs here rather than on the main
    			// thread.
    			retrieveF1NewsToObject();
    			
    			// The image comes from the fetched content, not from the parameterUrl extra.
    			try {
    				// When the request failed, rssNewsContentData is null and this call throws;
    				// the catch below logs it and bmImg stays null.
    				myFileUrl = new URL(rssNewsContentData.getImageURL());
    				conn = (HttpURLConnection) myFileUrl.openConnection();
    				conn.connect();
    				InputStream is = conn.getInputStream();
    				
    				// decodeStream returns null for data it cannot decode as an image, so bmImg
    				// can be null even without an exception.
    				bmImg = BitmapFactory.decodeStream(is);
    				is.close();
    				conn.disconnect();
    			}catch(Exception e){
    				Log.i(TAG, "Failed to get url " + e.getMessage());
    			}
    			return null;
    		}
    		
    		protected void onPostExecute(Void none) {
    			// onPostExecute runs on the main thread after onCreate has returned, so
    			// listViewNewsList is assigned by now even though the task starts before
    			// findViewById.
    			listViewNewsList.setAdapter(new MyNewsListAdapter(F1NewsContent.this));
    		}
    	}.execute();
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_f1_news_content);
        
        mInflater = LayoutInflater.from(this);
        
        listViewNewsList = (ListView)findViewById(R.id.newsListContent);
        listViewNewsList.setItemsCanFocus(true);
        
        buttonListener();
    }
    
    public void showDialog(){
    	
    		// The final true makes the dialog indeterminate, a spinner with no progress value.
    		myProgressDialog = ProgressDialog.show(this,"", "Loading...",true);
		    myProgressDialog.show();
    }

    /** The loading dialog shown before another screen opened is gone when the user comes back. */
    @Override
    protected void onResume() {
        super.onResume();
        if (myProgressDialog != null) myProgressDialog.dismiss();
    }

    /** The loading dialog closes when this screen is destroyed, so its window does not leak. */
    @Override
    protected void onDestroy() {
        if (myProgressDialog != null) myProgressDialog.dismiss();
        super.onDestroy();
    }
    
    /**
     * Performs a blocking network call and must run off the main thread. On any exception it logs
     * and leaves rssNewsContentData as it was, which is null the first time.
     */
    public void retrieveF1NewsToObject(){
    	
    	String realSource;
    	
    	// Only the exact source text "Planet F1" selects the first feed name; every other source
    	// value, whatever it is, falls through to RSS_CRASH_NET.
    	if(source.equals("Planet F1"))
    		realSource = "RSS_PLANETF1_NET";
    	else
    		realSource = "RSS_CRASH_NET";
    	
    	param = new JsonRequestParam();
    	
    	param.setServerURL(PropertyManager.getF1NewsServerURL());
    	param.setServiceName("rssDataContainerService");
    	param.setMethodName("requestRssNewsContent");
    	
    	param.setClientMOPackageName("com.fenvario.android.messageobjects.");
    	
    	RssDataParam rssDataParam = new RssDataParam();
    	
    	rssDataParam.setClazz("RssDataParam");
    	rssDataParam.setDataType("RssNewsContentData");
    	rssDataParam.setNewsType(realSource);
    	// The article is looked up by the parameterId extra, combined with the feed chosen above.
    	rssDataParam.setRefId(id);
    	
    	param.setParamMessage(rssDataParam);
    	
        try {
			ServiceMessage sm = JsonObjectManager.getServiceMessage(param);
			
			// Takes the first parameter of the reply; a reply with no parameters or of another
			// type throws here and is logged below.
			rssNewsContentData = (RssNewsContentData)sm.getParameters().get(0);
		} catch (Exception ex) {
        	Log.i(TAG, "Failed to request json " + ex.getMessage());
		}
    }
    
    private class MyNewsListAdapter extends BaseAdapter {
    	
    	public MyNewsListAdapter(Context context){
    		
    	}
    	
    	public int getCount() {
    		
    		// Exactly one row, which holds the whole article, or none when it could not be loaded.
    		return rssNewsContentData == null ? 0 : 1;
    	}

    	public Object getItem(int position) {
    		return position;
    		}

    	public long getItemId(int position) {
    		return position;
    	}

    	/**
    	 * Binds the single article row, reusing the recycled view's holder when one is passed in.
    	 */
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

			
			// The image loaded with the article; null when it could not be had.
		    viewHolder.imgThumb.setImageBitmap(bmImg);
		    
		    viewHolder.txtTitle.setText(title);
			viewHolder.txtDate.setText(date);
			
		    // Reached only when getCount returned 1, so rssNewsContentData is not null here;
		    // fromHtml turns the body's HTML markup into styled text.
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
     * Wires the five navigation buttons. Each shows the loading dialog first, then starts its
     * screen as a new activity; an exception while starting is logged.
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
        // Starts F1NewsMain as a new activity, exactly like newsButton, rather than finishing this
        // screen.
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
