/*
 * Checks what the editor puts in its banner layout at start. With a local HTTP server answering
 * through the JVM proxy port, it expects a single WebView that has loaded the promo page. With no
 * server started by the test, it expects a single AdView whose text reads Ad.
 */
package com.quaronex.quaronex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import promohost.PromoHost;

/** The start-up check of the free version: the promo page when the host says enable, else the ad. */
@RunWith(RobolectricTestRunner.class)
public class PromoTest {

	@Test
	public void enabledPromoHostGetsItsPageShownInTheBanner() throws Exception {
		HttpServer host = PromoHost.start(0, new File("stubs/promohost"));
		String closedPort = System.getProperty("http.proxyPort");
		// Port 0 lets the system pick a free port, so the real one is read back and set as the
		// proxy port for the app's HTTP requests.
		System.setProperty("http.proxyPort", String.valueOf(host.getAddress().getPort()));
		try {
			LinearLayout banner = StartApp.startEditor().findViewById(R.id.mainLLauout);
			assertEquals(1, banner.getChildCount());
			assertEquals("http://www.promo-host.example/cat/", shadowOf((WebView) banner.getChildAt(0)).getLastLoadedUrl());
		} finally {
			System.setProperty("http.proxyPort", closedPort);
			host.stop(0);
		}
	}

	@Test
	public void noAnswerGetsTheAdBannerLoaded() throws Exception {
		LinearLayout banner = StartApp.startEditor().findViewById(R.id.mainLLauout);
		assertEquals(1, banner.getChildCount());
		// Ad rather than Test ad means the request was loaded with testing left false.
		assertEquals("Ad", ((AdView) banner.getChildAt(0)).getText().toString());
	}
}
