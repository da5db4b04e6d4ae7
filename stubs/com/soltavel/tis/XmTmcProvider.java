package com.soltavel.tis;

import java.util.ArrayList;

/*
 * Stand-in for the traffic information manager's XM provider (the car's platform).
 */
public class XmTmcProvider {
	public boolean mActivated = false;
	public ArrayList<XmTmcListener> mListeners = new ArrayList<XmTmcListener>();

	public boolean isActivated() {
		return mActivated;
	}

	public void addListener(XmTmcListener listener, boolean notifyNow) {
		mListeners.add(listener);
	}

	public void removeListener(XmTmcListener listener) {
		mListeners.remove(listener);
	}
}
