package com.soltavel.tis;

import java.util.ArrayList;

/*
 * Stand-in for the traffic information manager's TPEG provider (the car's platform).
 */
public class TpegProvider {
	public boolean mActivated = false;
	public String[] mCachedDataFiles = null;
	public ArrayList<TpegListener> mListeners = new ArrayList<TpegListener>();

	public boolean isActivated() {
		return mActivated;
	}

	public String[] getCachedDataFiles() {
		return mCachedDataFiles;
	}

	public void addListener(TpegListener listener, boolean notifyNow) {
		mListeners.add(listener);
	}

	public void removeListener(TpegListener listener) {
		mListeners.remove(listener);
	}
}
