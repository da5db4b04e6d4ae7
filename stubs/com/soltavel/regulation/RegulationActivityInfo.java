package com.soltavel.regulation;

import android.content.ComponentName;

/*
 * Stand-in for the regulation manager's description of a regulated activity.
 */
public class RegulationActivityInfo {
	public ComponentName mComponent;
	public int mType;

	public RegulationActivityInfo(ComponentName component, int type) {
		mComponent = component;
		mType = type;
	}
}
