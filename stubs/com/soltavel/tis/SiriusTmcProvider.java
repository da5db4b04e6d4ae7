package com.soltavel.tis;

import java.util.ArrayList;

/*
 * Stand-in for the traffic information manager's Sirius provider (the car's platform).
 */
public class SiriusTmcProvider {
	public boolean mActivated = false;
	public ArrayList<SiriusTmcListener> mListeners = new ArrayList<SiriusTmcListener>();

	public boolean isActivated() {
		return mActivated;
	}

	public void addListener(SiriusTmcListener listener, boolean notifyNow) {
		mListeners.add(listener);
	}

	public void removeListener(SiriusTmcListener listener) {
		mListeners.remove(listener);
	}
}
