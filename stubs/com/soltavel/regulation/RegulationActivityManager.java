package com.soltavel.regulation;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Stand-in for the head unit's driving regulation manager (the car's platform).
 * It keeps the activities registered with their terminate callbacks, so a test can terminate one as the car would.
 */
public class RegulationActivityManager {
	private static RegulationActivityManager sManager = new RegulationActivityManager();

	public int mStatus = 0;
	public HashMap<RegulationActivityInfo, RegulationTerminate> mRegistered = new HashMap<RegulationActivityInfo, RegulationTerminate>();
	public ArrayList<RegulationStatusListener> mListeners = new ArrayList<RegulationStatusListener>();

	public static RegulationActivityManager getInstance(Context ctx) {
		return sManager;
	}

	public void register(RegulationActivityInfo info, RegulationTerminate terminate) {
		mRegistered.put(info, terminate);
	}

	public void unregister(RegulationActivityInfo info) {
		mRegistered.remove(info);
	}

	public int getStatus() {
		return mStatus;
	}

	public void addListener(RegulationStatusListener listener) {
		mListeners.add(listener);
	}

	public void removeListener(RegulationStatusListener listener) {
		mListeners.remove(listener);
	}
}
