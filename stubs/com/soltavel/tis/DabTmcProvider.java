package com.soltavel.tis;

import java.util.ArrayList;

/*
 * Stand-in for the traffic information manager's DAB provider (the car's platform).
 */
public class DabTmcProvider {
	public boolean mActivated = false;
	public ArrayList<DabTmcListener> mListeners = new ArrayList<DabTmcListener>();

	public boolean isActivated() {
		return mActivated;
	}

	public void addListener(DabTmcListener listener, boolean notifyNow) {
		mListeners.add(listener);
	}

	public void removeListener(DabTmcListener listener) {
		mListeners.remove(listener);
	}
}
