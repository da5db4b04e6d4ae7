package com.soltavel.pgs;

import android.content.Context;

import java.util.ArrayList;

/*
 * Stand-in for the head unit's parking guide (rear-view camera) manager (the car has one, so its listeners are static).
 */
public class PgsManager {
	public static ArrayList<PgsStatusListener> sPgsStatusListeners = new ArrayList<PgsStatusListener>();

	public PgsManager(Context ctx) {
	}

	public void registerPgsStatusListener(PgsStatusListener listener) {
		sPgsStatusListeners.add(listener);
	}

	public void unregisterPgsStatusListener(PgsStatusListener listener) {
		sPgsStatusListeners.remove(listener);
	}
}
