package com.quaronex.quaronex;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

/**
 * Fills a gallery with the given drawable ids, one image each, in the order of the array.
 */
public class AddImgAdp extends BaseAdapter {
	/**
	 * Both fields are held as given, and the array is read by every call, not copied.
	 */
	private Context cont;
	private Integer[] Imgid;

	public AddImgAdp(Context c, Integer[] images) {
		cont = c;
		Imgid = images;
	}

	public int getCount() {
		return Imgid.length;
	}

	public Object getItem(int position) {
		return Imgid[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A new ImageView is made on every call, and convertView is never reused.
		ImageView imgView = new ImageView(cont);
		imgView.setImageResource(Imgid[position]);
		// 96 by 96 pixels, not dp, so the size on screen changes with density.
		imgView.setLayoutParams(new Gallery.LayoutParams(96, 96));
		return imgView;
	}
}
