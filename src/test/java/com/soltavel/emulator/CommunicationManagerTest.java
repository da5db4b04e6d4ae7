/*
 * Robolectric tests for CommunicationManager, which locates the CommunicationService binder
 * through the service manager, sends each command as a bencoded packet with "cmd", a numeric "ID"
 * and a "p" dictionary of val0, val1 and so on, and routes packets coming back from the simulator
 * to the listener group that matches the command. The tests read the service's mLastPacket to
 * check what was encoded, fill mAnswers keyed by command name to play the simulator's reply, and
 * attach proxy listeners that log every call into mCalls. getInst caches its manager in a static
 * field, so that field is reset before each test.
 */
package com.soltavel.emulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.soltavel.sdk.CommunicationService;
import com.soltavel.sdk.IAuxListener;
import com.soltavel.sdk.ICdromListener;
import com.soltavel.sdk.IHDRadioListener;
import com.soltavel.sdk.IHvacListener;
import com.soltavel.sdk.IMicomRadioListener;
import com.soltavel.sdk.IXmRadioListener;
import com.soltavel.sdk.Ubi_Interface.CommunicationManager;
import com.soltavel.sdk.Ubi_Interface.ICommunication;
import com.soltavel.sdk.ubivelox.Decoder;
import com.soltavel.sdk.ubivelox.Encoder;
import com.soltavel.sdk.ubivelox.TBeNode;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommunicationManagerTest {
	private CommunicationService mService = new CommunicationService();
	private ArrayList<String> mCalls = new ArrayList<String>();

	/**
	 * Without the reset, getInst would return the manager cached by an earlier test and could not
	 * show the unregistered case.
	 */
	@Before
	public void noManagerYet() {
		ReflectionHelpers.setStaticField(CommunicationManager.class, "sManager", null);
	}

	/**
	 * Registers mService as the binder for the communication service and marks it available, so
	 * that getInst can find it.
	 */
	private CommunicationManager register() {
		ShadowServiceManager.addBinderService(CommunicationManager.COMMUNICATION_SERVICE, ICommunication.class, mService);
		ShadowServiceManager.setServiceAvailability(CommunicationManager.COMMUNICATION_SERVICE, true);
		return CommunicationManager.getInst();
	}

	@Test
	public void getInstFindsTheService() {
		ShadowServiceManager.setServiceAvailability(CommunicationManager.COMMUNICATION_SERVICE, false);
		// With the service unavailable getInst gives null, and it does not cache that result: the
		// later call finds the service.
		assertNull(CommunicationManager.getInst());

		CommunicationManager manager = register();
		assertSame(mService, manager.getService());
		assertSame(manager, CommunicationManager.getInst());
		manager.setHostIP("127.0.0.1");
		// setHostIP is handed on to the service, and getHostIP reads it back from there.
		assertEquals("127.0.0.1", mService.mHostIP);
		assertEquals("127.0.0.1", manager.getHostIP());
		assertTrue(manager.connectToSimulator());
	}

	@Test
	public void askedCommandsReadTheSimulatorsAnswer() {
		CommunicationManager manager = register();
		// Answers are keyed by command name and may be numbers or strings; the string "1234.5" is
		// read back as the float 1234.5, and 1 as true.
		mService.mAnswers.put("tm_getEngineType", 2);
		mService.mAnswers.put("sdk_isReady", 1);
		mService.mAnswers.put("tm_getOdometer", "1234.5");
		mService.mAnswers.put("mode_isForegroundActivity", 1);

		assertEquals(2, manager.tm_getEngineType());
		assertEquals("tm_getEngineType", Decoder.getStrData("cmd", lastPacket()));
		assertTrue(manager.sdk_isReady());
		assertEquals(1234.5f, manager.tm_getOdometer((byte) 3), 0f);
		// The byte argument 3 travels as the number val0 inside "p".
		assertEquals(3, Decoder.getNumData("val0", Decoder.getDictNode("p", lastPacket())));
		assertTrue(manager.mode_isForegroundActivity("com.example.Main"));
		assertEquals("com.example.Main", Decoder.getStrData("val0", Decoder.getDictNode("p", lastPacket())));
		mService.mAnswers.put("tisRds_setFrequencyAndLock", 1);
		// The frequency 9810 is sent as val0, and the stored answer 1 turns into true.
		assertTrue(manager.tisRds_setFrequencyAndLock(9810));
		assertPacket("tisRds_setFrequencyAndLock", 9810);

		// no answer
		assertEquals(-1, manager.tm_getGearType());
		assertFalse(manager.tisRds_isActivated());
		assertEquals(0f, manager.tm_getCurrentFuelEconomy((byte) 1), 0f);
	}

	@Test
	public void sentCommandsCarryTheirValues() {
		CommunicationManager manager = register();
		manager.bcm_lockDoor(true);
		// Booleans are sent as 1 for true and 0 for false.
		assertPacket("bcm_lockDoor", 1);
		manager.bcm_setSeatHeater(2, false);
		assertPacket("bcm_setSeatHeater", 2, 0);
		manager.dab_selectService(1, 2, 3, (short) 4, 5, (byte) 6);
		// This overload is sent under the name dab_selectServiceM, and its short and byte
		// arguments arrive as plain numbers.
		assertPacket("dab_selectServiceM", 1, 2, 3, 4, 5, 6);
		manager.dab_seek(1, 2, 3, 4, 5);
		assertPacket("dab_seek", 1, 2, 3, 4, 5);
		manager.dab_requestChannelInfo(7);
		assertPacket("dab_requestChannelInfo", 7);
		manager.bcm_requestStartEngine();
		assertPacket("bcm_requestStartEngine");
		// A command with no arguments carries no "p" dictionary at all.
		assertNull(Decoder.getDictNode("p", lastPacket()));
		manager.dmb_updateKernelImage("/data/k.img");
		assertEquals("/data/k.img", Decoder.getStrData("val0", Decoder.getDictNode("p", lastPacket())));

		manager.aux_startVideoSignalCheck(3, 123456789012L);
		TBeNode p = assertPacket("aux_startVideoSignalCheck", 3);
		// 123456789012 does not fit in an int, so the long is sent as its decimal string in val1,
		// while 3 is the number val0.
		assertEquals("123456789012", Decoder.getStrData("val1", p));
	}

	/**
	 * Checks the command name and a positive ID, then compares values[i] with val i; it returns
	 * "p", which is null for a command with no arguments.
	 */
	private TBeNode assertPacket(String cmd, int... values) {
		TBeNode packet = lastPacket();
		assertEquals(cmd, Decoder.getStrData("cmd", packet));
		assertTrue(Decoder.getNumData("ID", packet) > 0);
		TBeNode p = Decoder.getDictNode("p", packet);
		for (int i = 0; i < values.length; i++) {
			assertEquals(values[i], Decoder.getNumData("val" + i, p));
		}
		return p;
	}

	private TBeNode lastPacket() {
		// Decodes the last packet the service received, starting at position 0.
		return Decoder.beDecode(mService.mLastPacket.getBytes(), new int[1]);
	}

	@Test
	public void simulatorEventsReachTheirGroupsListeners() {
		CommunicationManager manager = register();
		// Two proxies per group: each event must reach both, so every expected call appears twice
		// in a row in mCalls.
		for (int i = 0; i < 2; i++) {
			mService.mHvacListeners.add(listener(IHvacListener.class));
			mService.mAuxListeners.add(listener(IAuxListener.class));
			mService.mCdromListeners.add(listener(ICdromListener.class));
			mService.mHDRadioListeners.add(listener(IHDRadioListener.class));
			mService.mMicomRadioListeners.add(listener(IMicomRadioListener.class));
			mService.mXmRadioListeners.add(listener(IXmRadioListener.class));
		}

		receive(manager, "ihvac_onTemperatureInformation", "21.5", "70.7", "22.0", "71.6", "-3.5", "25.7");
		receive(manager, "ihvac_onDoorLockStateChanged", 1);
		receive(manager, "iaux_videoSignalFound");
		receive(manager, "icdRom_onTextReceived", 2, "Album", "Artist", "Title");
		receive(manager, "icdDrive_onDriveStatusChanged", 4);
		receive(manager, "ihd_onHDRadioID3TagChanged", 1, 3, "Song");
		// The int flags 1, 0 and 1 reach the listener as true, false and true.
		receive(manager, "imradio_onMicomRadioStationReceived", 5, 9810, 1, 0, 1, 8, 9, "KBS");
		receive(manager, "ixm_ChannelNameReceived", 7, 8, "Jazz");

		List<String> expected = Arrays.asList(
				"IHvacListener.onTemperatureInformation[21.5, 70.7, 22.0, 71.6, -3.5, 25.7]",
				"IHvacListener.onDoorLockStateChanged[1]",
				"IAuxListener.videoFound",
				"ICdromListener.onTextReceived[2, Album, Artist, Title]",
				"ICdromListener.onDriveStatusChanged[4]",
				"IHDRadioListener.onHDRadioID3TagChanged[1, 3, Song]",
				"IMicomRadioListener.onMicomRadioStationReceived[5, 9810, true, false, true, 8, 9, KBS]",
				"IXmRadioListener.onXMRadioChannelNameReceived[7, 8, Jazz]");
		ArrayList<String> twice = new ArrayList<String>();
		for (String call : expected) {
			twice.add(call);
			twice.add(call);
		}
		assertEquals(twice, mCalls);

		TBeNode p = Encoder.createDicNode();
		// A command that no group handles makes ReceivePacket return false and calls no listener,
		// so mCalls stays at 8 events × 2 = 16.
		assertFalse(manager.ReceivePacket(mService, "tm_onOdometer", p));
		assertEquals(16, mCalls.size());
	}

	/**
	 * Builds the packet the way the simulator would, then encodes and decodes it so the manager
	 * receives what the service would hand on. Integer values become number nodes, and anything
	 * else is cast to String.
	 */
	private void receive(CommunicationManager manager, String cmd, Object... values) {
		TBeNode packet = Encoder.makeDefaultNode("ID", "cmd", cmd);
		TBeNode p = Encoder.createDicNode();
		for (int i = 0; i < values.length; i++) {
			if (values[i] instanceof Integer) {
				Encoder.addNodeInt((Integer) values[i], p, "val" + i);
			} else {
				Encoder.addNodeStr((String) values[i], p, "val" + i);
			}
		}
		Encoder.addNodeDic(p, packet, "p");
		String[] out = new String[1];
		Encoder.beEncode(packet, out);

		// as the service hands on a packet from the simulator
		TBeNode root = Decoder.beDecode(out[0].getBytes(), new int[1]);
		assertTrue(manager.ReceivePacket(mService, Decoder.getStrData("cmd", root), Decoder.getDictNode("p", root)));
	}

	private <T> T listener(Class<T> type) {
		// The proxy logs "Type.method[args]", or only "Type.method" when args is null for a method
		// with no parameters; returning null works only for void methods.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			mCalls.add(type.getSimpleName() + "." + method.getName() + (args == null ? "" : Arrays.toString(args)));
			return null;
		}));
	}
}
