/*
 * Checks where Info gets its answers. Identity comes from the static BuildInfo and DeviceInfo
 * fields and the shared HS-CAN adapter, engine, gear and registration come from adapter fields,
 * and provisioning comes from Android secure settings. Several values are written after the Info
 * is built, which shows those getters read at call time.
 */
package com.soltavel.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.soltavel.BuildInfo;
import com.soltavel.device.DeviceInfo;
import com.soltavel.telematics.hscan.tm_interface.TM_HSCANAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {
	private Context mContext = RuntimeEnvironment.getApplication();
	private TM_HSCANAdapter mCar = TM_HSCANAdapter.getDefaultAdapter();

	@Test
	public void identityComesFromTheCar() throws Exception {
		BuildInfo.GRADE = 1;
		BuildInfo.REGION = 2;
		BuildInfo.VENDOR = 3;
		mCar.mVIN = "KMH0001";
		mCar.mVehicleModelName = "GENESIS";
		DeviceInfo.sSerial = "SN-42";
		Info info = new Info(mContext);

		assertEquals(1, info.getGrade());
		assertEquals(2, info.getRegion());
		assertEquals(3, info.getManufacturer());
		assertEquals("KMH0001", info.getVIN());
		assertEquals("GENESIS", info.getVehicleModelName());
		assertEquals("SN-42", info.getDeviceSerialNumber());
		// The API version is a fixed string, not taken from any field the test sets.
		assertEquals("HKMC 1.3.1", info.getHkmcAPIVersion());

		// A null serial gives this fixed text, not null.
		DeviceInfo.sSerial = null;
		assertEquals("SerialNumber None", info.getDeviceSerialNumber());
	}

	@Test
	public void engineAndGearFallBackToTheFirstStoredValue() throws Exception {
		// The Info is built before any adapter field changes, so each getter reads the adapter
		// when called.
		Info info = new Info(mContext);
		// With 0 in the adapter and nothing stored yet, 0 comes back.
		mCar.mEngineType = 0;
		mCar.mGearType = 0;
		assertEquals(0, info.getEngineType());
		assertEquals(0, info.getGearType());

		mCar.mEngineType = 2;
		mCar.mGearType = 5;
		assertEquals(2, info.getEngineType());
		assertEquals(5, info.getGearType());

		mCar.mEngineType = 3;
		mCar.mGearType = 6;
		assertEquals(3, info.getEngineType());
		assertEquals(6, info.getGearType());

		// Back at 0, the getters return 2 and 5, the first nonzero values read, not the later 3
		// and 6, so the kept value is not overwritten.
		mCar.mEngineType = 0;
		mCar.mGearType = 0;
		assertEquals(2, info.getEngineType());
		assertEquals(5, info.getGearType());
	}

	@Test
	public void provisioningComesFromSecureSettings() throws Exception {
		ContentResolver resolver = mContext.getContentResolver();
		Info info = new Info(mContext);
		// With no secure settings written, DTP is off and an unset TMS key reads -1 in the
		// returned Bundle.
		assertFalse(info.getDTPStatus());
		assertEquals(-1, info.getProvisioningInfo().getInt("mof_gen2_Download_TMS_CCP"));

		// The service flag and the TMS flags are written as ints but host and port as strings, and
		// each comes back through the matching Bundle getter.
		Settings.Secure.putInt(resolver, "mof_gen2_Download_Service", 1);
		Settings.Secure.putString(resolver, "mof_gen2_Download_Host", "tms.example");
		Settings.Secure.putString(resolver, "mof_gen2_Download_Port", "8080");
		Settings.Secure.putInt(resolver, "mof_gen2_Download_TMS_DTP", 1);
		Settings.Secure.putInt(resolver, "mof_gen2_Download_TMS_CCP", 2);
		Settings.Secure.putInt(resolver, "mof_gen2_Download_TMS_RSP", 3);
		Settings.Secure.putInt(resolver, "mof_gen2_Download_TMS_SSP", 4);
		Settings.Secure.putInt(resolver, "mof_gen2_Download_TMS_DSP", 5);
		assertTrue(info.getDTPStatus());
		Bundle bdl = info.getProvisioningInfo();
		assertEquals(1, bdl.getInt("mof_gen2_Download_Service"));
		assertEquals("tms.example", bdl.getString("mof_gen2_Download_Host"));
		assertEquals("8080", bdl.getString("mof_gen2_Download_Port"));
		assertEquals(1, bdl.getInt("mof_gen2_Download_TMS_DTP"));
		assertEquals(2, bdl.getInt("mof_gen2_Download_TMS_CCP"));
		assertEquals(3, bdl.getInt("mof_gen2_Download_TMS_RSP"));
		assertEquals(4, bdl.getInt("mof_gen2_Download_TMS_SSP"));
		assertEquals(5, bdl.getInt("mof_gen2_Download_TMS_DSP"));

		// A value of 2 turns DTP off again, so 2 is not taken as on.
		Settings.Secure.putInt(resolver, "mof_gen2_Download_TMS_DTP", 2);
		assertFalse(info.getDTPStatus());
	}

	@Test
	public void centerRegistrationComesFromTheAdapter() throws Exception {
		Info info = new Info(mContext);
		// Only 1 and 0 are tried: 1 reads as registered and 0 as not.
		mCar.mCenterRegisterState = 1;
		assertTrue(info.getCenterRegisterStatus());
		mCar.mCenterRegisterState = 0;
		assertFalse(info.getCenterRegisterStatus());
	}
}
