/*
 * Checks Traffic against the provider objects held in TrafficInformationManager's static fields.
 * It covers activation by provider index, reads of RDS and TPEG data chosen by a tmc_mode value in
 * a Bundle, and setting the RDS frequency. Provider fields are written directly, and Traffic is
 * expected to read them when called.
 */
package com.soltavel.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.soltavel.tis.RdsTmcProvider;
import com.soltavel.tis.TrafficInformationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TrafficTest {
	private Traffic mTraffic = new Traffic(RuntimeEnvironment.getApplication());
	private RdsTmcProvider mRds = TrafficInformationManager.sRdsTmcProvider;

	@Test
	public void activationIsAskedOfEachProvider() {
		// Indexes 0 to 4 are expected to follow this order of providers; 5 is past the last and
		// refused.
		TrafficInformationManager.sDabTmcProvider.mActivated = true;
		mRds.mActivated = false;
		TrafficInformationManager.sSiriusTmcProvider.mActivated = true;
		TrafficInformationManager.sTpegProvider.mActivated = false;
		TrafficInformationManager.sXmTmcProvider.mActivated = true;

		assertTrue(mTraffic.isTmcActivated(0));
		assertFalse(mTraffic.isTmcActivated(1));
		assertTrue(mTraffic.isTmcActivated(2));
		assertFalse(mTraffic.isTmcActivated(3));
		assertTrue(mTraffic.isTmcActivated(4));
		try {
			mTraffic.isTmcActivated(5);
			fail();
		} catch (IllegalArgumentException e) {
			// refused
		}
	}

	@Test
	public void tmcDataModes() {
		// Mode 0 returns the cached messages, 1 the frequency, 2 the signal level and 3 TPEG's
		// cached files, each under its own key.
		mRds.mCachedMessages = new String[] { "A1 closed", "M25 queue" };
		mRds.mCurrentFrequency = 9810;
		mRds.mCurrentSignalLevel = 42;
		TrafficInformationManager.sTpegProvider.mCachedDataFiles = new String[] { "/tpeg/1.bin" };

		assertArrayEquals(mRds.mCachedMessages, mTraffic.getTmcData(mode(0)).getStringArray("rds_cached_messages"));
		assertEquals(9810, mTraffic.getTmcData(mode(1)).getInt("rds_current_frequency"));
		assertEquals(42, mTraffic.getTmcData(mode(2)).getInt("rds_current_signal_level"));
		assertArrayEquals(new String[] { "/tpeg/1.bin" }, mTraffic.getTmcData(mode(3)).getStringArray("tpeg_cached_data_files"));
		// A Bundle without tmc_mode gives null, but a null Bundle throws NullPointerException.
		assertNull(mTraffic.getTmcData(new Bundle()));
		try {
			mTraffic.getTmcData(null);
			fail();
		} catch (NullPointerException e) {
			// refused
		}
	}

	@Test
	public void setTmcDataLocksTheRdsFrequency() {
		mRds.mLocked = false;
		// Mode 0 without rds_freq, or no mode at all, returns false and leaves the lock off.
		assertFalse(mTraffic.setTmcData(mode(0)));
		assertFalse(mTraffic.setTmcData(new Bundle()));
		assertFalse(mRds.mLocked);

		Bundle data = mode(0);
		data.putInt("rds_freq", 10170);
		// With rds_freq present the call returns true, locks RDS and stores 10170 as the current
		// frequency.
		assertTrue(mTraffic.setTmcData(data));
		assertTrue(mRds.mLocked);
		assertEquals(10170, mRds.mCurrentFrequency);
		try {
			mTraffic.setTmcData(null);
			fail();
		} catch (NullPointerException e) {
			// refused
		}
	}

	/**
	 * Builds the request Bundle keyed by tmc_mode that most calls in this class start from.
	 */
	private static Bundle mode(int mode) {
		Bundle data = new Bundle();
		data.putInt("tmc_mode", mode);
		return data;
	}
}
