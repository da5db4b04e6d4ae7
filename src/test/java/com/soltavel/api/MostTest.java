/*
 * Checks Most. createMost succeeds only at grade 1 among the grades tried. MostHandler maps
 * command numbers 0 to 10 onto MostManager's static fields or its recorded requests, and each call
 * returns a MostResponse with the matching field filled.
 */
package com.soltavel.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.soltavel.BuildInfo;
import com.soltavel.most.MostManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

@RunWith(RobolectricTestRunner.class)
public class MostTest {

	@Test
	public void mostIsMadeOnAPremierCarOnly() {
		BuildInfo.GRADE = 0;
		assertFalse(new Most(RuntimeEnvironment.getApplication()).createMost());
		BuildInfo.GRADE = 1;
		assertTrue(new Most(RuntimeEnvironment.getApplication()).createMost());
	}

	@Test
	public void handlerCommandsReachTheBus() {
		BuildInfo.GRADE = 1;
		Most most = new Most(RuntimeEnvironment.getApplication());
		// createMost runs first, on a premier-grade car.
		most.createMost();
		MostManager.sPhonePriority = 1;
		MostManager.sBtStatus = 2;
		MostManager.sBtCallState = 3;
		MostManager.sBtMode = 4;
		MostManager.sNaviMapAvailable = 1;
		// Command 9 reports index 2 of this array, 64.
		MostManager.sCurrentDisplay = new int[] { 0, 0, 64, 0 };
		MostManager.sRequests.clear();
		// Command 10 returns this system property as a string.
		ShadowSystemProperties.override("ro.sys.mic.installed", "2");
		MostParameter param = new MostParameter();
		param.mPhoneNumber = "0109876";
		param.mTarget = 2;

		assertEquals(1, most.MostHandler(0, param).mPhonePriority);
		assertEquals(2, most.MostHandler(1, param).mBtStatus);
		assertEquals(3, most.MostHandler(2, param).mBtCallStatus);
		// Commands 3, 4 and 5 act only through requests: hangup, accept and make-call, recorded in
		// that order, with the phone number appended to the last.
		most.MostHandler(3, param);
		most.MostHandler(4, param);
		most.MostHandler(5, param);
		assertEquals(4, most.MostHandler(6, param).mBtMode);
		// Command 7 fills nothing, so its response keeps the defaults of -1 and an empty string
		// checked at the end.
		MostResponse none = most.MostHandler(7, param);
		assertEquals(1, most.MostHandler(8, param).isNaviApplicationRunning);
		assertEquals(64, most.MostHandler(9, param).mCurrentDevice);
		assertEquals("2", most.MostHandler(10, param).mSystemPropertyMic);

		assertEquals("[hangupBtCall, acceptBtCall, makeBtCall 0109876]", MostManager.sRequests.toString());
		assertEquals(-1, none.mBtStatus);
		assertEquals("", none.mSystemPropertyMic);
	}
}
