/*
 * Shows five image galleries and hands the tapped image back to the activity that launched it.
 * Each gallery gets an AddImgAdp built from one of the drawable ID arrays declared at the end of
 * the class. Each gallery has a click listener that writes a category code from 0 to 4 and the
 * tapped position into the launching intent, sets RESULT_OK and finishes. The receiver must map
 * that code and position back to the same array in the same order.
 */
package com.quaronex.quaronex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Gallery;

public class ChooseCat extends Activity {
	/**
	 * Each gallery field stays null until onCreate looks it up in the catgallery layout.
	 */
	public Gallery gallery;
	public Gallery galleryCatHead;
	public Gallery galleryFunnyCats;
	public Gallery galleryAccesories;
	public Gallery galleryHoliday;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// setContentView must run before any findViewById below; otherwise the lookups find no
		// views and the setAdapter calls fail.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.catgallery); // layout holding the image galleries
		
		gallery = (Gallery) findViewById(R.id.galleryFullCat); // identifies gallery in the xml
		galleryCatHead = (Gallery) findViewById(R.id.galleryCatHead);// identifies gallery in the xml
		//Add your images - AddImgAdp used to populate gallery with images
		gallery.setAdapter(new AddImgAdp(this, ImgidFull));//setting gallery to array of images (full cat gallery)
		// Each gallery gets its own adapter over its own array, so a tap's position always counts
		// within that one array.
		galleryCatHead.setAdapter(new AddImgAdp(this, catHeadImages));//setting gallery to array of images (head gallery)

		
		//Listeners return the chosen image to the caller
		gallery.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				// The result reuses the intent that started this activity, so any extras the
				// launcher put in it are sent back together with catType and position.
				Intent intent = getIntent();
				intent.putExtra("catType", 0); // full cat = 0, cat head = 1, funny cat = 2, accessories = 3, holiday = 4
				// Position is zero-based within the tapped gallery, so the first full cat image
				// gives catType 0 and position 0, which is ImgidFull[0], fullcat1.
				intent.putExtra("position", position);
				setResult(RESULT_OK, intent);
				// setResult has to come before finish, or the launcher does not get this intent
				// and code.
				finish();
			}
		});
		galleryCatHead.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				Intent intent = getIntent();
				// Tapping the third head image sends catType 1 and position 2, which is
				// catHeadImages[2], cathead3.
				intent.putExtra("catType", 1); // full cat = 0, cat head = 1, funny cat = 2, accessories = 3, holiday = 4
				intent.putExtra("position", position);
				setResult(RESULT_OK, intent);
				finish();
			}
		});
// The last three galleries are set up after the first two listeners; this only has to happen after
// setContentView.
galleryFunnyCats = (Gallery) findViewById(R.id.galleryFunCat);
galleryFunnyCats.setAdapter(new AddImgAdp(this, ImageIdFunnyCats));
galleryFunnyCats.setOnItemClickListener(new OnItemClickListener() {
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = getIntent();
		intent.putExtra("catType", 2); // full cat = 0, cat head = 1, funny cat = 2, accessories = 3, holiday = 4
		intent.putExtra("position", position);
		setResult(RESULT_OK, intent);
		finish();
	}
});
// Category 3 positions range from 0 to 14, because ImageIdAccesories holds 15 images.
galleryAccesories = (Gallery) findViewById(R.id.galleryAccesories);
galleryAccesories.setAdapter(new AddImgAdp(this, ImageIdAccesories));
galleryAccesories.setOnItemClickListener(new OnItemClickListener() {
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = getIntent();
		intent.putExtra("catType", 3); // full cat = 0, cat head = 1, funny cat = 2, accessories = 3, holiday = 4
		intent.putExtra("position", position);
		setResult(RESULT_OK, intent);
		finish();
	}
});
// Category 4 is the last code in use; a new gallery would need the next code, and the receiver
// would have to handle it.
galleryHoliday = (Gallery) findViewById(R.id.galleryHolidays);
galleryHoliday.setAdapter(new AddImgAdp(this, ImageIdHolidays));
galleryHoliday.setOnItemClickListener(new OnItemClickListener() {
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		Intent intent = getIntent();
		intent.putExtra("catType", 4); // full cat = 0, cat head = 1, funny cat = 2, accessories = 3, holiday = 4
		intent.putExtra("position", position);
		setResult(RESULT_OK, intent);
		finish();
	}
});
	}

	//array of images hard coded need to be able to add more
	private Integer[] ImgidFull = {
			R.drawable.fullcat1, R.drawable.fullcat2, R.drawable.fullcat3, R.drawable.fullcat4,
			R.drawable.fullcat5,  R.drawable.fullcat6, R.drawable.fullcat7, R.drawable.fullcat8,
			R.drawable.fullcat9, R.drawable.fullcat10, R.drawable.fullcat11, R.drawable.fullcat12,
			R.drawable.fullcat13, R.drawable.fullcat14, R.drawable.fullcat15, R.drawable.fullcat16,
			R.drawable.fullcat17, R.drawable.fullcat18, R.drawable.fullcat19, R.drawable.fullcat20
			
	};

	/**
	 * Field initializers run when the activity is constructed, before onCreate, so these arrays
	 * are already filled when the adapters read them; the 20 entries allow positions 0 to 19.
	 */
	private Integer[] catHeadImages = {
			R.drawable.cathead1, R.drawable.cathead2, R.drawable.cathead3, R.drawable.cathead4,
			R.drawable.cathead5,  R.drawable.cathead6, R.drawable.cathead7, R.drawable.cathead8,
			R.drawable.cathead9, R.drawable.cathead10, R.drawable.cathead11, R.drawable.cathead12,
			R.drawable.cathead13, R.drawable.cathead14, R.drawable.cathead15, R.drawable.cathead16,
			R.drawable.cathead17, R.drawable.cathead18, R.drawable.cathead19, R.drawable.cathead20
			
	};
	/**
	 * There are 15 funny cat images, so category 2 positions go from 0 to 14.
	 */
	private Integer[] ImageIdFunnyCats = {
			R.drawable.funnycat1, R.drawable.funnycat2, R.drawable.funnycat3, R.drawable.funnycat4,
			R.drawable.funnycat5,  R.drawable.funnycat6, R.drawable.funnycat7, R.drawable.funnycat8,
			R.drawable.funnycat9, R.drawable.funnycat10, R.drawable.funnycat11, R.drawable.funnycat12,
			R.drawable.funnycat13, R.drawable.funnycat14, R.drawable.funnycat15
	};
	private Integer[] ImageIdAccesories = {
			R.drawable.accesories1, R.drawable.accesories2, R.drawable.accesories3, R.drawable.accesories4,
			R.drawable.accesories5,  R.drawable.accesories6, R.drawable.accesories7, R.drawable.accesories8,
			R.drawable.accesories9, R.drawable.accesories10, R.drawable.accesories11, R.drawable.accesories12,
			R.drawable.accesories13, R.drawable.accesories14, R.drawable.accesories15
	};
	/**
	 * The order of the entries sets each position, so reordering these entries changes which image
	 * a returned position stands for.
	 */
	private Integer[] ImageIdHolidays = {
			R.drawable.holiday1, R.drawable.holiday2, R.drawable.holiday3, R.drawable.holiday4,
			R.drawable.holiday5,  R.drawable.holiday6, R.drawable.holiday7, R.drawable.holiday8,
			R.drawable.holiday9, R.drawable.holiday10, R.drawable.holiday11, R.drawable.holiday12,
			R.drawable.holiday13, R.drawable.holiday14, R.drawable.holiday15
	};
}
