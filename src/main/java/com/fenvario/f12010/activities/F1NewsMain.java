/*
 * Shows one scrolling list made from the headlines of two news feeds that F1BootUp holds, with all
 * items of the first feed before those of the second. Each row shows its title, description and
 * date at once. A ThumbnailTask fetches the row's thumbnail in the background and applies it only
 * if the row still shows the same item. Tapping a row opens F1NewsContent and passes the item's
 * fields as extras. The bottom buttons open the calendar, standings and more screens, and a
 * loading dialog shows before each screen change until onResume or onDestroy closes it.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvario.android.messageobjects.RssNewsIndexData;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class F1NewsMain extends Activity{
	
	private static final String TAG = "AndroidF12010";

	private ListView listViewNewsList1;
	
	private LayoutInflater mInflater;
	/**
	 * Holder of the row bound last; it is overwritten on each getView, so each ThumbnailTask keeps
	 * its own reference.
	 */
	private ViewHolder viewHolder;
	
	/**
	 * Size of the first feed, refreshed in every getCount call; getView uses it to split positions
	 * between the two feeds.
	 */
	private int totalRecord;
	
	ProgressDialog myProgressDialog = null;


	@Override
	public void onCreate(Bundle savedInstanceState) {
        	
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.layout_f1_news);
		
		mInflater = LayoutInflater.from(this);
        
        listViewNewsList1 = (ListView)findViewById(R.id.newsList1);
        listViewNewsList1.setAdapter(new MyNewsListAdapter1(this));
        listViewNewsList1.setItemsCanFocus(true);
        
        buttonListener();
    }
    
    public void showDialog(){
	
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
     * Downloads a row's thumbnail off the main thread and shows it, 100 by 100 pixels, if the row
     * still shows the same item. A thumbnail that is missing, malformed or fails to download
     * leaves the row with no image.
     */
    private class ThumbnailTask extends AsyncTask<Void, Void, Bitmap> {
    	/**
    	 * The row's holder as it was when the task was created, unaffected by later changes to the
    	 * shared viewHolder field.
    	 */
    	private final ViewHolder viewHolder;
    	private final RssNewsIndexData rssNewsIndexData;

    	ThumbnailTask(ViewHolder viewHolder, RssNewsIndexData rssNewsIndexData) {
    		this.viewHolder = viewHolder;
    		this.rssNewsIndexData = rssNewsIndexData;
    	}

    	protected Bitmap doInBackground(Void... none) {
    		URL myFileUrl = null;
    		Bitmap bmImg = null;
			try {
				// A missing or malformed thumbnail leaves myFileUrl null; openConnection below
				// then throws, the catch logs it and bmImg stays null.
				myFileUrl = new URL(rssNewsIndexData.getThumbnail());
			} catch (Exception e) {
				Log.i(TAG, "Failed to get url " + e.getMessage());
			}
		
			try{
				HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
			    conn.connect();
			    InputStream is = conn.getInputStream();
			    
			    bmImg = BitmapFactory.decodeStream(is);  
			    is.close();
			    conn.disconnect();
			}catch(Exception e){
				Log.i(TAG, "Failed to get url " + e.getMessage());
			}
		
			// Scaled to exactly 100 by 100 with filtering, whatever the source aspect ratio; for
			// example, a 200 by 100 image becomes 100 by 100.
			return bmImg == null ? null : Bitmap.createScaledBitmap(bmImg, 100, 100, true);
    	}

    	protected void onPostExecute(Bitmap bMapScaled) {
    		// Reference comparison against the item the row was tagged with when this task
    		// started. If the row was recycled for another item meanwhile, its tag differs and
    		// this stale bitmap is dropped.
    		if (viewHolder.layoutNews.getTag() == rssNewsIndexData) {
    			viewHolder.imgThumb.setImageBitmap(bMapScaled);
    		}
    	}
    }

    private class MyNewsListAdapter1 extends BaseAdapter {
    	
    	public MyNewsListAdapter1(Context context){
    		
    	}
    	
    	public int getCount() {
    		
    		// Example: with 10 items in the first feed and 5 in the second, totalRecord becomes 10
    		// and the list has 15 rows.
    		totalRecord = F1BootUp.getRssNews1().getRssNewsIndexDatas().size();
    		return F1BootUp.getRssNews1().getRssNewsIndexDatas().size() + F1BootUp.getRssNews2().getRssNewsIndexDatas().size();
    	}

    	public Object getItem(int position) {
    		return position;
    		}

    	public long getItemId(int position) {
    		return position;
    	}

    	public View getView(int position, View convertView, ViewGroup parent) {
    		
    		RssNewsIndexData rssNewsIndexData;
    		
    		if(convertView == null){
    			// A new row is inflated only when there is no recycled view; otherwise the holder
    			// stored in its tag is reused.
    			convertView = mInflater.inflate(R.layout.list_f1_news, null);
            
    			viewHolder = new ViewHolder();
				
				viewHolder.imgThumb = (ImageView)convertView.findViewById(R.id.imgThumb);
				viewHolder.txtTitle = (TextView)convertView.findViewById(R.id.txtTitle);
				viewHolder.txtDesc = (TextView)convertView.findViewById(R.id.txtDesc);
				viewHolder.txtDate = (TextView)convertView.findViewById(R.id.txtDate);
				viewHolder.layoutNews = (RelativeLayout)convertView.findViewById(R.id.layoutNews);

				convertView.setTag(viewHolder);
			}else{
				viewHolder = (ViewHolder)convertView.getTag();
			}		
			
			// first feed fills the positions before totalRecord, second feed the rest
			if(position < totalRecord){
				// Example: with totalRecord 10, position 4 takes the first feed's item at index 4.
				rssNewsIndexData = F1BootUp.getRssNews1().getRssNewsIndexDatas().get(position);
			
				// The thumbnail is downloaded again on every bind, off the main thread. Until it
				// is in, the row shows no image, not the one of the item it showed before.
			    viewHolder.imgThumb.setImageBitmap(null);
			    viewHolder.txtTitle.setText(rssNewsIndexData.getTitle());
				viewHolder.txtDesc.setText(rssNewsIndexData.getDescription());
				viewHolder.txtDate.setText(rssNewsIndexData.getPublishedDate());
			
				// The tag marks which item the row now shows; the thumbnail check and the click
				// listener both read it.
				viewHolder.layoutNews.setTag(rssNewsIndexData);
				new ThumbnailTask(viewHolder, rssNewsIndexData).execute();
			
				viewHolder.layoutNews.setOnClickListener(new OnClickListener(){

				public void onClick(View arg0) {	
			
					showDialog();
			    	// The item is read from the clicked view's tag at click time, so the extras
			    	// describe whatever the row currently shows.
			    	RssNewsIndexData rssNewsIndexData = (RssNewsIndexData)arg0.getTag();
				
			    	Intent inty = new Intent(arg0.getContext(), F1NewsContent.class);
			    	Bundle bundle = new Bundle();
				
			    	// These keys must match exactly the ones F1NewsContent reads in onCreate; the
			    	// id and source decide which article it requests.
			    	bundle.putString("parameterId", rssNewsIndexData.getContentId());
			    	bundle.putString("parameterUrl", rssNewsIndexData.getThumbnail());
			    	bundle.putString("parameterTitle", rssNewsIndexData.getTitle());
			    	bundle.putString("parameterDate", rssNewsIndexData.getPublishedDate());
			    	bundle.putString("parameterDesc", rssNewsIndexData.getDescription());
			    	bundle.putString("parameterSource", rssNewsIndexData.getSourceCredit());

			    	inty.putExtras(bundle);
				
			    	startActivity(inty);				
					}  
				});
			}else{
				// Example: with totalRecord 10, position 12 takes the second feed's item at index
				// 2.
				rssNewsIndexData = F1BootUp.getRssNews2().getRssNewsIndexDatas().get(position - totalRecord);
				
			    viewHolder.imgThumb.setImageBitmap(null);
			    viewHolder.txtTitle.setText(rssNewsIndexData.getTitle());
				viewHolder.txtDesc.setText(rssNewsIndexData.getDescription());
				viewHolder.txtDate.setText(rssNewsIndexData.getPublishedDate());
			
				viewHolder.layoutNews.setTag(rssNewsIndexData);
				new ThumbnailTask(viewHolder, rssNewsIndexData).execute();
			
				// Same navigation as the first-feed branch; the item again comes from the view's
				// tag.
				viewHolder.layoutNews.setOnClickListener(new OnClickListener(){

				public void onClick(View arg0) {	
			
					showDialog();
			    	RssNewsIndexData rssNewsIndexData = (RssNewsIndexData)arg0.getTag();
				
			    	Intent inty = new Intent(arg0.getContext(), F1NewsContent.class);
			    	Bundle bundle = new Bundle();
				
			    	bundle.putString("parameterId", rssNewsIndexData.getContentId());
			    	bundle.putString("parameterUrl", rssNewsIndexData.getThumbnail());
			    	bundle.putString("parameterTitle", rssNewsIndexData.getTitle());
			    	bundle.putString("parameterDate", rssNewsIndexData.getPublishedDate());
			    	bundle.putString("parameterDesc", rssNewsIndexData.getDescription());
			    	bundle.putString("parameterSource", rssNewsIndexData.getSourceCredit());

			    	inty.putExtras(bundle);
				
			    	startActivity(inty);				
					}  
				});
			}
			
			return convertView;
		}
	}
    
    static class ViewHolder {
		ImageView imgThumb;
	    TextView txtTitle;
	    TextView txtDesc;
	    TextView txtDate;
	    RelativeLayout layoutNews;
	}

    /**
     * Wires the calendar, standings and more buttons; each shows the loading dialog and starts its
     * screen, logging any exception. No news button gets a listener here.
     */
    public void buttonListener(){
    	
    	Button calendarButton = (Button)findViewById(R.id.calenderButton);
		calendarButton.setOnClickListener(new OnClickListener() {
	        	
	        	public void onClick(View v) {

	        		try{
	        			showDialog();
	        			Intent i = new Intent(v.getContext(), F1TrackCountryMain.class);
	        			startActivity(i);
	        		}catch(Exception e){
	        			Log.i(TAG, "Failed to launch calendar Activity " + e.getMessage());
	        		}
	        	}
		 });
        
        Button standingsButton = (Button)findViewById(R.id.standingsButton);        
        standingsButton.setOnClickListener(new OnClickListener() {
        	
        	public void onClick(View v) {

        		try{
        			showDialog();
        			Intent i = new Intent(v.getContext(), F1StandingsDriverMain.class);
        			startActivity(i);
        		}catch(Exception e){
        			Log.i(TAG, "Failed to launch standings Activity " + e.getMessage());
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
