package com.soltavel.tis;

import android.content.Context;

/*
 * Stand-in for the head unit's traffic information manager (the car has one of each provider, so they are static;
 * a test sets one to null for a car without that service).
 */
public class TrafficInformationManager {
	public static DabTmcProvider sDabTmcProvider = new DabTmcProvider();
	public static RdsTmcProvider sRdsTmcProvider = new RdsTmcProvider();
	public static SiriusTmcProvider sSiriusTmcProvider = new SiriusTmcProvider();
	public static TpegProvider sTpegProvider = new TpegProvider();
	public static XmTmcProvider sXmTmcProvider = new XmTmcProvider();

	public TrafficInformationManager(Context ctx) {
	}

	public DabTmcProvider getDabTmcProvider() {
		return sDabTmcProvider;
	}

	public RdsTmcProvider getRdsTmcProvider() {
		return sRdsTmcProvider;
	}

	public SiriusTmcProvider getSiriusTmcProvider() {
		return sSiriusTmcProvider;
	}

	public TpegProvider getTpegProvider() {
		return sTpegProvider;
	}

	public XmTmcProvider getXmTmcProvider() {
		return sXmTmcProvider;
	}
}
