/*
 * Callback interface that passes one integer call status for Bluetooth updates.
 */
package com.soltavel.api;

public interface notifyBluetoothStatusListener {
	public void onBluetoothStatus(int nCallStatus);
}
