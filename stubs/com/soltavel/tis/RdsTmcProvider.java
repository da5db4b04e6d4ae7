package com.soltavel.tis;

import java.util.ArrayList;

/*
 * Stand-in for the traffic information manager's RDS provider (the car's platform).
 */
public class RdsTmcProvider {
	public boolean mActivated = false;
	public String[] mCachedMessages = null;
	public int mCurrentFrequency = 0;
	public int mCurrentSignalLevel = 0;
	public boolean mLocked = false;
	public ArrayList<RdsTmcListener> mListeners = new ArrayList<RdsTmcListener>();

	public boolean isActivated() {
		return mActivated;
	}

	public String[] getCachedMessages() {
		return mCachedMessages;
	}

	public int getCurrentFrequency() {
		return mCurrentFrequency;
	}

	public int getCurrentSignalLevel() {
		return mCurrentSignalLevel;
	}

	public void setFrequencyAndLock(int freq) {
		mCurrentFrequency = freq;
		mLocked = true;
	}

	public void addListener(RdsTmcListener listener, boolean notifyNow) {
		mListeners.add(listener);
	}

	public void removeListener(RdsTmcListener listener) {
		mListeners.remove(listener);
	}
}
