/*
 * Stand-in for the ad SDK's request, so the app builds and runs without the ad service.
 * It only keeps whether test ads were asked for.
 */
package com.google.ads;

public class AdRequest {
	boolean testing;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
