/*
 * Checks Service's navigation, calling and status paths. Results are read from Robolectric's
 * recorded broadcasts, toasts and started activities, from a registered NaviProvider and from
 * MostManager's static fields. premierCar resets those statics before each test to grade 1 with
 * navigation available, Bluetooth status 2 and display values of 64, so each test starts from the
 * same car whatever the previous one changed. Call outcomes arrive through
 * notifyBluetoothStatusListener, and the tests collect them in mStatus and compare the whole list.
 */
package com.soltavel.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.soltavel.BuildInfo;
import com.soltavel.most.MostManager;
import com.soltavel.navi.NaviProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemProperties;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
	/**
	 * Prefix shared by every extra key the navigation broadcasts carry.
	 */
	private static final String EXTRA = "com.soltavel.navi.EXTRA_";
	private Application mApp = RuntimeEnvironment.getApplication();
	private ArrayList<Integer> mStatus = new ArrayList<Integer>();
	/**
	 * Records each status the call paths report, in order.
	 */
	private notifyBluetoothStatusListener mListener = status -> mStatus.add(status);

	@Before
	public void premierCar() {
		BuildInfo.GRADE = 1;
		MostManager.sNaviMapAvailable = 1;
		MostManager.sBtStatus = 2;
		// Index 0 is 0 and indexes 1 to 3 are 64; premierCarCallsOverMost clears index 1 to change
		// a call's result.
		MostManager.sCurrentDisplay = new int[] { 0, 64, 64, 64 };
		MostManager.sRequests.clear();
	}

	@Test
	public void naviCommandsBroadcastWhenTheMapIsAvailable() {
		Service service = new Service(mApp);
		// Each of the twelve calls returns 1 when a broadcast is sent; the forms alternate without
		// and with a trailing display target of 2.
		assertEquals(1, service.executeNaviRouteSearch("37.5", "127.0", "Seoul"));
		assertEquals(1, service.executeNaviRouteSearch("37.5", "127.0", "Seoul", 2));
		assertEquals(1, service.executeNaviRouteSearch("37.5", "127.0"));
		assertEquals(1, service.executeNaviRouteSearch("37.5", "127.0", 2));
		assertEquals(1, service.executeNaviShowMap("37.5", "127.0", "Seoul"));
		assertEquals(1, service.executeNaviShowMap("37.5", "127.0", "Seoul", 2));
		assertEquals(1, service.executeNaviShowMap("37.5", "127.0"));
		assertEquals(1, service.executeNaviShowMap("37.5", "127.0", 2));
		assertEquals(1, service.executeNaviPoiSearch("fuel"));
		assertEquals(1, service.executeNaviPoiSearch("fuel", 2));
		assertEquals(1, service.registerNaviMyLocation("37.5", "127.0", "Home"));
		assertEquals(1, service.registerNaviMyLocation("37.5", "127.0", "Home", 2));

		// Robolectric keeps every broadcast sent on the application in order, so index i matches
		// the i-th call above.
		List<Intent> sent = shadowOf(mApp).getBroadcastIntents();
		assertEquals(12, sent.size());
		String[] actions = { "ROUTE_SEARCH", "ROUTE_SEARCH", "ROUTE_SEARCH", "ROUTE_SEARCH", "SHOW_MAP", "SHOW_MAP",
				"SHOW_MAP", "SHOW_MAP", "SEARCH", "SEARCH", "ADD_POINT", "ADD_POINT" };
		for (int i = 0; i < 12; i++) {
			Intent intent = sent.get(i);
			assertEquals("com.soltavel.intent.action.ACTION_" + actions[i], intent.getAction());
			// every second form names the display target
			assertEquals(i % 2 == 1 ? 2 : -1, intent.getIntExtra(EXTRA + "DISPLAY_TARGET", -1));
			// The POI searches at indexes 8 and 9 carry a search term instead of coordinates, so
			// only the others are checked for latitude and longitude.
			if (i < 8 || i >= 10) {
				assertEquals("37.5", intent.getStringExtra(EXTRA + "LATITUDE"));
				assertEquals("127.0", intent.getStringExtra(EXTRA + "LONGITUDE"));
			}
		}
		assertEquals("Seoul", sent.get(0).getStringExtra(EXTRA + "KEYWORD"));
		// The two-argument route search carries no keyword, so the extra reads null.
		assertNull(sent.get(2).getStringExtra(EXTRA + "KEYWORD"));
		assertEquals("Seoul", sent.get(5).getStringExtra(EXTRA + "KEYWORD"));
		assertEquals("fuel", sent.get(9).getStringExtra(EXTRA + "SEARCH"));
		assertEquals("Home", sent.get(11).getStringExtra(EXTRA + "KEYWORD"));
	}

	@Test
	public void naviCommandsRefuseWithoutNavigation() {
		// With the map reported unavailable, the call returns 0 and shows a toast instead of
		// broadcasting.
		MostManager.sNaviMapAvailable = 0;
		assertEquals(0, new Service(mApp).executeNaviShowMap("37.5", "127.0"));
		assertEquals("HKMC_Navi.apk not found.", ShadowToast.getTextOfLatestToast());

		// a standard car without the navigation package file
		BuildInfo.GRADE = 0;
		// Grade 0 also returns 0, and neither refused call leaves a broadcast; info_installed is
		// read with a default of true, so a missing key would fail.
		assertEquals(0, new Service(mApp).executeNaviPoiSearch("fuel"));
		assertTrue(shadowOf(mApp).getBroadcastIntents().isEmpty());
		assertFalse(new Service(mApp).getNaviDestinationInfo().getBoolean("info_installed", true));
	}

	@Test
	public void destinationInfoComesFromTheNavigationProvider() {
		// Registers the provider under the authority Service queries, so the inserts below are
		// what getNaviDestinationInfo reads back.
		Robolectric.setupContentProvider(NaviProvider.class, "com.soltavel.navi");
		ContentResolver resolver = mApp.getContentResolver();
		ContentValues state = new ContentValues();
		// state_Destination 1 comes back as info_Guide true, and state_Unit passes through under
		// its own key.
		state.put("state_Destination", 1);
		state.put("state_Unit", "km");
		resolver.insert(Uri.parse("content://com.soltavel.navi/State_Table"), state);
		ContentValues destination = new ContentValues();
		destination.put("info_Name", "City Hall");
		destination.put("info_Address", "110 Sejong-daero");
		destination.put("info_Tel", "0212345678");
		destination.put("info_TotalDist", "12.3");
		destination.put("info_TotalTime", "25");
		// Coordinates are stored as doubles and must read back exactly with a delta of 0.
		destination.put("info_Longitude", 126.978);
		destination.put("info_Latitude", 37.566);
		resolver.insert(Uri.parse("content://com.soltavel.navi/Destination_Table"), destination);

		Bundle info = new Service(mApp).getNaviDestinationInfo();
		assertTrue(info.getBoolean("info_installed"));
		assertTrue(info.getBoolean("info_Guide"));
		assertEquals("km", info.getString("state_Unit"));
		assertEquals("City Hall", info.getString("info_Name"));
		assertEquals("110 Sejong-daero", info.getString("info_Address"));
		assertEquals("0212345678", info.getString("info_Tel"));
		assertEquals("12.3", info.getString("info_TotalDist"));
		assertEquals("25", info.getString("info_TotalTime"));
		assertEquals(126.978, info.getDouble("info_Longitude"), 0);
		assertEquals(37.566, info.getDouble("info_Latitude"), 0);
	}

	@Test
	public void destinationInfoWhenNotGuidingOrWithoutTable() {
		// Before any provider is set up in this test, the result still says installed and gives
		// empty strings for name and unit.
		Bundle info = new Service(mApp).getNaviDestinationInfo();
		assertTrue(info.getBoolean("info_installed"));
		assertEquals("", info.getString("info_Name"));
		assertEquals("", info.getString("state_Unit"));

		// This subclass records each cursor the provider returns, so the test can later check that
		// Service closed them.
		Robolectric.setupContentProvider(OpenedCursors.class, "com.soltavel.navi");
		ContentValues state = new ContentValues();
		// With state_Destination 0, info_Guide reads false and the destination fields are left
		// out, so info_Name is null rather than empty.
		state.put("state_Destination", 0);
		mApp.getContentResolver().insert(Uri.parse("content://com.soltavel.navi/State_Table"), state);
		mApp.getContentResolver().insert(Uri.parse("content://com.soltavel.navi/Destination_Table"), new ContentValues());
		info = new Service(mApp).getNaviDestinationInfo();
		assertFalse(info.getBoolean("info_Guide", true));
		assertNull(info.getString("info_Name"));
		// One read hands out exactly two cursors, and each is closed afterwards.
		assertEquals(2, OpenedCursors.sCursors.size());
		for (Cursor cursor : OpenedCursors.sCursors) {
			assertTrue(cursor.isClosed());
		}
	}

	// the navigation provider, keeping the cursors it answers
	public static class OpenedCursors extends NaviProvider {
		/**
		 * Static because Robolectric constructs the provider, so the test holds no instance to
		 * read from.
		 */
		static ArrayList<Cursor> sCursors = new ArrayList<Cursor>();

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			// Delegates to NaviProvider, so answers are unchanged; only the cursor is kept.
			Cursor cursor = super.query(uri, projection, selection, selectionArgs, sortOrder);
			sCursors.add(cursor);
			return cursor;
		}
	}

	@Test
	public void standardCarCallsThroughTheBluetoothApp() {
		// On a standard car with no launcher entry for the Bluetooth app, the first call reports 0
		// at once.
		BuildInfo.GRADE = 0;
		Service service = new Service(mApp);
		service.excuteApp(0, "0101234", mListener);
		assertEquals("[0]", mStatus.toString());

		// Registers a launcher activity in com.android.bluetooth so the package manager finds the
		// Bluetooth app and the call can go ahead.
		Intent launcher = new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER);
		ResolveInfo bluetooth = new ResolveInfo();
		bluetooth.activityInfo = new ActivityInfo();
		bluetooth.activityInfo.packageName = "com.android.bluetooth";
		bluetooth.activityInfo.name = "com.android.bluetooth.Launcher";
		shadowOf(mApp.getPackageManager()).addResolveInfoForIntent(launcher, bluetooth);

		service.excuteApp(0, "0101234", mListener);
		// Status 2 from a phone-class device leads to a started CALL intent whose data is a tel:
		// URI of the number.
		btStatus(2, BluetoothClass.Device.Major.PHONE);
		Intent call = shadowOf(mApp).getNextStartedActivity();
		assertEquals("android.bluetooth.intent.action.CALL", call.getAction());
		assertEquals(Uri.parse("tel:0101234"), call.getData());

		service.excuteApp(0, "0101234", mListener);
		btStatus(2, BluetoothClass.Device.Major.AUDIO_VIDEO);
		service.excuteApp(0, "0101234", mListener);
		btStatus(0, BluetoothClass.Device.Major.PHONE);
		// Four calls leave four statuses in call order: 0 without the app, then 15, 2 and 1 after
		// the three broadcasts.
		assertEquals("[0, 15, 2, 1]", mStatus.toString());
	}

	/**
	 * Sends the broadcast Service listens for, carrying a device of the given major class, then
	 * idles the main looper so the receiver runs before the next assertion.
	 */
	private void btStatus(int status, int major) {
		BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
		shadowOf(device).setBluetoothClass(new BluetoothClass(major));
		Intent intent = new Intent("com.android.settings.bluetooth.ACTIVE_BTCM_STATUS_CHANGED");
		intent.putExtra("com.android.settings.bluetooth.BTCM_STATUS", status);
		intent.putExtra(BluetoothDevice.EXTRA_DEVICE, device);
		mApp.sendBroadcast(intent);
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void premierCarCallsOverMost() {
		Service service = new Service(mApp);
		// On a premier car the call goes out as a MOST make-call request carrying the number.
		service.excuteApp(0, "0101234", mListener);
		assertEquals("[makeBtCall 0101234]", MostManager.sRequests.toString());

		// Bluetooth status 1, and later display index 1 set to 0, each stop the request, so only
		// the first call reaches MostManager.
		MostManager.sBtStatus = 1;
		service.excuteApp(0, "0101234", mListener);
		MostManager.sCurrentDisplay[1] = 0;
		service.excuteApp(0, "0101234", mListener);
		assertEquals(1, MostManager.sRequests.size());
		// a call on another display is refused
		assertEquals("[15, 1, 3]", mStatus.toString());

		// MOST is made when the Service is: a Service of a standard car has none
		BuildInfo.GRADE = 0;
		// Setting grade 1 again after construction changes nothing, and the fourth status recorded
		// is 255.
		Service noMost = new Service(mApp);
		BuildInfo.GRADE = 1;
		noMost.excuteApp(0, "0101234", mListener);
		assertEquals(255, (int) mStatus.get(3));
	}

	@Test
	public void bluetoothAndMicrophoneStatus() {
		Service service = new Service(mApp);
		// getBtConnectStatus is true for statuses 2 and 4 and false for 1 among those tried.
		assertTrue(service.getBtConnectStatus());
		MostManager.sBtStatus = 4;
		assertTrue(service.getBtConnectStatus());
		MostManager.sBtStatus = 1;
		assertFalse(service.getBtConnectStatus());

		// With the property unset the result is 0; 1, 2 and 4 come back as numbers, while 3 gives
		// 0.
		assertEquals(0, service.micInstalled());
		for (String mic : new String[] { "1", "2", "4" }) {
			ShadowSystemProperties.override("ro.sys.mic.installed", mic);
			assertEquals(Integer.parseInt(mic), service.micInstalled());
		}
		ShadowSystemProperties.override("ro.sys.mic.installed", "3");
		assertEquals(0, service.micInstalled());
	}
}
