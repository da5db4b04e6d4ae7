package com.soltavel.setup;

/*
 * Stand-in for the platform's video setup callback; the car calls it.
 */
public class VideoSetupListener {
	public void onTintChanged(int tint) {
	}

	public void onScreenOnChanged(boolean isScreenOn) {
	}

	public void onError(int errorCode) {
	}

	public void onDimChanged(int dim) {
	}

	public void onContrastChanged(int contrast) {
	}

	public void onColorChanged(int color) {
	}

	public void onBrightChanged(int bright) {
	}

	public void onAspectRatioChanged(int aspectRatio) {
	}
}
