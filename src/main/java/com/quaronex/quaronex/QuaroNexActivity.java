/*
 * Runs one screen where the user picks a background picture, stacks cat images on it, then moves,
 * pinch-scales, rotates, mirrors or hides them. It saves the composed drag layer as a PNG on
 * external storage and offers to share it. Both pickers return through onActivityResult: request
 * code 1 brings the background and request code 2 brings a cat from ChooseCat. Each added cat
 * becomes a full-layer ImageView that uses the same onViewTouch handler. That handler shares
 * matrix, savedMatrix, start, mid, oldDist and mode across every view it touches. iv holds the
 * view last touched or added, and rotate, flip and erase act on it. While versionType is 0,
 * onCreate starts a background HTTP check that picks between a web page banner and a Google Ads
 * banner, and each save first overlays a watermark.
 */
package com.quaronex.quaronex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.FloatMath;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnLongClickListener;
import android.view.View.OnTouchListener;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class QuaroNexActivity extends Activity {
	
	private WebView mWebView;
	private AdView mAdView;
	/**
	 * Stays at this default until a background is picked; onActivityResult then rebuilds it from
	 * the picked image's last path segment plus a timestamp.
	 */
	String FileNameToSave = "default.PNG";
	String DirNameToSave;
	/**
	 * A value of 0 turns on the ad loading in onCreate and the watermark overlay in saveToGallery
	 * and forFreeVersion.
	 */
	Integer versionType = 0; // free=0
	private static final String MY_BANNER_UNIT_ID = "YOUR_ADMOB_PUBLISHER_ID";
	Uri currImageURI;
	/**
	 * Holds the drag layer's drawing cache captured by the last save.
	 */
	Bitmap bm;
	ImageView watermark;
	private LinearLayout mLayout1;

	
	// for zoom and moving image
	Matrix matrix = new Matrix();
	/**
	 * savedMatrix is the snapshot taken when a gesture starts, so each move event is applied from
	 * that base rather than added onto the previous move.
	 */
	Matrix savedMatrix = new Matrix();
	// We can be in one of these 3 states
	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;
	/**
	 * onViewTouch sets this to DRAG when the first finger goes down and to ZOOM when a second
	 * finger lands more than 10 px away. It returns to NONE when any finger lifts.
	 */
	int mode = NONE;
	// Remember some things for zooming
	PointF start = new PointF();
	PointF mid = new PointF();
	/**
	 * Finger spacing at the start of a zoom; the scale is newDist / oldDist, so fingers spreading
	 * from 100 to 150 px give 1.5.
	 */
	float oldDist = 1f;
	// for rotate by 45 degree every time
	Integer i_time = 1;
	/**
	 * mainImageView is set when a background is decoded, and iv is the target of rotate, flip and
	 * erase.
	 */
	ImageView mainImageView, iv;

	int windowwidth, windowheight;

	//for meow sound
	MediaPlayer mediaPlayer;
	/**
	 * Each time a cat is added, one of these raw sounds is chosen at random.
	 */
	private Integer soundMeow[] = { R.raw.meow1, R.raw.meow2, R.raw.meow3,
			R.raw.meow4, R.raw.meow5 };
	
	boolean dragStatus;


	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// The ad views are created up front, and the Download task decides in onPostExecute which
		// one goes into mLayout1, so mLayout1 must be assigned before the task finishes.
		if (versionType == 0) {
			mLayout1 = (LinearLayout) findViewById(R.id.mainLLauout);
			mAdView = new AdView(this, AdSize.BANNER, MY_BANNER_UNIT_ID);
			mWebView = new WebView(this);
			new Download().execute();
		}
		// find window size
		WindowManager wManager = getWindowManager();
		Display display = wManager.getDefaultDisplay();
		
		windowwidth = display.getWidth();
		windowheight = display.getHeight();

		watermark = new ImageView(this);

		// The drawing cache on the drag layer is what saveToGallery and forFreeVersion read as the
		// rendered composition.
		findViewById(R.id.drag_layer).setDrawingCacheEnabled(true);
		findViewById(R.id.drag_layer).buildDrawingCache(true);
		findViewById(R.id.drag_layer).setHorizontalScrollBarEnabled(true);
		findViewById(R.id.drag_layer).setVerticalScrollBarEnabled(true);

		// The background view uses the same handler as the cats, so it can be dragged and scaled
		// too. Returning true keeps the rest of the gesture coming to this listener.
		findViewById(R.id.imageViewContainer).setOnTouchListener(
		new OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				onViewTouch(v,event);
				return true;
			}
		});

		// Mirroring runs on a long press of the flip button rather than on a click.
		findViewById(R.id.btnFlip).setOnLongClickListener(
				new OnLongClickListener() {
					@Override
					public boolean onLongClick(View v) {
						flipImage();
						return true;
					}

				});

	}
	
	//for showing toasts
	public void showToast(String m){
		Toast.makeText(getApplicationContext(), m, Toast.LENGTH_SHORT).show();
	}

	// for choosing image from the gallery
	public void openGallery(View v){

		// On the first call freeVersionIndex is still 0, so the current composition is saved
		// silently first. saveToGallery then raises the counter, and later calls skip this step.
		if(freeVersionIndex == 0 )
		{

			try {

				//save image to gallery first
				saveToGallery(v);

			} catch (Exception e) {

				// A failed save is only logged, and the picker still opens.
				e.printStackTrace();

			}
		}

		ImageView mainImg = (ImageView)
				findViewById(R.id.imageViewContainer);
		mainImg.setImageBitmap(null);
		Intent intent = new Intent();
		intent.setType("image/*");
		intent.setAction(Intent.ACTION_GET_CONTENT);
		// Request code 1 routes the result to the background branch of onActivityResult.
		startActivityForResult(
				Intent.createChooser(intent, "Select Picture"), 1);

	}
	
	// for the picked background image and for adding the chosen cat
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == 1) {
				currImageURI = data.getData();
				// Example: "holidaypicture.jpg" loses its extension, giving "holidaypicture". That
				// is 14 characters, which is over 10, so it is cut to "holidaypi", and the
				// timestamp and ".PNG" are then appended.
				FileNameToSave = currImageURI.getLastPathSegment();
				Integer i = FileNameToSave.indexOf(".");

				if(i != -1){

					FileNameToSave = FileNameToSave.substring(0, i);

				}

				if(FileNameToSave.length() > 10){

					FileNameToSave = FileNameToSave.substring(0, 9);

				}

				// The pattern gives day, month, two-digit year, 12-hour hour and minutes, then an
				// underscore and seconds.
				SimpleDateFormat s = new SimpleDateFormat("ddMMyyhhmm_ss");

				String format = s.format(new Date());

				FileNameToSave = FileNameToSave + "_" + format;

				FileNameToSave = FileNameToSave + ".PNG";

				try {
					InputStream is = getApplicationContext().getContentResolver().
							openInputStream(currImageURI);

					// The sample size grows by one per 300 KB the stream reports. For example,
					// 1000 KB gives 1000/300 + 1 = 4, so the bitmap is decoded at a quarter of the
					// width and height; under 300 KB gives 1, which is full size.
					int filesize = (is.available()/1024);

					BitmapFactory.Options options = new BitmapFactory.Options();
					int ss = ((filesize / 300) + 1);
					options.inSampleSize = ss;

					Bitmap bm = BitmapFactory.decodeStream(is, null, options);
					mainImageView = (ImageView) findViewById(R.id.imageViewContainer);

					mainImageView.setImageBitmap(bm);
					is.close();

				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}

			} else if (requestCode == 2) {
				// The extras choose a table (catType 0 to 4) and an index into it. A catType
				// outside 0 to 4 leaves the view without an image.
				int position = data.getIntExtra("position", -1);
				int catType = data.getIntExtra("catType", -1);

				ImageView x= new ImageView(this);

				// setImageMatrix in onViewTouch only takes effect with the MATRIX scale type.
				x.setScaleType(ScaleType.MATRIX);

				RelativeLayout ll = (RelativeLayout)findViewById(R.id.drag_layer);

				// Each cat view spans the whole drag layer, so its drawing cache later covers the
				// full layer area.
				LayoutParams lp = new LayoutParams(ll.getWidth(),ll.getHeight());

				x.setLayoutParams(lp);

				x.setOnTouchListener(
				new OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					onViewTouch(v,event);
					return true;
				}
				});

				if (catType == 0)
					x.setImageResource(this.Imgid[position]);
				else if (catType == 1)
					x.setImageResource(this.catHeadImages[position]);
				else if (catType == 2)
					x.setImageResource(this.ImageIdFunnyCats[position]);
				else if (catType == 3)
					x.setImageResource(this.ImageIdAccesories[position]);
				else if (catType == 4)
					x.setImageResource(this.ImageIdHolidays[position]);

				RelativeLayout mainLayout = (RelativeLayout) findViewById(R.id.drag_layer);

				//add cat
				mainLayout.addView(x);

				// A new cat restarts the rotation count and becomes iv, so rotate, flip and erase
				// act on it at once.
				i_time = 1;

				iv = x;

				Random rand = new Random();
				int selector = rand.nextInt(soundMeow.length);

				// The previous player is released before a new one is created, so only one
				// MediaPlayer is kept.
				if (mediaPlayer != null)
					mediaPlayer.release();
				mediaPlayer = MediaPlayer.create(this,
						this.soundMeow[selector]);

				mediaPlayer.start();

			}

		}
	}


	public void chooseCat(View v) {
		Intent k = new Intent(this, ChooseCat.class);
		startActivityForResult(k, 2);
	}
	
	//for zoom and moving image
	private float spacing(MotionEvent event) {
		// Distance between the first two pointers; points (0,0) and (30,40) give 50.
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return FloatMath.sqrt(x * x + y * y);
	}

	private void midPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	private static final String TAG = "Touch";

	public boolean onViewTouch( View v, MotionEvent event) {

		ImageView view = (ImageView)v;
		
		// Handle touch events here...
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:

			// Touching a view makes it the target of rotate, flip and erase.
			iv = view;

			savedMatrix.set(matrix);
			start.set(event.getX(), event.getY());
			Log.d(TAG, "mode=DRAG");
			mode = DRAG;

			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting any finger ends the gesture; a remaining finger does nothing until a new
			// ACTION_DOWN.
			mode = NONE;
			Log.d(TAG, "mode=NONE");
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			oldDist = spacing(event);
			Log.d(TAG, "oldDist=" + oldDist);
			// Fingers 10 px apart or closer do not start a zoom, which keeps a tiny oldDist from
			// producing huge scale factors.
			if (oldDist > 10f) {
				savedMatrix.set(matrix);
				midPoint(mid, event);
				mode = ZOOM;
				Log.d(TAG, "mode=ZOOM");
			}
			break;

		case MotionEvent.ACTION_MOVE:
			if (mode == DRAG) {
				// Starting from savedMatrix makes the offset relative to the gesture start. A drag
				// from (100,100) to (130,80) always adds a translate of (30,-20) to the saved
				// matrix.
				matrix.set(savedMatrix);
				matrix.postTranslate(event.getX() - start.x, event.getY()
						- start.y); // create the transformation in the matrix
				// of points
			} else if (mode == ZOOM) {
				// pinch zooming
				float newDist = spacing(event);
				Log.d(TAG, "newDist=" + newDist);
				if (newDist > 10f) {
					matrix.set(savedMatrix);
					float scale = newDist / oldDist; // setting the scaling of
					// the matrix...if scale > 1
					// means zoom in...if scale < 1
					// means zoom out
					matrix.postScale(scale, scale, mid.x, mid.y);
				}
			}
			break;
		}

		// The matrix is applied on every event, including down and up, so the view always shows
		// the current shared matrix.
		view.setImageMatrix(matrix); // display the transformation on screen

		
			return true; // indicate event was handled


	}
	
	// for rotating image by selecting ANY cat
	public void rotateImage(View v) {
		if (iv == null)
			Toast.makeText(getApplicationContext(),
					"Please select/add a cat!", Toast.LENGTH_LONG).show();
		else {
			// The rotation source is the view as currently drawn, so any drag or zoom already
			// shown is baked into the new bitmap.
			iv.setDrawingCacheEnabled(true);
			iv.buildDrawingCache(true);
			Bitmap bmp = iv.getDrawingCache();
			if(bmp == null)
			{
				Toast.makeText(getApplicationContext(),
						"Please select/add a cat!", Toast.LENGTH_LONG).show();
				return;
			}		

			int w = bmp.getWidth();
			int h = bmp.getHeight();
			Matrix mtx = new Matrix();
			// The rotation is applied to the view's current rendered image, not to the original
			// drawable, so each tap turns it by a further 45 degrees. i_time counts the taps 1..8
			// and is reset to 1 whenever a cat is added.
			mtx.postRotate(45);
			if (i_time == 8)
				i_time = 0;

			i_time = i_time + 1;

			// A 45 degree turn enlarges the bounding box: a 100×100 bitmap becomes about 142×142,
			// so each further tap grows the bitmap.
			Bitmap rotatedBMP = Bitmap.createBitmap(bmp, 0, 0, w, h, mtx, true);

			iv.setImageBitmap(rotatedBMP);

		}
	}

	// for flipping image by long press of the flip button
	 public void flipImage() {
		if (iv == null)
			Toast.makeText(getApplicationContext(),
					"Please select/add a cat!", Toast.LENGTH_LONG).show();
		else 
		{
			
			//mirroring only the selected image
			iv.setDrawingCacheEnabled(true);
			iv.buildDrawingCache(true);
			// Like rotateImage, this works on the rendered view, so the current matrix transform
			// is kept in the mirrored result.
			Bitmap bmp = iv.getDrawingCache();
			if(bmp == null)
			{
				Toast.makeText(getApplicationContext(),
						"Please select/add a cat!", Toast.LENGTH_LONG).show();
				return;
			}

			int w = bmp.getWidth();
			int h = bmp.getHeight();

			//Create a new matrix for transformation
			Matrix mtx = new Matrix();

			// mirror horizontally
			mtx.setScale(-1, 1);

			// A scale of (-1, 1) keeps the width and height, so the mirrored bitmap has the same
			// size as the source.
			Bitmap flippedBMP =  Bitmap.createBitmap(bmp, 0, 0, w, h,mtx , true);

			iv.setImageBitmap(null);

			iv.setImageBitmap(flippedBMP);

		}
	}

	
	
	//for erasing selected cat
	public void eraseImage(View v)
	{
		if (iv == null)
			Toast.makeText(getApplicationContext(),
					"Please select/add a cat!", Toast.LENGTH_LONG).show();
		else
		{
			// The view is hidden rather than removed. Clearing iv makes rotate, flip and erase
			// show the prompt until another cat is touched or added.
			iv.setVisibility(View.GONE);
			iv = null;
		}
		
				
	}
	
	// hides every added cat (views without an id)
	private void eraseAll() {

		
		RelativeLayout ll = (RelativeLayout)
		findViewById(R.id.drag_layer);

		// Views are only hidden, never removed, so the count stays valid through the loop.
		int childcount = ll.getChildCount();

		for(int i=0;i<childcount;i++)
		{
			View v = ll.getChildAt(i);
		
			// Added cats are created in code without an id. Views from the layout have ids and stay
			// visible.
			if(v.getId() == View.NO_ID)
				v.setVisibility(View.GONE);

		}
		
	}
	
	/**
	 * Captures the drag layer, writes it under FileNameToSave, then resets the background and
	 * hides every added cat. Storage errors propagate to the caller.
	 */
	public void saveToGallery(View v) throws Exception {

		if(versionType == 0)
		{

			// The watermark is pushed to the bottom with top padding. On a 720×1000 layer the
			// padding is 1000 - 60 = 940; a layer narrower than 260 px halves the strip, giving a
			// padding of h - 30.
			int w = findViewById(R.id.drag_layer).getWidth();
			int ww = 260;
			int h = findViewById(R.id.drag_layer).getHeight();
			int hh = 60;

			if(w < ww)
			{
				ww = ww / 2;
				hh = hh / 2;
			}

			h = h - hh;

			findViewById(R.id.imageWatermark).setPadding(0, h, 0, 0);
			findViewById(R.id.imageWatermark).setVisibility(View.VISIBLE);

			// Bringing the watermark to the front makes it draw above the cats in the capture.
			findViewById(R.id.imageWatermark).bringToFront();

		}

		
		bm = findViewById(R.id.drag_layer).getDrawingCache();

		// The path is kept in a field so the dialog listener can share it after this method
		// returns.
		tempFilePath = saveBitmap(bm, FileNameToSave);

		// The first save, triggered by openGallery, stays silent and only advances the counter.
		if(freeVersionIndex == 0){

			freeVersionIndex += 1;

		}
		else{

			showToast("saved at : "+tempFilePath);

			// Only the positive button shares; "No" just closes the dialog.
			DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					switch (which){
					case DialogInterface.BUTTON_POSITIVE:
						//Yes button clicked

						shareImage(tempFilePath);

						break;

					}
				}
			};

			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("Would you Like to Share Your Image Now?").setPositiveButton("Yes", dialogClickListener)
			.setNegativeButton("No", dialogClickListener).show();


		}

		// Dropping the cache makes the next capture render the layer again instead of reusing this
		// one.
		findViewById(R.id.drag_layer).destroyDrawingCache();

		ImageView mainImg = (ImageView)
				findViewById(R.id.imageViewContainer);
		// After saving, the background returns to the default drawable.
		mainImg.setImageResource(R.drawable.backgsammi);

		if(versionType == 0)
			findViewById(R.id.imageWatermark).setVisibility(View.INVISIBLE);

		eraseAll();

	}

	/**
	 * Path of the file written by the last saveToGallery, read by the share dialog.
	 */
	String tempFilePath;

	/**
	 * Does the same watermark, capture and background reset as saveToGallery, but it logs storage
	 * failures and shows no dialog. It does not touch freeVersionIndex or hide the cats.
	 */
	public void forFreeVersion(){

		if(versionType == 0)
		{

			int w = findViewById(R.id.drag_layer).getWidth();
			int ww = 260;
			int h = findViewById(R.id.drag_layer).getHeight();
			int hh = 60;

			if(w < ww)
			{
				ww = ww / 2;
				hh = hh / 2;
			}

			h = h - hh;

			findViewById(R.id.imageWatermark).setPadding(0, h, 0, 0);
			findViewById(R.id.imageWatermark).setVisibility(View.VISIBLE);

			findViewById(R.id.imageWatermark).bringToFront();

		}
		
		bm = findViewById(R.id.drag_layer).getDrawingCache();

		try {
			saveBitmap(bm, FileNameToSave);
		} catch (Exception e) {
			e.printStackTrace();
		}

		findViewById(R.id.drag_layer).destroyDrawingCache();

		ImageView mainImg = (ImageView)
		findViewById(R.id.imageViewContainer);
		mainImg.setImageResource(R.drawable.backgsammi);

		if(versionType == 0)
			findViewById(R.id.imageWatermark).setVisibility(View.INVISIBLE);

	}

	/**
	 * Stays 0 until the first saveToGallery, which openGallery uses to decide whether to save
	 * silently.
	 */
	int freeVersionIndex = 0;
	/* Method to save an image to external storage */
		protected String saveBitmap(Bitmap bitmap, String picName) throws Exception {

		// build the file path on external storage
		String tempFilePath = Environment.getExternalStorageDirectory() + "/add-a-cat/"+picName;
		// Files go into the add-a-cat folder at the root of external storage.
		File tempFile = new File (tempFilePath);

		// If File is not present create directory
		if( tempFile.exists() == false) 
		{
			// Creates the add-a-cat folder if it is missing, so createNewFile below can succeed.
			tempFile.getParentFile().mkdirs(); 
		}
		else {
			tempFilePath = Environment.getExternalStorageDirectory() + "/add-a-cat/"+picName;
			tempFile = new File(tempFilePath);
		}

		// Deleting first means a file with the same name is replaced, not appended to.
		tempFile.delete();
		tempFile.createNewFile();

		//Quality  of image 
		int quality = 100;

		//Write the bitmap to file using the compress method of bitmap class 
		FileOutputStream fileOutputStream = new FileOutputStream(tempFile);
		BufferedOutputStream bos = new BufferedOutputStream(fileOutputStream);
		
		try {
			//for transparency
			bitmap.compress(Bitmap.CompressFormat.PNG, quality, bos);
			//Flush the bitmap
			bos.flush();
		} finally {
			// Closing in finally releases the file even when compress or flush throws.
			bos.close();
		}
		// The passed bitmap is recycled, so the caller must not draw it again; saveToGallery and
		// forFreeVersion discard the cache right after.
		bitmap.recycle();
		
		return tempFilePath;

	}

	/**
	 * Adds a new banner to the main layout and loads a non-test request.
	 */
	private void addAdMob(){

		LinearLayout layout = (LinearLayout)findViewById(R.id.mainLLauout);

		AdView adView = new AdView(this, AdSize.BANNER,
				MY_BANNER_UNIT_ID);

		layout.addView(adView);

		AdRequest request = new AdRequest();

		request.setTesting(false);

		adView.loadAd(request);

		layout.refreshDrawableState();

	}

	public void openHelp(View v)
	{
		Intent k = new Intent(getApplicationContext(),help.class);
		this.startActivity(k);
	}

	/**
	 * The HTTP check runs off the main thread; onPostExecute runs on the UI thread, where adding
	 * views is allowed.
	 */
	private class Download extends AsyncTask<Void, Void, Boolean>
	{
		@Override
			protected Boolean doInBackground(Void... v) {
				return enableAds();				
			}

		@Override
		protected void onPostExecute(Boolean loadAd)
		{
		      // A true answer loads the web page banner; false, including any network failure,
		      // loads the Google Ads banner.
		      if (loadAd)
		    	  loadAd();
		      else
					loadAdmob();
		}
	}


	private boolean enableAds() {

	    String response = "";
	    // Any connection failure leaves response empty, so the method returns false.
	    try {
	        URL connectURL = new URL("http://www.promo-host.example/cat/enabled.html");
	        HttpURLConnection conn = (HttpURLConnection) connectURL.openConnection();
	        conn.setDoInput(true);
	        conn.setUseCaches(false);
	        conn.setRequestMethod("GET");
	        conn.connect();
	        response = getResponse(conn);
	    } catch (MalformedURLException e) {
	    } catch (IOException e) {
	    }

	    // Surrounding whitespace and case are ignored, so " Enable\n" counts as enabled.
	    return (response.trim().toLowerCase().equalsIgnoreCase("enable"));
	}

	/**
	 * Reads the body one byte at a time and casts each byte to char, so only single-byte text
	 * comes through intact. It returns "" on any failure.
	 */
	private String getResponse(HttpURLConnection conn) {
	    InputStream is = null;
	    String response = "";
	    try {
	        is = conn.getInputStream();
	        StringBuffer sb = new StringBuffer();
	        int ch;
	        while ((ch = is.read()) != -1) {
	            sb.append((char)ch);
	        }
	        response = sb.toString();
	    } catch (Exception e) {
	        // on failure an empty response is returned
	    } finally {
	        // The stream is closed even after a read failure, and an error while closing is
	        // ignored.
	        if (is != null) {
	            try {
	                is.close();
	            } catch (Exception e) {
	            }
	        }
	    }
	    return response;
	}

	/**
	 * Adds the web view to the ad row, centred horizontally, and loads the banner page into it.
	 */
	private void loadAd(){

		mLayout1.addView(mWebView);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		mWebView.setLayoutParams(params);
		
		mWebView.loadUrl("http://www.promo-host.example/cat/");

	}
	
	/**
	 * Adds the prebuilt banner view to the ad row, centred horizontally, and requests an ad.
	 */
	private void loadAdmob(){

		mLayout1.addView(mAdView);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER_HORIZONTAL;
		mAdView.setLayoutParams(params);
		
		AdRequest adRequest = new AdRequest();
		mAdView.loadAd(adRequest);

	}
	
	public void shareImage(String path){

		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND); 

		Uri screenshotUri = Uri.parse("file://"+path);

		sharingIntent.setType("image/png");

		sharingIntent.putExtra(android.content.Intent.EXTRA_STREAM, screenshotUri);

		startActivity(Intent.createChooser(sharingIntent, "Share image using"));

	}

	// for choosing full cat index
	private Integer[] Imgid = { R.drawable.fullcat1, R.drawable.fullcat2, R.drawable.fullcat3,
		R.drawable.fullcat4, R.drawable.fullcat5, R.drawable.fullcat6, R.drawable.fullcat7,
		R.drawable.fullcat8, R.drawable.fullcat9, R.drawable.fullcat10, R.drawable.fullcat11,
		R.drawable.fullcat12, R.drawable.fullcat13, R.drawable.fullcat14, R.drawable.fullcat15,
		R.drawable.fullcat16, R.drawable.fullcat17, R.drawable.fullcat18, R.drawable.fullcat19,
		R.drawable.fullcat20 };
	// for choosing cat head index
	private Integer[] catHeadImages = { R.drawable.cathead1, R.drawable.cathead2,
		R.drawable.cathead3, R.drawable.cathead4, R.drawable.cathead5,
		R.drawable.cathead6, R.drawable.cathead7, R.drawable.cathead8,
		R.drawable.cathead9, R.drawable.cathead10, R.drawable.cathead11,
		R.drawable.cathead12, R.drawable.cathead13, R.drawable.cathead14,
		R.drawable.cathead15, R.drawable.cathead16, R.drawable.cathead17,
		R.drawable.cathead18, R.drawable.cathead19, R.drawable.cathead20 };
	// for choosing funny cats index
	private Integer[] ImageIdFunnyCats = { R.drawable.funnycat1,
		R.drawable.funnycat2, R.drawable.funnycat3, R.drawable.funnycat4,
		R.drawable.funnycat5, R.drawable.funnycat6, R.drawable.funnycat7,
		R.drawable.funnycat8, R.drawable.funnycat9, R.drawable.funnycat10,
		R.drawable.funnycat11, R.drawable.funnycat12, R.drawable.funnycat13,
		R.drawable.funnycat14, R.drawable.funnycat15 };
	// for choosing accesories index
	private Integer[] ImageIdAccesories = { R.drawable.accesories1,
		R.drawable.accesories2, R.drawable.accesories3, R.drawable.accesories4,
		R.drawable.accesories5, R.drawable.accesories6, R.drawable.accesories7,
		R.drawable.accesories8, R.drawable.accesories9, R.drawable.accesories10,
		R.drawable.accesories11, R.drawable.accesories12, R.drawable.accesories13,
		R.drawable.accesories14, R.drawable.accesories15 };
	// for choosing holidays index
	private Integer[] ImageIdHolidays = { R.drawable.holiday1, R.drawable.holiday2,
		R.drawable.holiday3, R.drawable.holiday4, R.drawable.holiday5,
		R.drawable.holiday6, R.drawable.holiday7, R.drawable.holiday8,
		R.drawable.holiday9, R.drawable.holiday10, R.drawable.holiday11,
		R.drawable.holiday12, R.drawable.holiday13, R.drawable.holiday14,
		R.drawable.holiday15 };


}
