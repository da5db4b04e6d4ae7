/*
 * Callback interface that reports a change as an ID, an integer value and an Android Bundle.
 */
package com.soltavel.api.notify;

import android.os.Bundle;

public interface ListenerSelect {
	public void onListenerValueInfoChanged(int nID, int nValue, Bundle bundle);
}
