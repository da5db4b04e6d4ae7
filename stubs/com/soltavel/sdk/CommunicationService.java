package com.soltavel.sdk;

import com.soltavel.sdk.Ubi_Interface.ICommunication;
import com.soltavel.sdk.ubivelox.Decoder;
import com.soltavel.sdk.ubivelox.Encoder;
import com.soltavel.sdk.ubivelox.TBeNode;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Stand-in for the emulator image's "communicationManager" service and the PC simulator behind it.
 * It exists on the emulator's classpath only. It answers each command from mAnswers (command -> Integer
 * or String return value, filled by a test), keeps the last packet sent, and holds the listeners
 * that CommunicationManager dispatches simulator events to.
 */
public class CommunicationService extends ICommunication.Stub {
	public String mHostIP = "";
	public String mLastPacket = null;
	public HashMap<String, Object> mAnswers = new HashMap<String, Object>();

	public ArrayList<IHvacListener> mHvacListeners = new ArrayList<IHvacListener>();
	public ArrayList<IAuxListener> mAuxListeners = new ArrayList<IAuxListener>();
	public ArrayList<ICdromListener> mCdromListeners = new ArrayList<ICdromListener>();
	public ArrayList<IHDRadioListener> mHDRadioListeners = new ArrayList<IHDRadioListener>();
	public ArrayList<IMicomRadioListener> mMicomRadioListeners = new ArrayList<IMicomRadioListener>();
	public ArrayList<IXmRadioListener> mXmRadioListeners = new ArrayList<IXmRadioListener>();

	public void setHostIP(String addr) {
		mHostIP = addr;
	}

	public String getHostIP() {
		return mHostIP;
	}

	// there is no simulator to reach: connected once a host is set
	public boolean connectToSimulator() {
		return mHostIP != null && !mHostIP.isEmpty();
	}

	public void send(String outStr) {
		mLastPacket = outStr;
	}

	/*
	 * sendAndResponse()
	 * @return : the simulator's answer {"ID", "cmd", "p": {"return": value}}, "" for a command without one
	 */
	public String sendAndResponse(String outStr) {
		mLastPacket = outStr;
		TBeNode request = Decoder.beDecode(outStr.getBytes(), new int[1]);
		String cmd = Decoder.getStrData("cmd", request);
		Object answer = mAnswers.get(cmd);
		if (answer == null) {
			return "";
		}

		TBeNode node = Encoder.makeDefaultNode("ID", "cmd", cmd);
		TBeNode subNode = Encoder.createDicNode();
		if (answer instanceof Integer) {
			Encoder.addNodeInt((Integer) answer, subNode, "return");
		} else {
			Encoder.addNodeStr(answer.toString(), subNode, "return");
		}
		Encoder.addNodeDic(subNode, node, "p");
		String[] out = new String[1];
		Encoder.beEncode(node, out);
		return out[0];
	}

	public int getHvacListenerSize() {
		return mHvacListeners.size();
	}

	public IHvacListener getHvacListener(int i) {
		return mHvacListeners.get(i);
	}

	public int getAuxListenerSize() {
		return mAuxListeners.size();
	}

	public IAuxListener getAuxListener(int i) {
		return mAuxListeners.get(i);
	}

	public int getCdromListenerSize() {
		return mCdromListeners.size();
	}

	public ICdromListener getCdromListener(int i) {
		return mCdromListeners.get(i);
	}

	public int getHDRadioListenerSize() {
		return mHDRadioListeners.size();
	}

	public IHDRadioListener getHDRadioListener(int i) {
		return mHDRadioListeners.get(i);
	}

	public int getMicomRadioListenerSize() {
		return mMicomRadioListeners.size();
	}

	public IMicomRadioListener getMicomRadioListener(int i) {
		return mMicomRadioListeners.get(i);
	}

	public int getXmRadioListenerSize() {
		return mXmRadioListeners.size();
	}

	public IXmRadioListener getXmRadioListener(int i) {
		return mXmRadioListeners.get(i);
	}
}
