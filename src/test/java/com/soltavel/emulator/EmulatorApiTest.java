/*
 * Checks that each public API class refuses construction when the licence check fails: each
 * constructor must throw NullPointerException with the message "Authentication failed", and fail()
 * reports any class that gets through.
 */
package com.soltavel.emulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.content.Context;

import com.soltavel.api.Driving;
import com.soltavel.api.Hvac;
import com.soltavel.api.Info;
import com.soltavel.api.Service;
import com.soltavel.api.Traffic;
import com.soltavel.api.notify.Notify;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EmulatorApiTest {

	/**
	 * Lets constructor references of classes that take a Context share one array.
	 */
	interface Constructor {
		void create(Context ctx);
	}

	@Test
	public void everyApiClassAsksTheLicenceCheck() throws Exception {
		// Class.forName initializes CommunicationService before any API constructor runs.
		Class.forName("com.soltavel.sdk.CommunicationService");
		Constructor[] apis = { Info::new, Driving::new, Hvac::new, Traffic::new, Service::new, Notify::new };
		for (Constructor api : apis) {
			try {
				api.create(RuntimeEnvironment.getApplication());
				fail("the emulator let an API class pass");
			} catch (NullPointerException e) {
				assertEquals("Authentication failed", e.getMessage());
			}
		}
	}
}
