/*
 * Checks that each Hvac getter returns its own static HVACManager field; five distinct values make
 * a getter wired to the wrong field fail.
 */
package com.soltavel.api;

import static org.junit.Assert.assertEquals;

import com.soltavel.hvac.HVACManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HvacTest {

	@Test
	public void readingsComeFromTheHvacManager() throws Exception {
		HVACManager.sAQS = 1;
		HVACManager.sAirconAuto = 2;
		HVACManager.sAirconditioner = 3;
		HVACManager.sAirconIntake = 4;
		// The blower level is read from index 1 of this array.
		HVACManager.sBlowerLevel[1] = 5;
		Hvac hvac = new Hvac(RuntimeEnvironment.getApplication());

		assertEquals(1, hvac.getAQSMode());
		assertEquals(2, hvac.getHvacAutoMode());
		assertEquals(3, hvac.getAirconMode());
		assertEquals(4, hvac.getIntakeMode());
		assertEquals(5, hvac.getBlowerLevel());
	}
}
