/*
 * Checks Driving against the HS-CAN adapter held in the static field sAdapter and against the
 * regulation manager. Each test writes values straight into the adapter's public arrays or the
 * manager's fields, builds a Driving, and asserts what its getters return or which calls throw
 * IllegalArgumentException. The adapter is shared through that static field, so
 * metersRefuseBadUnits restores it in a finally block for the tests that run after it.
 */
package com.soltavel.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ComponentName;
import android.content.Context;

import com.soltavel.regulation.RegulationActivityInfo;
import com.soltavel.regulation.RegulationActivityManager;
import com.soltavel.telematics.hscan.tm_interface.TM_HSCANAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DrivingTest {
	private Context mContext = RuntimeEnvironment.getApplication();
	/**
	 * The same adapter object Driving reads from; tests write its fields directly rather than
	 * through any setter.
	 */
	private TM_HSCANAdapter mCar = TM_HSCANAdapter.getDefaultAdapter();

	@Test
	public void metersReadTheAdapterInTheUnitAsked() {
		// The odometer's two accepted units, 1 and 3, get different values, so a getter that read
		// the wrong slot would fail.
		mCar.mOdometer[1] = 1609.3f;
		mCar.mOdometer[3] = 1000.0f;
		mCar.mCarSpeed[1] = 55.0f;
		mCar.mCurrentFuelEconomy[3] = 7.5f;
		Driving driving = new Driving(mContext);

		// A delta of 0 demands the exact stored float, so any conversion inside a getter would
		// fail here.
		assertEquals(1609.3f, driving.getOdometer((byte) 1), 0f);
		assertEquals(1000.0f, driving.getOdometer((byte) 3), 0f);
		assertEquals(55.0f, driving.getSpeed((byte) 1), 0f);
		assertEquals(7.5f, driving.getCurrentFuelEconomy((byte) 3), 0f);
	}

	@Test
	public void metersRefuseBadUnits() {
		Driving driving = new Driving(mContext);
		// Unit 2 lies between the odometer's accepted 1 and 3, and fuel economy refuses 4 after
		// accepting 3.
		assertRefused(() -> driving.getOdometer((byte) 2));
		assertRefused(() -> driving.getSpeed((byte) 2));
		assertRefused(() -> driving.getCurrentFuelEconomy((byte) 4));

		// a car that answers the same for km and miles has no miles
		mCar.mOdometer[1] = 500.0f;
		// The Driving was built before these writes, yet unit 3 is now refused, so the equal-slots
		// check runs at call time.
		mCar.mOdometer[3] = 500.0f;
		assertRefused(() -> driving.getOdometer((byte) 3));

		// a car without the HS-CAN adapter makes no Driving
		ReflectionHelpers.setStaticField(TM_HSCANAdapter.class, "sAdapter", null);
		try {
			new Driving(mContext);
			fail("expected NullPointerException");
		} catch (NullPointerException e) {
			// refused
		} finally {
			// The finally block puts the adapter back even when fail throws, so later tests never
			// see null.
			ReflectionHelpers.setStaticField(TM_HSCANAdapter.class, "sAdapter", mCar);
		}
	}

	@Test
	public void regulationTerminatesTheRegisteredApp() throws Exception {
		// The map and status live on the shared instance from getInstance, so the map is cleared
		// first; status 1 is what getRegulationStatus must report.
		RegulationActivityManager platform = RegulationActivityManager.getInstance(mContext);
		platform.mRegistered.clear();
		platform.mStatus = 1;
		// A one-element array lets the lambda set a flag, since lambdas capture only effectively
		// final locals.
		boolean[] terminated = new boolean[1];
		ComponentName app = new ComponentName("com.example.video", "com.example.video.Player");
		Driving driving = new Driving(mContext);

		driving.registerRegulationListener(() -> terminated[0] = true);
		driving.setRegulationActivity(1, app, 1);
		assertEquals(1, platform.mRegistered.size());
		// The key keeps the type passed in and, as assertSame shows, the very ComponentName
		// object.
		RegulationActivityInfo info = platform.mRegistered.keySet().iterator().next();
		assertSame(app, info.mComponent);
		assertEquals(1, info.mType);
		assertFalse(terminated[0]);

		// Calling terminate on the stored value, as the platform would, must reach the listener
		// registered on Driving.
		platform.mRegistered.get(info).terminate();
		assertTrue(terminated[0]);
		assertEquals(1, driving.getRegulationStatus());

		// A first argument of 0 removes the registration that 1 made.
		driving.setRegulationActivity(0, app, 1);
		assertTrue(platform.mRegistered.isEmpty());

		// A bad first or third argument is refused before anything is registered, so the map stays
		// empty.
		assertRefused(() -> driving.setRegulationActivity(2, app, 0));
		assertRefused(() -> driving.setRegulationActivity(1, app, 2));
		assertTrue(platform.mRegistered.isEmpty());
	}

	/**
	 * Unlike Runnable, this lets wrapped calls throw checked exceptions.
	 */
	interface Call {
		void run() throws Exception;
	}

	/**
	 * fail throws an AssertionError, which is not an Exception, so neither catch swallows it; any
	 * other exception is rethrown as an AssertionError.
	 */
	static void assertRefused(Call call) {
		try {
			call.run();
			fail("expected IllegalArgumentException");
		} catch (IllegalArgumentException e) {
			// refused
		} catch (Exception e) {
			throw new AssertionError(e);
		}
	}
}
