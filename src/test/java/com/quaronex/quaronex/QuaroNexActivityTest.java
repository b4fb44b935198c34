/*
 * Drives the editor through its own buttons under Robolectric, with native graphics so pixels can
 * be read back and compared with decoded drawables. Each test gets a fresh activity from
 * StartApp.startEditor. button finds controls by their text, addCat runs the ChooseCat round trip
 * and returns the selected view, and touch builds multi-pointer events.
 */
package com.quaronex.quaronex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/** The editor's jobs, run from the main screen's buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuaroNexActivityTest {
	/**
	 * Toast text expected whenever Rotate, its long press or Erase runs with no cat selected.
	 */
	private static final String NO_CAT = "Please select/add a cat!";
	private QuaroNexActivity activity;

	@Before
	public void startEditor() throws Exception {
		activity = StartApp.startEditor();
	}

	/**
	 * Returns the first Button among views whose text contains the word, ignoring case. Other view
	 * types with that text are skipped, and having no match fails the test.
	 */
	private Button button(String word) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		for (View v : found)
			if (v instanceof Button)
				return (Button) v;
		throw new AssertionError("no button " + word);
	}

	/**
	 * Reads from the view's current bitmap, so the drawable must be a BitmapDrawable; any other
	 * drawable throws ClassCastException.
	 */
	private static int pixel(ImageView view, int x, int y) {
		return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(x, y);
	}

	/** The colour at the centre of a drawable, where each placeholder has its shape. */
	private int drawablePixel(int id) {
		Bitmap image = BitmapFactory.decodeResource(activity.getResources(), id);
		// Integer division picks the centre, so a 96 by 96 image would be read at (48, 48), the
		// point the tests sample in views.
		return image.getPixel(image.getWidth() / 2, image.getHeight() / 2);
	}

	/** Picks a cat the way a user does: the Cat button, then a tap in one of ChooseCat's galleries. */
	private ImageView addCat(int galleryId, int position) {
		button("Cat").performClick();
		// The Cat button starts ChooseCat for a result under request code 2, and that intent is
		// reused to build the chooser.
		IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(2, started.requestCode);
		ChooseCat chooser = Robolectric.buildActivity(ChooseCat.class, started.intent).setup().get();
		Gallery gallery = chooser.findViewById(galleryId);
		// The id passed equals the position, matching what AddImgAdp.getItemId gives for each
		// image.
		gallery.performItemClick(null, position, position);
		assertTrue(chooser.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(chooser).getResultCode());
		// The chooser's result intent is delivered back as if Android returned it. The main looper
		// is then idled so anything posted while handling it runs before iv is read.
		shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		return (ImageView) activity.iv;
	}

	private static void touch(View view, int action, float... xy) {
		// Coordinates come in x, y pairs, one pointer each, with ids from 0; an odd trailing value
		// is dropped by the integer division.
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Uses zero times, meta and button state, precision 1 and no device, edge flags, source or
		// flags.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void startShowsPictureAreaAndWiredButtons() {
		RelativeLayout dragLayer = activity.findViewById(R.id.drag_layer);
		ImageView picture = activity.findViewById(R.id.imageViewContainer);
		assertSame(dragLayer, picture.getParent());
		assertSame(dragLayer, activity.findViewById(R.id.imageWatermark).getParent());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageWatermark).getVisibility());
		assertEquals(drawablePixel(R.drawable.backgsammi), pixel(picture, 48, 48));
		for (String word : new String[] { "Open", "Cat", "Rotate", "Erase", "Save", "Help" })
			assertTrue(word, button(word).hasOnClickListeners());
		assertSame(button("Rotate"), activity.findViewById(R.id.btnFlip));
		assertSame(button("Save"), activity.findViewById(R.id.btnSave));
	}

	@Test
	public void catTappedInAGalleryIsAddedAndSelected() {
		ChooseCat chooser = Robolectric.buildActivity(ChooseCat.class).setup().get();
		// Expected item counts of the five galleries, in order: 20 full cats, 20 heads, 15 fun, 15
		// accessories and 15 holiday images.
		int[] galleries = { R.id.galleryFullCat, R.id.galleryCatHead, R.id.galleryFunCat, R.id.galleryAccesories,
				R.id.galleryHolidays };
		int[] sizes = { 20, 20, 15, 15, 15 };
		for (int i = 0; i < galleries.length; i++)
			assertEquals(sizes[i], ((Gallery) chooser.findViewById(galleries[i])).getAdapter().getCount());

		RelativeLayout dragLayer = activity.findViewById(R.id.drag_layer);
		int before = dragLayer.getChildCount();
		// Position 3 is the fourth item, so the added view is expected to show cathead4, appended
		// after the drag layer's existing children.
		ImageView cat = addCat(R.id.galleryCatHead, 3);
		assertEquals(before + 1, dragLayer.getChildCount());
		assertSame(cat, dragLayer.getChildAt(before));
		assertEquals(drawablePixel(R.drawable.cathead4), pixel(cat, 48, 48));
		// Each added cat starts a meow, so this player is kept to compare with the one after the
		// second add.
		MediaPlayer first = activity.mediaPlayer;
		assertTrue(first.isPlaying());
		addCat(R.id.galleryFullCat, 0);
		assertTrue(activity.mediaPlayer.isPlaying());
		assertEquals("the last meow's player is released", ShadowMediaPlayer.State.END, shadowOf(first).getState());
	}

	@Test
	public void openSavesFirstThenShowsThePickedPictureUnderItsName() throws Exception {
		button("Open").performClick();
		// Open first writes the current picture as default.PNG under the add-a-cat folder of
		// external storage, with no toast, before asking for an image.
		assertTrue(new File(Environment.getExternalStorageDirectory() + "/add-a-cat/default.PNG").isFile());
		assertNull(ShadowToast.getLatestToast());
		IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(1, chooser.requestCode);
		// Request code 1 wraps a chooser; the GET_CONTENT request itself sits in its EXTRA_INTENT.
		Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
		assertEquals("image/*", pick.getType());

		File picked = new File(activity.getCacheDir(), "holiday_picture.large.jpg");
		// A 40 by 30 magenta PNG gives a size and colour that can't come from the start picture.
		Bitmap image = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		image.eraseColor(Color.MAGENTA);
		try (OutputStream os = new FileOutputStream(picked)) {
			image.compress(Bitmap.CompressFormat.PNG, 100, os);
		}
		shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
		ImageView picture = activity.findViewById(R.id.imageViewContainer);
		// A width of 40 shows the picked bitmap is kept at its decoded size.
		assertEquals(40, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
		assertEquals(Color.MAGENTA, pixel(picture, 5, 5));
		// The save name keeps the picked name's first nine characters, holiday_p, then an
		// underscore, ten digits, an underscore, two digits and .PNG.
		assertTrue(activity.FileNameToSave, activity.FileNameToSave.matches("holiday_p_\\d{10}_\\d{2}\\.PNG"));
	}

	@Test
	public void oneFingerDragsAndTwoFingersApartPinchZoom() {
		ImageView picture = activity.findViewById(R.id.imageViewContainer);
		float[] m = new float[9];
		// One finger from (10, 10) to (40, 30) moves by (30, 20). The asserted translation equals
		// that delta, so the matrix starts untranslated.
		touch(picture, MotionEvent.ACTION_DOWN, 10, 10);
		touch(picture, MotionEvent.ACTION_MOVE, 40, 30);
		touch(picture, MotionEvent.ACTION_UP, 40, 30);
		picture.getImageMatrix().getValues(m);
		assertEquals(30f, m[Matrix.MTRANS_X], 0.01f);
		assertEquals(20f, m[Matrix.MTRANS_Y], 0.01f);

		// ACTION_POINTER_DOWN with pointer index 1 packed into the action bits marks the second
		// finger going down.
		int secondDown = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
		touch(picture, MotionEvent.ACTION_DOWN, 100, 100);
		// The fingers start 5 px apart and spread to 105 px, a 21-fold ratio that is expected to
		// be ignored.
		touch(picture, secondDown, 100, 100, 105, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 100, 100, 205, 100);
		picture.getImageMatrix().getValues(m);
		assertEquals("fingers 5 px apart do not zoom", 1f, m[Matrix.MSCALE_X], 0.01f);

		// The fingers start 100 px apart and end at 50 and 250, which is 200 px apart, so the
		// scale is 200 / 100 = 2.
		touch(picture, secondDown, 100, 100, 200, 100);
		touch(picture, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
		picture.getImageMatrix().getValues(m);
		assertEquals(2f, m[Matrix.MSCALE_X], 0.01f);
	}

	@Test
	public void longPressFlipsAndTapRotatesTheSelectedCat() {
		ImageView cat = addCat(R.id.galleryFullCat, 0);
		int width = cat.getWidth();
		int catColour = drawablePixel(R.drawable.fullcat1);
		assertEquals(catColour, pixel(cat, 48, 48));

		// A long press mirrors the cat horizontally: its colour moves from column 48 to column
		// width - 48, leaving the old point transparent.
		button("Rotate").performLongClick();
		assertEquals(Color.TRANSPARENT, pixel(cat, 48, 48));
		assertEquals(catColour, pixel(cat, width - 48, 48));

		button("Rotate").performClick();
		Bitmap rotated = ((BitmapDrawable) cat.getDrawable()).getBitmap();
		// At 45 degrees a w by h bitmap needs a (w + h) / sqrt 2 square, so 96 by 96 would grow to
		// about 136 by 136, wider than before and square.
		assertTrue("turned by 45 degrees", rotated.getWidth() > width);
		assertEquals("square for 45 degrees", rotated.getWidth(), rotated.getHeight());
		button("Rotate").performClick();
		Bitmap again = ((BitmapDrawable) cat.getDrawable()).getBitmap();
		// A second tap is expected to give the same size again rather than grow it further.
		assertEquals("turned by 45 degrees more", rotated.getWidth(), again.getWidth());
		assertEquals(rotated.getHeight(), again.getHeight());
		assertNull(ShadowToast.getLatestToast());
	}

	@Test
	public void eraseHidesTheSelectedCatAndThenEachActionAsksForOne() {
		// Position 14 is the last of the 15 holiday images.
		ImageView cat = addCat(R.id.galleryHolidays, 14);
		button("Erase").performClick();
		assertEquals(View.GONE, cat.getVisibility());
		assertNull(activity.iv);

		// All three actions need a selected cat, so each is expected to show NO_CAT, three toasts
		// in total.
		button("Rotate").performClick();
		button("Rotate").performLongClick();
		button("Erase").performClick();
		assertEquals(3, ShadowToast.shownToastCount());
		assertEquals(NO_CAT, ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void firstSaveIsSilentAndLaterOnesOfferToShare() throws Exception {
		ImageView cat = addCat(R.id.galleryFullCat, 0);
		ImageView picture = activity.findViewById(R.id.imageViewContainer);
		Drawable shown = picture.getDrawable();
		String path = Environment.getExternalStorageDirectory() + "/add-a-cat/default.PNG";

		button("Save").performClick();
		Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(path));
		// The file is expected to be the drag layer rendered at its width, with the cat drawn
		// where it was added.
		assertEquals(activity.findViewById(R.id.drag_layer).getWidth(), saved.getWidth());
		assertEquals(drawablePixel(R.drawable.fullcat1), saved.getPixel(48, 48));
		assertNull(ShadowToast.getLatestToast());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		// After the first save the editor starts over: the cat is hidden, the watermark is hidden
		// again and the background picture is back in place.
		assertEquals(View.GONE, cat.getVisibility());
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.imageWatermark).getVisibility());
		assertNotSame(shown, picture.getDrawable());
		assertEquals(drawablePixel(R.drawable.backgsammi), pixel(picture, 48, 48));

		// a layout pass, as between two taps, places the watermark at its new padding
		shadowOf(Looper.getMainLooper()).idle();
		button("Save").performClick();
		assertEquals("saved at : " + path, ShadowToast.getTextOfLatestToast());
		saved = BitmapFactory.decodeStream(new FileInputStream(path));
		assertEquals("watermark at the bottom", drawablePixel(R.drawable.watermark),
				saved.getPixel(10, saved.getHeight() - 45));
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Would you Like to Share Your Image Now?", shadowOf(dialog).getMessage());
		// Yes starts a chooser whose EXTRA_INTENT is an ACTION_SEND of image/png with the saved
		// file as its stream.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("image/png", share.getType());
		assertEquals(Uri.parse("file://" + path), share.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void helpShowsWhatEachButtonDoes() {
		button("Help").performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(help.class.getName(), started.getComponent().getClassName());
		help page = Robolectric.buildActivity(help.class, started).setup().get();
		ArrayList<View> found = new ArrayList<>();
		page.getWindow().getDecorView().findViewsWithText(found, "Erase: remove the selected cat", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
		// The help text is the hello string resource, found through its erase line.
		assertEquals(page.getString(R.string.hello), ((TextView) found.get(0)).getText().toString());
	}
}
