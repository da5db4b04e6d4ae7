package com.soltavel.tis;

/*
 * Stand-in for the Sirius provider's callback; the car calls it.
 */
public interface SiriusTmcListener {
	public void onStateUpdated(int state);

	public void onNewDataFileAvailable(String filePath);

	public void onDataFileWillBeRemoved(String filePath);

	public void onDataFileRemoved(String filePath);
}
