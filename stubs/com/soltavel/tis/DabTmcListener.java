package com.soltavel.tis;

/*
 * Stand-in for the DAB provider's callback; the car calls it.
 */
public interface DabTmcListener {
	public void onStateUpdated(int state);

	public void onNewDataFileAvailable(String filePath);

	public void onDataFileWillBeRemoved(String filePath);

	public void onDataFileRemoved(String filePath);
}
