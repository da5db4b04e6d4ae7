package com.soltavel.tis;

/*
 * Stand-in for the RDS provider's callback; the car calls it.
 */
public interface RdsTmcListener {
	public void stateUpdated(int state);

	public void onNewDataFileAvailable(String filePath);

	public void onDataFileWillBeRemoved(String filePath);

	public void onDataFileRemoved(String filePath);

	public void messageRcvd(String msgRcvd);
}
