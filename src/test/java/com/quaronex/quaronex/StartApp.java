/*
 * Starts the editor as a launch would and waits for its start-up banner, both for the other tests
 * and for its own start test. That test serves the promo folder on a local HTTP server reached
 * through the JVM proxy settings, then saves a drawing of the whole window as target/screen.png.
 */
package com.quaronex.quaronex;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import promohost.PromoHost;

/**
 * Starts the app the way Android does, with the promo host stand-in reached through the JVM's
 * proxy setting, and writes the window to target/screen.png. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	/** Starts the editor as Android does, with the meows known to the host, past its promo check. */
	static QuaroNexActivity startEditor() throws InterruptedException {
		// Robolectric's media player needs MediaInfo for a source, so each meow is registered with
		// a 500 ms duration and no preparation delay.
		for (int meow : new int[] { R.raw.meow1, R.raw.meow2, R.raw.meow3, R.raw.meow4, R.raw.meow5 }) {
			// The info is keyed by this android.resource uri built from the package name and raw
			// id, so only a player given the same uri finds it.
			Uri uri = Uri.parse("android.resource://com.quaronex.quaronex/" + meow);
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri),
					new ShadowMediaPlayer.MediaInfo(500, 0));
		}
		QuaroNexActivity activity = Robolectric.buildActivity(QuaroNexActivity.class).setup().get();
		LinearLayout banner = activity.findViewById(R.id.mainLLauout);
		// Waits at most 200 rounds of 50 ms, about 10 s. It sleeps so other threads can progress
		// and idles so their main-thread work runs. It returns even if the banner stays empty,
		// leaving callers to assert the count.
		for (int i = 0; i < 200 && banner.getChildCount() == 0; i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	@Test
	public void start() throws Exception {
		HttpServer host = PromoHost.start(0, new File("stubs/promohost"));
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(host.getAddress().getPort()));
		try {
			QuaroNexActivity activity = startEditor();
			View window = activity.getWindow().getDecorView();
			// Native graphics mode makes this draw produce real pixels for the PNG.
			Bitmap screen = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
			window.draw(new Canvas(screen));
			File out = new File("target/screen.png");
			try (OutputStream os = new FileOutputStream(out)) {
				screen.compress(Bitmap.CompressFormat.PNG, 100, os);
			}
			System.out.println("screen written to " + out.getAbsolutePath());
		} finally {
			host.stop(0);
		}
	}
}
