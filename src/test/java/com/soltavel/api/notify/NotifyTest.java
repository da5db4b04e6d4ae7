/*
 * Robolectric tests that drive Notify through the car-manager stubs: a test registers the
 * recording client mApp for one or more listener indexes, fires a callback on the listener that
 * Notify placed in a stub's static list, then checks the (index, value, Bundle) triple the client
 * received. Events pile up in mEvents and event() takes them oldest first, so the checks must
 * follow the order the callbacks were fired. The stub lists are static and outlive each test,
 * which is why they are cleared before every test. The last test switches Notify with setClassOrDB
 * into modes where it keeps values for getVehicleValue or getVehicleDatabaseValue instead of
 * forwarding them.
 */
package com.soltavel.api.notify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.soltavel.api.Const;
import com.soltavel.hvac.BCMDoorListener;
import com.soltavel.hvac.BCMManager;
import com.soltavel.hvac.HVACManager;
import com.soltavel.mode.ModeManager;
import com.soltavel.pgs.PgsManager;
import com.soltavel.regulation.RegulationActivityManager;
import com.soltavel.setup.VideoSetupManager;
import com.soltavel.telematics.hscan.tm_interface.TM_HSCANAdapter;
import com.soltavel.telematics.hscan.tm_interface.milListener.HSMILStatus;
import com.soltavel.tis.DabTmcProvider;
import com.soltavel.tis.TrafficInformationManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
	private Context mContext = RuntimeEnvironment.getApplication();
	/**
	 * The adapter's mMILListeners list is one of the lists that listenerLists() clears and checks,
	 * so the test uses the same adapter instance Notify registers with.
	 */
	private TM_HSCANAdapter mCar = TM_HSCANAdapter.getDefaultAdapter();
	private RegulationActivityManager mRegulation = RegulationActivityManager.getInstance(mContext);
	private ArrayList<Object[]> mEvents = new ArrayList<Object[]>();
	/**
	 * Records each delivery as { index, value, bundle }; event() pops these entries from the
	 * front.
	 */
	private ListenerSelect mApp = (nID, nValue, bundle) -> mEvents.add(new Object[] { nID, nValue, bundle });

	/**
	 * Without this reset, last() could return a listener left by a Notify from an earlier test,
	 * and the emptiness checks after removeListener would fail.
	 */
	@Before
	public void carWithoutListeners() {
		for (List<?> list : listenerLists()) {
			list.clear();
		}
	}

	@Test
	public void doorEventReachesTheApp() throws Exception {
		Notify notify = new Notify(mContext);
		notify.addListener(17, mApp);
		// last() picks the listener most recently added by Notify; door 1 opened is expected to
		// arrive as index 17, value 514, with 0x0102 = 1 and 0x0103 = 3.
		last(BCMManager.sDoorListeners).onDoorStateChanged(1, true);

		Bundle bundle = event(17, 514);
		assertEquals(1, bundle.getInt("0x0102"));
		assertEquals(3, bundle.getInt("0x0103"));

		notify.removeListener(17, mApp);
		// Removing the only client of index 17 must also take Notify's door listener off the stub
		// list.
		assertTrue(BCMManager.sDoorListeners.isEmpty());
	}

	@Test
	public void eachClientAndEachProviderGetsItsEvents() throws Exception {
		ArrayList<Integer> other = new ArrayList<Integer>();
		Notify notify = new Notify(mContext);
		notify.addListener(17, mApp);
		notify.addListener(17, (nID, nValue, bundle) -> other.add(nValue));
		// The loop fires every registered door listener, yet mEvents ends up holding exactly one
		// event, so two clients of index 17 share one provider listener.
		for (BCMDoorListener door : BCMManager.sDoorListeners) {
			door.onDoorLockStateChanged(true);
		}
		event(17, 514);
		assertTrue(mEvents.isEmpty());
		assertEquals(1, other.size());
		notify.removeListener(17, mApp);
		// After mApp is removed, the provider listener stays registered and only the remaining
		// client gets the event, which brings its count to 2.
		last(BCMManager.sDoorListeners).onDoorLockStateChanged(false);
		assertTrue(mEvents.isEmpty());
		assertEquals(2, other.size());

		// a car without DAB traffic information still tells the other providers' events
		DabTmcProvider dab = TrafficInformationManager.sDabTmcProvider;
		// With the DAB provider null, index 23 must still register with the RDS provider; the
		// finally block restores it because listenerLists() reads sDabTmcProvider.mListeners.
		TrafficInformationManager.sDabTmcProvider = null;
		try {
			new Notify(mContext).addListener(23, mApp);
		} finally {
			TrafficInformationManager.sDabTmcProvider = dab;
		}
		last(TrafficInformationManager.sRdsTmcProvider.mListeners).stateUpdated(1);
		assertEquals(1, event(23, 3077).getInt("0x0904"));
	}

	@Test
	public void everyListenerIndexReachesTheApp() throws Exception {
		Notify notify = new Notify(mContext);
		// Every index this test expects Notify to accept; all of them are removed again at the end
		// so the test can check that every stub list is empty.
		int[] indexes = { 16, 17, 18, 20, 21, 23, 28, 31, 32, 33, 34, 35, 36, 38 };
		for (int index : indexes) {
			notify.addListener(index, mApp);
		}

		last(BCMManager.sAirbagListeners).onStatusChanged(1);
		assertEquals(1, event(16, 257).getInt("0x0001"));
		last(BCMManager.sDoorListeners).onDoorLockStateChanged(true);
		assertEquals(1, event(17, 514).getInt("0x0103"));
		// The test expects ACC 255 to give 0x0301 = 3, and ignition on to give 0x0301 = 5, both on
		// index 18 with value 769.
		last(BCMManager.sPowerListeners).onACCChanged(255);
		assertEquals(3, event(18, 769).getInt("0x0301"));
		last(BCMManager.sPowerListeners).onIgnitionChanged(true);
		assertEquals(5, event(18, 769).getInt("0x0301"));

		last(HVACManager.sHVACListeners).onFrontDefrosterChanged(true);
		assertTrue(event(21, 1547).getBoolean("0x0515"));
		last(HVACManager.sHVACListeners).onRearDefrosterChanged(true);
		assertTrue(event(21, 1550).getBoolean("0x0519"));
		last(HVACManager.sTemperatureListeners).onOuterTempChanged(12.5f, 1);
		Bundle temp = event(21, 1793);
		assertEquals(12.5f, temp.getFloat("0x0601"), 0f);
		assertEquals(1, temp.getInt("0x0602"));
		assertEquals(1, temp.getInt("0x0603"));
		// an unchanged temperature is not told again
		last(HVACManager.sTemperatureListeners).onOuterTempChanged(12.5f, 1);
		// The repeated outer reading gave no event, because the next event taken is this inner
		// one, which carries 0x0602 = 0 where the outer reading carried 1.
		last(HVACManager.sTemperatureListeners).onInnerTempChanged(22.0f, 0);
		assertEquals(0, event(21, 1793).getInt("0x0602"));

		// All traffic providers report on index 23: state updates as value 3077, RDS new file as
		// 3078, Sirius file removal as 3079 and TPEG removal as 3080.
		last(TrafficInformationManager.sDabTmcProvider.mListeners).onStateUpdated(1);
		int dab = event(23, 3077).getInt("TMC");
		// The DAB bundle's "TMC" entry names the provider with a Const listener id, so it is
		// checked against another Const id as well.
		assertEquals(Const.NOTIFY_LISTENER_DABTMC, dab);
		assertNotEquals(Const.NOTIFY_LISTENER_MODEKEY, dab);
		last(TrafficInformationManager.sRdsTmcProvider.mListeners).onNewDataFileAvailable("/rds/1");
		assertEquals("/rds/1", event(23, 3078).getString("0x0903"));
		last(TrafficInformationManager.sSiriusTmcProvider.mListeners).onDataFileWillBeRemoved("/sirius/1");
		assertEquals("/sirius/1", event(23, 3079).getString("0x0a02"));
		last(TrafficInformationManager.sTpegProvider.mListeners).dataFileRemoved("/tpeg/1");
		assertEquals(26, event(23, 3080).getInt("TMC"));
		last(TrafficInformationManager.sXmTmcProvider.mListeners).onStateUpdated(2);
		assertEquals(2, event(23, 3077).getInt("0x0d04"));

		last(ModeManager.sModeKeyListeners).onKey(1, 2, 3, 4, 5, 6, 7);
		Bundle key = event(28, 3329);
		for (int i = 1; i <= 7; i++) {
			// The seven key arguments land on keys 0x0e01 through 0x0e07 in argument order.
			assertEquals(i, key.getInt("0x0e0" + i));
		}
		last(ModeManager.sModeKeyListeners).onRSELock(9);
		assertEquals(9, event(28, 3330).getInt("0x0e08"));
		last(ModeManager.sModeKeyListeners).onKeyStuck("knob", true);
		assertTrue(event(28, 3331).getBoolean("0x0e10"));

		last(VideoSetupManager.sListeners).onScreenOnChanged(true);
		assertTrue(event(31, 4103).getBoolean("0x0407"));
		// the first lamp type is not told
		last(BCMManager.sLampListeners).onLampStateChanged(1, 1);
		last(BCMManager.sLampListeners).onLampStateChanged(2, 1);
		assertEquals(2, event(32, 4105).getInt("0x0409"));
		last(BCMManager.sSeatbeltListeners).onSeatbeltStateChanged(3, 1);
		assertEquals(3, event(33, 4113).getInt("0x040B"));

		// Android 15's LocationManager keeps no NmeaListener: call it as the car's would
		Object nmea = field(notify, "mNmeaListener");
		// getMethod finds only public methods, so onHippoReceived has to be public on the listener
		// object that Notify holds in its private field.
		nmea.getClass().getMethod("onHippoReceived", long.class, byte[].class).invoke(nmea, 99L, new byte[] { 7, 8 });
		Bundle hippo = event(34, 4114);
		assertEquals(99L, hippo.getLong("0x040D"));
		assertArrayEquals(new byte[] { 7, 8 }, hippo.getByteArray("0x040E"));

		// mil(1, 2) sets low fuel 1 and EMS status 2; the MIL event on index 35 reports the EMS
		// value under 0x0410.
		last(mCar.mMILListeners).onNotiMILStatus(mil(1, 2));
		assertEquals(2, event(35, 4115).getInt("0x0410"));
		last(PgsManager.sPgsStatusListeners).onRearViewStatusChanged(true);
		assertTrue(event(36, 4116).getBoolean("0x0411"));
		last(mRegulation.mListeners).onStatusChanged(2);
		assertEquals(2, event(38, 4119).getInt("0x0412"));

		last(BCMManager.sSecureListeners).onPanic(true);
		// Panic gives 0x0401 = 1 and stolen gives 0x0401 = 3, both on index 20 with value 1281.
		assertEquals(1, event(20, 1281).getInt("0x0401"));
		last(BCMManager.sSecureListeners).onStolen(true);
		assertEquals(3, event(20, 1281).getInt("0x0401"));

		for (int index : indexes) {
			notify.removeListener(index, mApp);
		}
		for (List<?> list : listenerLists()) {
			assertTrue(list.isEmpty());
		}
	}

	@Test
	public void storedValuesAnswerTheLastEvent() throws Exception {
		Notify notify = new Notify(mContext);
		for (int index : new int[] { 17, 18, 21, 32, 33, 35, 38 }) {
			notify.addListener(index, mApp);
		}

		// forwarded by default: nothing is kept
		last(BCMManager.sDoorListeners).onDoorStateChanged(2, true);
		// In the default mode the door event is forwarded and not kept, so both stored tables read
		// 0 (Bundle.getInt's value for a key that is missing).
		assertEquals(0, notify.getVehicleValue(514).getInt("0x0103"));
		assertEquals(0, notify.getVehicleDatabaseValue(514).getInt("0x0103"));
		assertEquals(1, mEvents.size());

		// Mode 0 keeps values for getVehicleValue; at the end mEvents still holds only the one
		// event from the default mode, so neither stored mode forwards anything to the client.
		notify.setClassOrDB(0);
		carEvents(1, true, 18.5f, 4);
		Bundle[] table = { notify.getVehicleValue(514), notify.getVehicleValue(769), notify.getVehicleValue(1793),
				notify.getVehicleValue(4105), notify.getVehicleValue(4113), notify.getVehicleValue(4115) };
		// Door 1 opened is stored as 0x0103 = 3 and ignition on as power 5, matching the forwarded
		// values the previous test checks.
		assertStored(table, 1, 3, 5, 18.5f, 4);

		notify.setClassOrDB(1);
		carEvents(3, false, 24.0f, 6);
		last(mRegulation.mListeners).onStatusChanged(1);
		Bundle[] database = { notify.getVehicleDatabaseValue(514), notify.getVehicleDatabaseValue(769),
				notify.getVehicleDatabaseValue(1793), notify.getVehicleDatabaseValue(4105),
				notify.getVehicleDatabaseValue(4113), notify.getVehicleDatabaseValue(4115) };
		// In the second run door 3 closed is stored as 0x0103 = 4 and ignition off as power 4.
		assertStored(database, 3, 4, 4, 24.0f, 6);
		assertEquals(1, notify.getVehicleDatabaseValue(4119).getInt("0x0412"));
		assertEquals(1, mEvents.size());
	}

	private void carEvents(int door, boolean ignition, float temp, int value) {
		// Only door 1 is reported as opened; every other door number is reported closed.
		last(BCMManager.sDoorListeners).onDoorStateChanged(door, door == 1);
		last(BCMManager.sPowerListeners).onIgnitionChanged(ignition);
		last(HVACManager.sTemperatureListeners).onInnerTempChanged(temp, 1);
		last(BCMManager.sLampListeners).onLampStateChanged(value, 1);
		last(BCMManager.sSeatbeltListeners).onSeatbeltStateChanged(value, 2);
		last(mCar.mMILListeners).onNotiMILStatus(mil(value, 1));
	}

	/**
	 * The entries of b follow the order of the table built in the test; the fixed values 1, 1, 2
	 * and 1 are the constant arguments that carEvents passes.
	 */
	private static void assertStored(Bundle[] b, int door, int doorState, int power, float temp, int value) {
		assertEquals(door, b[0].getInt("0x0102"));
		assertEquals(doorState, b[0].getInt("0x0103"));
		assertEquals(power, b[1].getInt("0x0301"));
		assertEquals(temp, b[2].getFloat("0x0601"), 0f);
		assertEquals(1, b[2].getInt("0x0603"));
		assertEquals(value, b[3].getInt("0x0409"));
		assertEquals(1, b[3].getInt("0x040A"));
		assertEquals(value, b[4].getInt("0x040B"));
		assertEquals(2, b[4].getInt("0x040C"));
		assertEquals(value, b[5].getInt("0x040F"));
		assertEquals(1, b[5].getInt("0x0410"));
	}

	private Bundle event(int index, int value) {
		// Fails with the expected value when no event arrived; otherwise removes the oldest event,
		// so an extra event before the expected one fails on index or value.
		assertFalse("no event " + value, mEvents.isEmpty());
		Object[] event = mEvents.remove(0);
		assertEquals(index, event[0]);
		assertEquals(value, event[1]);
		return (Bundle) event[2];
	}

	private static <T> T last(List<T> list) {
		// Throws IndexOutOfBoundsException on an empty list, which is how a test fails when Notify
		// did not register with that provider.
		return list.get(list.size() - 1);
	}

	private static HSMILStatus mil(int lowFuel, int ems) {
		HSMILStatus status = new HSMILStatus();
		status.mLowFuelStatus = lowFuel;
		status.mEMSMILStatus = ems;
		return status;
	}

	private static Object field(Object owner, String name) throws Exception {
		Field field = owner.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(owner);
	}

	/**
	 * Used by the reset before each test and by the final emptiness check; it needs
	 * sDabTmcProvider to be non-null.
	 */
	private List<List<?>> listenerLists() {
		List<List<?>> lists = new ArrayList<List<?>>();
		lists.add(BCMManager.sAirbagListeners);
		lists.add(BCMManager.sDoorListeners);
		lists.add(BCMManager.sPowerListeners);
		lists.add(BCMManager.sSecureListeners);
		lists.add(BCMManager.sLampListeners);
		lists.add(BCMManager.sSeatbeltListeners);
		lists.add(HVACManager.sHVACListeners);
		lists.add(HVACManager.sTemperatureListeners);
		lists.add(TrafficInformationManager.sDabTmcProvider.mListeners);
		lists.add(TrafficInformationManager.sRdsTmcProvider.mListeners);
		lists.add(TrafficInformationManager.sSiriusTmcProvider.mListeners);
		lists.add(TrafficInformationManager.sTpegProvider.mListeners);
		lists.add(TrafficInformationManager.sXmTmcProvider.mListeners);
		lists.add(ModeManager.sModeKeyListeners);
		lists.add(VideoSetupManager.sListeners);
		lists.add(PgsManager.sPgsStatusListeners);
		lists.add(mCar.mMILListeners);
		lists.add(mRegulation.mListeners);
		return lists;
	}
}
