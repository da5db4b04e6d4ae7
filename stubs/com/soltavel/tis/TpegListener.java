package com.soltavel.tis;

/*
 * Stand-in for the TPEG provider's callback; the car calls it.
 */
public interface TpegListener {
	public void stateUpdated(int state);

	public void newDataFileAvailable(String filePath);

	public void dataFileWillBeRemoved(String filePath);

	public void dataFileRemoved(String filePath);
}
