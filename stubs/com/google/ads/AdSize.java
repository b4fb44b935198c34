/*
 * Stand-in for the ad SDK's banner size, so the app builds and runs without the ad service.
 * It is not the SDK: it only carries the size that the stand-in AdView takes.
 */
package com.google.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
