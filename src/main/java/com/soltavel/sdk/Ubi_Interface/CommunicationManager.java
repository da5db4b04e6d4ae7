/*
 * Wraps the binder service registered as "communicationManager" so callers can issue device
 * commands by name and receive device events. Each command method packs its arguments into a
 * TBeNode dictionary of positional fields val0, val1 and so on under key "p". It serialises the
 * tree with Encoder into a shared one-slot buffer, then either sends it one way or waits for a
 * reply whose "p" dictionary carries a "return" value. Incoming event packets enter through
 * ReceivePacket, which routes on the text before the first underscore, decodes the same positional
 * fields and calls the listeners that the given CommunicationService holds for that group.
 */
package com.soltavel.sdk.Ubi_Interface;

import android.content.BroadcastReceiver;
import android.os.RemoteException;
import android.os.ServiceManager;
import android.util.Slog;

import com.soltavel.media.DABChannel;
import com.soltavel.media.DMBChannel;
import com.soltavel.media.DMBStatus;
import com.soltavel.pgs.PgsOption;
import com.soltavel.sdk.CommunicationService;
import com.soltavel.sdk.ubivelox.Decoder;
import com.soltavel.sdk.ubivelox.Encoder;
import com.soltavel.sdk.ubivelox.TBeNode;

import java.util.StringTokenizer;

public class CommunicationManager{
	private static final String TAG = "[AVD] CommunicationManager";
	
	/**
	 * Name passed to ServiceManager.getService in getInst; it must match the name the service
	 * registered under, or the lookup yields no binder and getInst returns null.
	 */
	public static final String COMMUNICATION_SERVICE = "communicationManager";
	
	/**
	 * Binder proxy that every remote call goes through; final and set only by the constructor, so
	 * an instance never switches services.
	 */
	private final ICommunication mService;
	
	/**
	 * Cached shared instance, filled only after a lookup succeeds.
	 */
	private static CommunicationManager sManager = null;
	
	/**
	 * Returns the cached instance when there is one; otherwise it looks up the binder, wraps it
	 * with ICommunication.Stub.asInterface and caches the new manager. A failed lookup returns
	 * null and leaves sManager null, so the next call tries the lookup again rather than
	 * remembering the failure.
	 */
	public static CommunicationManager getInst(){
		
		Slog.i(TAG, "Communication.getInst() called");
		
		if(sManager != null){
			return sManager;
		}
		Slog.i(TAG, COMMUNICATION_SERVICE );
		ICommunication icomm = ICommunication.Stub.asInterface(ServiceManager.getService(COMMUNICATION_SERVICE));
		if(icomm != null){
			Slog.i(TAG, "OK! Get Service");
			if(sManager == null){
				sManager = new CommunicationManager(icomm);
				Slog.i(TAG, "OK! new Service Manager");
			}
			return sManager;
		} 
		else {
			Slog.i(TAG, "FAIL! Get Service");
			return null;
		}
	}
	


	/**
	 * Forwards the address to the service; a RemoteException is printed and swallowed, so the
	 * caller gets no sign that the call failed.
	 */
	public void setHostIP(String addr)
	{
		try {
			mService.setHostIP(addr);
		} catch (RemoteException ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Starts from "" so a failed remote call returns an empty string instead of throwing.
	 */
	public String getHostIP()
	{
		String str = "";
		try {
			str = mService.getHostIP();
		} catch (RemoteException ex) {
			ex.printStackTrace();
		}
		return str;
	}
	
	/**
	 * Returns false both when the service reports failure and when the binder call itself throws.
	 */
	public boolean connectToSimulator()
	{
		boolean ret = false;
		try {
			ret = mService.connectToSimulator();
		} catch (RemoteException ex) {
			ex.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Blocking request and reply through the service. On RemoteException the result stays "",
	 * which SendPacketAndResponse treats the same as an empty reply.
	 */
	public String sendAndResponse(String outStr)
	{
		String str = "";
		try {
			str = mService.sendAndResponse(outStr);
		} catch (RemoteException ex) {
			ex.printStackTrace();
		}
		return str;
	}
	
	/**
	 * Hands the packet to the service without reading any reply; binder failures are printed and
	 * dropped.
	 */
	public void send(String outStr)
	{
		try {
			mService.send(outStr);
		} catch (RemoteException ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Public, so a caller holding its own ICommunication can build a manager without the getInst
	 * lookup. The one-element arrays act as out-parameters: Encoder.beEncode fills slot REF with
	 * the encoded text and Decoder.beDecode reads its start position from slot REF.
	 */
	public CommunicationManager(ICommunication service) {
		mService = service;
		
		refStrFormat = new String[1];
		refIntStartPos = new int[1];
	}
	
	public ICommunication getService() {
		return mService;
	}

	/**
	 * Shared by every send method on this instance and reset at the start of each one, so calls on
	 * the same instance must not overlap or one packet's text can be replaced by another's.
	 */
	private String[] refStrFormat;
	/**
	 * Decode start offset; each exchange resets it to 0 so decoding begins at the first byte of
	 * the reply.
	 */
	private int[] refIntStartPos;
	public static final int REF_DEF = 1;
	/**
	 * Index of the single slot used in the out-parameter arrays.
	 */
	public static final int REF = 0;
	
	BroadcastReceiver mBroadcastReceiver = null;
	
	/**
	 * Encodes _node, sends it and waits, then decodes the reply and returns its "p" dictionary. It
	 * returns null when the reply is empty, when decoding fails or when the reply has no "p"
	 * entry, so callers need only one null check. The two arrays are written through and left
	 * holding this exchange's packet text and decode position.
	 */
	public TBeNode SendPacketAndResponse(TBeNode _node, String[] _refStrPacket, int[] _refIntPos) {
		TBeNode rootNode = null;
		TBeNode subNode = null;
		String strOut = "";
		
		// Clears what the previous exchange left in the slots before encoding, so nothing from an
		// earlier packet is carried into this one.
		_refStrPacket[REF] = "";
		_refIntPos[REF] = 0;
		Encoder.beEncode(_node, _refStrPacket);
		strOut = sendAndResponse(_refStrPacket[REF]);

		// An empty string here covers both a reply with no content and a binder call that threw,
		// since sendAndResponse returns "" in both cases.
		if (strOut.isEmpty()) {
			Slog.i(TAG, "Failed. Response data empty");
			return null;
		}
		// The reply is turned into bytes with the platform default charset and decoded from the
		// offset in _refIntPos[REF], which was just set to 0.
		rootNode = Decoder.beDecode(strOut.getBytes(), _refIntPos); 
		if (rootNode == null) {
			Slog.i(TAG, "Failed. Decode Packet String");
			return null;
		}
		
		// Replies keep their parameters under "p"; if that key is absent subNode stays null and is
		// returned as a failure like the cases above.
		subNode = Decoder.getDictNode("p", rootNode);		
		if (subNode == null) {
			Slog.i(TAG, "Failed. get parameter subNode");
		}

    	return subNode;
	}

	/**
	 * One-way command with no parameters: only the command name goes into the root node and no "p"
	 * dictionary is added.
	 */
	public void SendSimplePacket(String cmdStr) {
		refStrFormat[REF] = "";
		refIntStartPos[REF] = 0;
		TBeNode node = Encoder.makeDefaultNode("ID", "cmd", cmdStr);
		//beencode to serialize. packet make..
		Encoder.beEncode(node, refStrFormat);
		send(refStrFormat[REF]);
	}
	
	/**
	 * One-way command with one or more int parameters, named by position. For example
	 * SendSimplePacket("cdrom_playMTrackSeconds", 3, 45) builds p = {val0: 3, val1: 45}. The
	 * separate nVal parameter means a call with no ints resolves to the one-argument overload
	 * instead.
	 */
	public void SendSimplePacket(String cmdStr, int nVal, int... nVals) {
		String strValName = "";
		int nCnt = 1;
		refStrFormat[REF] = "";
		refIntStartPos[REF] = 0;
		TBeNode node = Encoder.makeDefaultNode("ID", "cmd", cmdStr);
		TBeNode subNode = Encoder.createDicNode();
		Encoder.addNodeInt(nVal, subNode, "val" + Integer.toString(0));
		// Numbering continues from 1 because nVal already took val0; vals 7 and 9 after nVal
		// become val1 and val2.
		for(int temVal: nVals) {
			strValName = "val" + Integer.toString(nCnt);
			Encoder.addNodeInt(temVal, subNode, strValName);
			++nCnt;
		}
		Encoder.addNodeDic(subNode, node, "p");
		//beencode to serialize. packet make..
		Encoder.beEncode(node, refStrFormat);
		send(refStrFormat[REF]);
	}
	/**
	 * One-way command with a single string parameter, stored as val0 under "p".
	 */
	public void SendSimplePacket(String cmdStr, String sVal) {
		refStrFormat[REF] = "";
		refIntStartPos[REF] = 0;
		TBeNode node = Encoder.makeDefaultNode("ID", "cmd", cmdStr);
		TBeNode subNode = Encoder.createDicNode();
		Encoder.addNodeStr(sVal, subNode, "val" + Integer.toString(0));
		Encoder.addNodeDic(subNode, node, "p");
		//beencode to serialize. packet make..
		Encoder.beEncode(node, refStrFormat);
		send(refStrFormat[REF]);
	}
	
	/**
	 * Sends a command with no parameters and waits for the reply's numeric "return" field. It
	 * returns -1 when no usable reply comes back, which is why the boolean wrappers below test for
	 * exactly 1.
	 */
	public int SendSimplePacketResponse(String cmdStr) {
		int nRtn = -1;
		TBeNode node = Encoder.makeDefaultNode("ID", "cmd", cmdStr);
		TBeNode subNode = SendPacketAndResponse(node, refStrFormat, refIntStartPos);
		if (subNode == null) {
			return nRtn;
		}

		// The request node is handed to Decoder.beFree only after the value has been read, and
		// only on this success path.
		nRtn = Decoder.getNumData("return", subNode);
		Decoder.beFree(node);

		return nRtn;
	}
	
	/**
	 * Same field layout as the int SendSimplePacket overload, val0 from nVal and val1 onward from
	 * nVals, but it waits for the reply and returns its numeric "return" value, or -1 when there
	 * is none.
	 */
	public int SendSimplePacketResponse(String cmdStr, int nVal, int... nVals) {
		int nRtn = -1;
		String strValName = "";
		int nCnt = 1;
		TBeNode node = Encoder.makeDefaultNode("ID", "cmd", cmdStr);
		TBeNode subNode = Encoder.createDicNode();

		Encoder.addNodeInt(nVal, subNode, "val" + Integer.toString(0));
		for(int temVal: nVals) {
			strValName = "val" + Integer.toString(nCnt);
			Encoder.addNodeInt(temVal, subNode, strValName);
			++nCnt;
		}
		Encoder.addNodeDic(subNode, node, "p");
		// subNode is reused: the request dictionary is already attached to node under "p", so the
		// variable is free to hold the reply's "p" dictionary.
		subNode = SendPacketAndResponse(node, refStrFormat, refIntStartPos);
		if (subNode == null) {
			return nRtn;
		}
		nRtn = Decoder.getNumData("return", subNode);
		Decoder.beFree(node);

		return nRtn;
	}
	
	/**
	 * Single string parameter in val0, and the reply's numeric "return" value is returned; -1
	 * means no usable reply.
	 */
	public int SendSimplePacketResponse(String cmdStr, String sVal) {
		int nRtn = -1;
		TBeNode node = Encoder.makeDefaultNode("ID", "cmd", cmdStr);
		TBeNode subNode = Encoder.createDicNode();
		Encoder.addNodeStr(sVal, subNode, "val" + Integer.toString(0));
		Encoder.addNodeDic(subNode, node, "p");
		subNode = SendPacketAndResponse(node, refStrFormat, refIntStartPos);
		if (subNode == null) {
			return nRtn;
		}
		nRtn = Decoder.getNumData("return", subNode);
		Decoder.beFree(node);

		return nRtn;
	}

	/**
	 * Floats travel as text: the reply's "return" field is read as a string and parsed. It returns
	 * 0.0 when no reply arrives, so a real reading of 0 cannot be told apart from a failure.
	 */
	public float SendSimplePacketResponseFloat(String cmdStr) {
		float nRtn = 0.f;
		String strData = "";
		TBeNode node = Encoder.makeDefaultNode("ID", "cmd", cmdStr);
		TBeNode subNode = SendPacketAndResponse(node, refStrFormat, refIntStartPos);
		if (subNode == null) {
			return nRtn;
		}
		strData = Decoder.getStrData("return", subNode);  
		Decoder.beFree(node);
		// A reply such as "12.5" becomes 12.5f. Text that is not a number makes parseFloat throw
		// NumberFormatException, which this method does not catch.
		nRtn = Float.parseFloat(strData);
		return nRtn;
	}
	
	/**
	 * The byte argument is widened to int and sent as val0, so (byte)1 goes out as 1 and (byte)-1
	 * as -1; the reply is handled as in the no-argument float version.
	 */
	public float SendSimplePacketResponseFloat(String cmdStr, byte nVal) {
		float nRtn = 0.f;
		String strData = "";
		TBeNode node = Encoder.makeDefaultNode("ID", "cmd", cmdStr);
		TBeNode subNode = Encoder.createDicNode();
		Encoder.addNodeInt(nVal, subNode, "val" + Integer.toString(0));
		Encoder.addNodeDic(subNode, node, "p");
		subNode = SendPacketAndResponse(node, refStrFormat, refIntStartPos);
		if (subNode == null) {
			return nRtn;
		}
		strData = Decoder.getStrData("return", subNode);  
		Decoder.beFree(node);
		nRtn = Float.parseFloat(strData);
		return nRtn;
	}
	
	/**
	 * Returns true when the packet was taken as a listener event and false when its prefix matches
	 * no listener group, so the caller can treat it as a reply instead. The group handlers compare
	 * the full cmd, prefix included, against their known names.
	 */
	public boolean ReceivePacket(CommunicationService service, String cmd, TBeNode subNode) {
		Slog.i(TAG, "Recived! Listener packet.");

		// the package name comes before the first "_"
		int index = cmd.indexOf("_");
		// A cmd without "_" is only logged and then falls through to return true, so it is not
		// passed on as a reply either.
		if(index == -1) {
			Slog.i(TAG, "Wrong!! cmd token!!");
		}
		else {
			// StringTokenizer skips empty tokens, so a cmd such as "ihvac_" yields a single token
			// and the second nextToken throws NoSuchElementException.
			StringTokenizer token = new StringTokenizer(cmd, "_");
			String sPackageName = token.nextToken();
			token.nextToken();//command name, not used
			
			// Prefix matching is exact and case-sensitive. For example
			// "icdDrive_onDriveStatusChanged" yields "icdDrive", which shares a handler with
			// "icdRom".
			if(sPackageName.equals("ihvac"))
				Listener_IHVACL(service, cmd, subNode);
			else if(sPackageName.equals("itpeg"))
				Listener_ITPEGL(service, cmd, subNode);
			else if(sPackageName.equals("iaux"))
				Listener_IAUXL(service, cmd, subNode);
			else if(sPackageName.equals("icdRom") || sPackageName.equals("icdDrive"))
				Listener_ICDRL(service, cmd, subNode);
			else if(sPackageName.equals("ihd"))
				Listener_IHDL(service, cmd, subNode);
			else if(sPackageName.equals("imradio"))
				Listener_IMICOMRADIOL(service, cmd, subNode);
			else if(sPackageName.equals("ixm"))
				Listener_IXML(service, cmd, subNode);
			else {
				// Unknown prefixes are the only path that returns false.
				Slog.i(TAG, "NOT Listner packet (put Response Queue) : " + cmd);
				return false;
			}
		}
		
		return true;
	}

	/**
	 * Matches the full cmd name. Each branch decodes its positional fields once, then calls every
	 * HVAC listener from index 0, reading the list size again on each pass. A RemoteException from
	 * any listener ends the whole dispatch, so listeners after it miss that event.
	 * "ihvac_onDatcStatus", "ihvac_onDatcRearStatus" and "ihvac_onEvent" are accepted without
	 * notifying anyone, so they are not logged as unknown.
	 */
	private void Listener_IHVACL(CommunicationService service, String cmd, TBeNode subNode) {
		try {
				if(cmd.equals("ihvac_onDatcStart")) {
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onDatcStart();
					}
				} else if(cmd.equals("ihvac_onDatcEnd")) {
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onDatcEnd();
					}
				} else if(cmd.equals("ihvac_onTemperatureInformation")) {
					// The six temperatures arrive as strings in val0 to val5 and are parsed as
					// floats; a malformed value throws NumberFormatException, which the
					// RemoteException handler below does not catch, so it leaves ReceivePacket.
					String strData = Decoder.getStrData("val0", subNode);
					float drTempC = Float.parseFloat(strData);
					strData = Decoder.getStrData("val1", subNode);
					float drTempF = Float.parseFloat(strData);
					strData = Decoder.getStrData("val2", subNode);
					float psTempC = Float.parseFloat(strData);
					strData = Decoder.getStrData("val3", subNode);
					float psTempF = Float.parseFloat(strData);
					strData = Decoder.getStrData("val4", subNode);
					float ambientTempC = Float.parseFloat(strData);
					strData = Decoder.getStrData("val5", subNode);
					float ambientTempF = Float.parseFloat(strData);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onTemperatureInformation(drTempC, drTempF, psTempC, psTempF, ambientTempC, ambientTempF);
					}
				} else if(cmd.equals("ihvac_onKnobInfo")) {
					// Two ints, val0 then val1, passed to onKnobInfo in that order.
					int nData = Decoder.getNumData("val0", subNode);
					int nCount = Decoder.getNumData("val1", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onKnobInfo(nData, nCount);
					}
				} else if(cmd.equals("ihvac_onVehicleSpeed")) {
					int nSpeed = Decoder.getNumData("val0", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onVehicleSpeed(nSpeed);
					}
				} else if(cmd.equals("ihvac_onDatcVersionInfo")) {
					// Three ints in the order val0 type, val1 software version, val2 CAN version,
					// as the variable names label them.
					int type    = Decoder.getNumData("val0", subNode);
					int swVer   = Decoder.getNumData("val1", subNode);
					int canVer  = Decoder.getNumData("val2", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onDatcVersionInfo(type, swVer, canVer);
					}
				} else if(cmd.equals("ihvac_onDatcDiagState")) {
					// val0 and val1 are handed to onDatcDiagState as mode and display in that
					// order.
					int mode    = Decoder.getNumData("val0", subNode);
					int disp   = Decoder.getNumData("val1", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onDatcDiagState(mode, disp);
					}
				} else if(cmd.equals("ihvac_onDatcPowerState")) {
					int info = Decoder.getNumData("val0", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onDatcPowerState(info);
					}
				} else if(cmd.equals("ihvac_onDatcStatus")||cmd.equals("ihvac_onDatcRearStatus")) {
				} else if(cmd.equals("ihvac_onNotifyError")) {
					// Both error events carry one code in val0 but reach different listener
					// methods, onNotifyError here and onError below.
					int nErrorCode = Decoder.getNumData("val0", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onNotifyError(nErrorCode);
					}
				} else if(cmd.equals("ihvac_onError")) {
					int nErrorCode = Decoder.getNumData("val0", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onError(nErrorCode);
					}
				} else if(cmd.equals("ihvac_onEvent")) {
				} else if (cmd.equals("ihvac_onAirbagStatusChanged")) {
					int nStatus = Decoder.getNumData("val0", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onAirbagStatusChanged(nStatus);
					}
				} else if (cmd.equals("ihvac_onDoorAllStateChanged")) {
					// Nine ints: val0 to val3 are the four unlock states, val4 to val7 the four
					// opened states in the same seat order, and val8 the trunk, matching the
					// parameter order of onDoorAllStateChanged.
					int nDRV_Unlock = Decoder.getNumData("val0", subNode);
					int nPAS_Unlock = Decoder.getNumData("val1", subNode);
					int nRL_Unlock = Decoder.getNumData("val2", subNode);
					int nRR_Unlock = Decoder.getNumData("val3", subNode);
					int nDRV_Opened = Decoder.getNumData("val4", subNode);
					int nPAS_Opened = Decoder.getNumData("val5", subNode);
					int nRL_Opened = Decoder.getNumData("val6", subNode);
					int nRR_Opened = Decoder.getNumData("val7", subNode);
					int nTrunk_Opened = Decoder.getNumData("val8", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onDoorAllStateChanged(nDRV_Unlock, nPAS_Unlock, nRL_Unlock, nRR_Unlock, nDRV_Opened, nPAS_Opened, nRL_Opened, nRR_Opened, nTrunk_Opened);
					}
				} else if (cmd.equals("ihvac_onDoorLockStateChanged")) {
					int nLocked = Decoder.getNumData("val0", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onDoorLockStateChanged(nLocked);
					}
				} else if (cmd.equals("ihvac_onACCChanged")) {
					int nAcc = Decoder.getNumData("val0", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onACCChanged(nAcc);
					}
				} else if (cmd.equals("ihvac_onIgnitionChanged")) {
					int nIgnition = Decoder.getNumData("val0", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onIgnitionChanged(nIgnition);
					}
				} else if (cmd.equals("ihvac_onRemoteEngingStatusChanged")) {
					int nState = Decoder.getNumData("val0", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onRemoteEngingStatusChanged(nState);
					}
				} else if (cmd.equals("ihvac_onSeatHeaterStatusChanged")) {
					// Four ints in the order front left, front right, rear left, rear right.
					int nHeater_FrontLeft = Decoder.getNumData("val0", subNode);
					int nHeater_FrontRight = Decoder.getNumData("val1", subNode);
					int nHeater_RearLeft = Decoder.getNumData("val2", subNode);
					int nHeater_RearRight = Decoder.getNumData("val3", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onSeatHeaterStatusChanged(nHeater_FrontLeft, nHeater_FrontRight, nHeater_RearLeft, nHeater_RearRight);
					}
				} else if (cmd.equals("ihvac_onStolen")) {
					int nStole = Decoder.getNumData("val0", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onStolen(nStole);
					}
				} else if (cmd.equals("ihvac_onPanic")) {
					int nState = Decoder.getNumData("val0", subNode);
					for(int i = 0; i < service.getHvacListenerSize(); i++) {
						service.getHvacListener(i).onPanic(nState);
					}
				} else if(cmd.equals("ihvac_onModeChanged")) {
                    // One int from val0, passed unchanged to onModeChanged.
                    int nModeConfig = Decoder.getNumData("val0", subNode);
                    for(int i = 0; i < service.getHvacListenerSize(); i++) {
                        service.getHvacListener(i).onModeChanged(nModeConfig);
                    }
                } else if(cmd.equals("ihvac_onDefrosterChanged")) {
                    // val0 is the front value and val1 the rear value, in onDefrosterChanged's
                    // argument order.
                    int nFrontDefrost = Decoder.getNumData("val0", subNode);
                    int nRearDefrost = Decoder.getNumData("val1", subNode);
                    for(int i = 0; i < service.getHvacListenerSize(); i++) {
                        service.getHvacListener(i).onDefrosterChanged(nFrontDefrost, nRearDefrost);
                    }
				} else {
					// Unrecognised HVAC names are only logged; ReceivePacket still returns true
					// for them.
					Slog.i(TAG, "Wrong!! Unkown Function : " + cmd);
				}
	        } catch (RemoteException e) {
	        	// One handler covers the whole branch chain, so a binder failure in any listener
	        	// ends this event's dispatch.
	        	Slog.i(TAG, "Listener_HVACL() RemoteException: " + e);
			}
	}
	

	private void Listener_ITPEGL(CommunicationService service, String cmd, TBeNode subNode) {
	}
	
	/**
	 * The four AUX events carry no fields, so subNode is never read. The wire names differ from
	 * the listener methods: "iaux_videoSignalFound" calls videoFound and
	 * "iaux_videoSignalNotFound" calls videoNotFound.
	 */
	private void Listener_IAUXL(CommunicationService service, String cmd, TBeNode subNode) {
		try {
			if(cmd.equals("iaux_ejected")) {
				for(int i = 0; i < service.getAuxListenerSize(); i++) {
					service.getAuxListener(i).ejected();
				}
			} else if(cmd.equals("iaux_loaded")) {
				for(int i = 0; i < service.getAuxListenerSize(); i++) {
					service.getAuxListener(i).loaded();
				}
			} else if(cmd.equals("iaux_videoSignalFound")) {
				for(int i = 0; i < service.getAuxListenerSize(); i++) {
					service.getAuxListener(i).videoFound();
				}
			} else if(cmd.equals("iaux_videoSignalNotFound")) {
				for(int i = 0; i < service.getAuxListenerSize(); i++) {
					service.getAuxListener(i).videoNotFound();
				}
			} else {
				Slog.i(TAG, "Wrong!! Unkown Function : " + cmd);
			}
		} catch (RemoteException e) {
        	Slog.i(TAG, "Listener_IAUXL() RemoteException: " + e);
		}
	}
	
	/**
	 * Handles both the "icdRom" and "icdDrive" prefixes, and both notify the same cdrom listener
	 * list. "icdDrive_onDiskChanged" is accepted without notifying, so it is not logged as
	 * unknown.
	 */
	private void Listener_ICDRL(CommunicationService service, String cmd, TBeNode subNode) {
		try {
			if(cmd.equals("icdRom_onPauseStatusChanged")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getCdromListenerSize(); i++) {
					service.getCdromListener(i).onPauseStatusChanged(nData);
				}
			} else if(cmd.equals("icdRom_onPlayStatusChanged")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getCdromListenerSize(); i++) {
					service.getCdromListener(i).onPlayStatusChanged(nData);
				}
			} else if(cmd.equals("icdRom_onPlayTimeChanged")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getCdromListenerSize(); i++) {
					service.getCdromListener(i).onPlayTimeChanged(nData);
				}
			} else if(cmd.equals("icdRom_onTextReceived")) {
				// One int in val0 followed by three strings in val1 to val3, passed to
				// onTextReceived in that order.
				int nData = Decoder.getNumData("val0", subNode);
				String strData = Decoder.getStrData("val1", subNode);
				String strData1 = Decoder.getStrData("val2", subNode);
				String strData2 = Decoder.getStrData("val3", subNode);
				
				for(int i = 0; i < service.getCdromListenerSize(); i++) {
					service.getCdromListener(i).onTextReceived(nData, strData, strData1, strData2);
				}
			} else if(cmd.equals("icdRom_onTrackChanged")) {
				// Single int in val0, as in the other one-field cdrom and drive events.
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getCdromListenerSize(); i++) {
					service.getCdromListener(i).onTrackChanged(nData);
				}
			} else if(cmd.equals("icdDrive_onDiskChanged")) {
			} else if(cmd.equals("icdDrive_onDriveStatusChanged")) {
				// The drive events carry one int in val0 and go to the cdrom listeners, like the
				// "icdRom" events.
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getCdromListenerSize(); i++) {
					service.getCdromListener(i).onDriveStatusChanged(nData);
				}
			} else if(cmd.equals("icdDrive_onErrorStatusChanged")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getCdromListenerSize(); i++) {
					service.getCdromListener(i).onErrorStatusChanged(nData);
				}
			} else if(cmd.equals("icdDrive_onMechanicalStatusChanged")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getCdromListenerSize(); i++) {
					service.getCdromListener(i).onMechanicalStatusChanged(nData);
				}
			} else if(cmd.equals("icdDrive_onTargetStatusChanged")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getCdromListenerSize(); i++) {
					service.getCdromListener(i).onTargetStatusChanged(nData);
				}
			} else {
				Slog.i(TAG, "Wrong!! Unkown Function : " + cmd);
			}
		} catch (RemoteException e) {
        	Slog.i(TAG, "Listener_ICDRL() RemoteException: " + e);
		}
	}
	
	/**
	 * HD radio events; "ihd_onHDRadioStatusChanged" is accepted without notifying, while other
	 * unknown names are logged.
	 */
	private void Listener_IHDL(CommunicationService service, String cmd, TBeNode subNode) {
		try {
			if(cmd.equals("ihd_onHDRadioID3TagChanged")) {
				// val0 holds the SPS number, val1 the ID3 tag id and val2 the tag text as a
				// string.
				int spsNumber = Decoder.getNumData("val0", subNode);
				int ID3 = Decoder.getNumData("val1", subNode);
				String value = Decoder.getStrData("val2", subNode);
				for(int i = 0; i < service.getHDRadioListenerSize(); i++) {
					service.getHDRadioListener(i).onHDRadioID3TagChanged(spsNumber, ID3, value);
				}
			} else if(cmd.equals("ihd_onHDRadioSISNameReceived")) {
				int nData = Decoder.getNumData("val0", subNode);
				String strData = Decoder.getStrData("val1", subNode);
				for(int i = 0; i < service.getHDRadioListenerSize(); i++) {
					service.getHDRadioListener(i).onHDRadioSISNameReceived(nData, strData);
				}
			} else if(cmd.equals("ihd_onHDRadioSPSStatusChanged")) {
				// Two ints, val0 then val1, passed to onHDRadioSPSStatusChanged.
				int nData = Decoder.getNumData("val0", subNode);
				int nData1 = Decoder.getNumData("val1", subNode);
				for(int i = 0; i < service.getHDRadioListenerSize(); i++) {
					service.getHDRadioListener(i).onHDRadioSPSStatusChanged(nData, nData1);
				}
			} else if(cmd.equals("ihd_onHDRadioStatusChanged")) {
			} else {
				Slog.i(TAG, "Wrong!! Unkown Function : " + cmd);
			}
		} catch (RemoteException e) {
        	Slog.i(TAG, "Listener_IHDL() RemoteException: " + e);
		}
	}
		
	/**
	 * Radio events from the "imradio" prefix. The status and preset change names are accepted
	 * without notifying anyone, so they are not logged as unknown.
	 */
	private void Listener_IMICOMRADIOL(CommunicationService service, String cmd, TBeNode subNode) {
		try {
			if(cmd.equals("imradio_onMicomRadioModeChanged")) {
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					// Here the fields are decoded inside the loop, once per listener, so with no
					// listeners nothing is decoded and every listener gets the same two values.
					int nDeviceID = Decoder.getNumData("val0", subNode);
					int nMode = Decoder.getNumData("val1", subNode);
					service.getMicomRadioListener(i).onMicomRadioModeChanged(nDeviceID, nMode);
				}
			} else if(cmd.equals("imradio_onMicomRadioStatusChanged")) {
			} else if(cmd.equals("imradio_onMicomRadioPresetChanged")) {
			} else if(cmd.equals("imradio_onRequestMicomRadioPresetBackup")) {
				// One int in val0, read once before the loop as in most other branches.
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onRequestMicomRadioPresetBackup(nData);
				}
			} else if(cmd.equals("imradio_onRequestMicomRadioPreset")) {
				int nData = Decoder.getNumData("val0", subNode);
				int nData1 = Decoder.getNumData("val1", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onRequestMicomRadioPreset(nData, nData1);
				}
			} else if(cmd.equals("imradio_onMicomRadioErrorOccured")) {
				// Two ints, val0 then val1, passed to onMicomRadioErrorOccured.
				int nData = Decoder.getNumData("val0", subNode);
				int nData1 = Decoder.getNumData("val1", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioErrorOccured(nData, nData1);
				}
			} else if(cmd.equals("imradio_onMicomRadioPSChanged")) {
				// An int in val0 and a string in val1; the text-changed event below uses the same
				// layout.
				int nData = Decoder.getNumData("val0", subNode);
				String strData = Decoder.getStrData("val1", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioPSChanged(nData, strData);
				}
			} else if(cmd.equals("imradio_onMicomRadioTextChanged")) {
				int nData = Decoder.getNumData("val0", subNode);
				String strData = Decoder.getStrData("val1", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioTextChanged(nData, strData);
				}
			} else if(cmd.equals("imradio_onMicomRadioTrafficVolumeChanged")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioTrafficVolumeChanged(nData);
				}
			} else if(cmd.equals("imradio_onMicomRadioVersionReceived")) {
				// Three strings in val0 to val2, passed in order to onMicomRadioVersionReceived.
				String strData = Decoder.getStrData("val0", subNode);
				String strData1 = Decoder.getStrData("val1", subNode);
				String strData2 = Decoder.getStrData("val2", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioVersionReceived(strData, strData1, strData2);
				}
			} else if(cmd.equals("imradio_onMicomRadioPTYStatusChanged")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioPTYStatusChanged(nData);
				}
			} else if(cmd.equals("imradio_onMicomRadioSADStatusChanged")) {
				// Three ints in val0 to val2, passed to onMicomRadioSADStatusChanged in order.
				int nData = Decoder.getNumData("val0", subNode);
				int nData1 = Decoder.getNumData("val1", subNode);
				int nData2 = Decoder.getNumData("val2", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioSADStatusChanged(nData, nData1, nData2);
				}
			} else if(cmd.equals("imradio_onMicomRadioRDSClockReceived")) {
				// Six ints in val0 to val5, passed on in the same order as the variables nData_y,
				// nData_M, nData_d, nData_h, nData_m and nData_s.
				int nData_y = Decoder.getNumData("val0", subNode);
				int nData_M = Decoder.getNumData("val1", subNode);
				int nData_d = Decoder.getNumData("val2", subNode);
				int nData_h = Decoder.getNumData("val3", subNode);
				int nData_m = Decoder.getNumData("val4", subNode);
				int nData_s = Decoder.getNumData("val5", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioRDSClockReceived(nData_y, nData_M, nData_d, nData_h, nData_m, nData_s);
				}
			} else if(cmd.equals("imradio_onMicomRadioStationListCountReceived")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioStationListCountReceived(nData);
				}
			} else if(cmd.equals("imradio_onMicomRadioStationReceived")) {
				// Eight fields. The three flags in val2 to val4 are true only when the value is
				// exactly 1, so 0 and any other number, such as 2, give false. The PS name arrives
				// as a string in val7.
				int nData_No = Decoder.getNumData("val0", subNode);
				int nData_Frequency = Decoder.getNumData("val1", subNode);
				boolean isTP = (Decoder.getNumData("val2", subNode) == 1);
				boolean isTA = (Decoder.getNumData("val3", subNode) == 1);
				boolean isFMStep50KHz = (Decoder.getNumData("val4", subNode) == 1);
				int nData_iPI = Decoder.getNumData("val5", subNode);
				int nData_iPTY = Decoder.getNumData("val6", subNode);
				String strPSName = Decoder.getStrData("val7", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioStationReceived(nData_No, nData_Frequency, isTP, isTA, isFMStep50KHz, nData_iPI, nData_iPTY, strPSName);
				}
			} else if(cmd.equals("imradio_onMicomRadioStationListUpdatingStatusChanged")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioStationListUpdatingStatusChanged(nData);
				}
			} else if(cmd.equals("imradio_onMicomRadioTAEventReceived")) {
				// val0 becomes a boolean by the same exactly-1 rule; val1 is passed on as an int.
				boolean isTAEventReceived = (Decoder.getNumData("val0", subNode) == 1);
				int nData_FrequencyIndex = Decoder.getNumData("val1", subNode);
				for(int i = 0; i < service.getMicomRadioListenerSize(); i++) {
					service.getMicomRadioListener(i).onMicomRadioTAEventReceived(isTAEventReceived, nData_FrequencyIndex);
				}
			} else {
				Slog.i(TAG, "Wrong!! Unkown Function : " + cmd);
			}
		} catch (RemoteException e) {
        	Slog.i(TAG, "Listener_IMICOMRADIOL() RemoteException: " + e);
		}
	}
		
	/**
	 * Packet names here drop the "on" that the listener methods use, so "ixm_CategoryNameReceived"
	 * calls onXMRadioCategoryNameReceived. Vector info, data, diagnostic mode, preset status, SPI
	 * data and status names are accepted without notifying anyone.
	 */
	private void Listener_IXML(CommunicationService service, String cmd, TBeNode subNode) {
		try {
			if(cmd.equals("ixm_ArtistAndTitleNameReceived")) {
				// An int in val0 followed by two strings in val1 and val2.
				int nData = Decoder.getNumData("val0", subNode);
				String strData = Decoder.getStrData("val1", subNode);
				String strData1 = Decoder.getStrData("val2", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioArtistAndTitleNameReceived(nData, strData, strData1);
				}
			} else if(cmd.equals("ixm_CategoryNameReceived")) {
				int nData = Decoder.getNumData("val0", subNode);
				String strData = Decoder.getStrData("val1", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioCategoryNameReceived(nData, strData);
				}
			} else if(cmd.equals("ixm_CategoryNameToMoveReceived")) {
				// Three ints in val0 to val2, then the name as a string in val3.
				int nData = Decoder.getNumData("val0", subNode);
				int nData1 = Decoder.getNumData("val1", subNode);
				int nData2 = Decoder.getNumData("val2", subNode);
				String strData = Decoder.getStrData("val3", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioCategoryNameToMoveReceived(nData, nData1, nData2, strData);
				}
			} else if(cmd.equals("ixm_CategoryTypeReceived")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioCategoryTypeReceived(nData);
				}
			} else if(cmd.equals("ixm_CategoryVectorInfoReceived")) {
			} else if(cmd.equals("ixm_ChannelNameReceived")) {
				// Two ints then a string in val2; the ToMove variant below has four ints before
				// its string in val4.
				int nData = Decoder.getNumData("val0", subNode);
				int nData1 = Decoder.getNumData("val1", subNode);
				String strData = Decoder.getStrData("val2", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioChannelNameReceived(nData, nData1, strData);
				}
			} else if(cmd.equals("ixm_ChannelNameToMoveReceived")) {
				int nData = Decoder.getNumData("val0", subNode);
				int nData1 = Decoder.getNumData("val1", subNode);
				int nData2 = Decoder.getNumData("val2", subNode);
				int nData3 = Decoder.getNumData("val3", subNode);
				String strData = Decoder.getStrData("val4", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioChannelNameToMoveReceived(nData, nData1, nData2, nData3, strData);
				}
			} else if(cmd.equals("ixm_ChannelVectorInfoReceived")) {
			} else if(cmd.equals("ixm_DataReceived")) {
			} else if(cmd.equals("ixm_DiagnosticModeReceived")) {
			} else if(cmd.equals("ixm_DiagnosticSWVersionReceived")) {
				// Twelve ints read from val0 to val11 and passed in that order.
				int nData = Decoder.getNumData("val0", subNode);
				int nData1 = Decoder.getNumData("val1", subNode);
				int nData2 = Decoder.getNumData("val2", subNode);
				int nData3 = Decoder.getNumData("val3", subNode);
				int nData4 = Decoder.getNumData("val4", subNode);
				int nData5 = Decoder.getNumData("val5", subNode);
				int nData6 = Decoder.getNumData("val6", subNode);
				int nData7 = Decoder.getNumData("val7", subNode);
				int nData8 = Decoder.getNumData("val8", subNode);
				int nData9 = Decoder.getNumData("val9", subNode);
				int nData10 = Decoder.getNumData("val10", subNode);
				int nData11 = Decoder.getNumData("val11", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioDiagnosticSWVersionReceived(nData, nData1, nData2, nData3, nData4, nData5, nData6, nData7, nData8, nData9, nData10, nData11);
				}
			} else if(cmd.equals("ixm_EngineerModeChanged")) {
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioEngineerModeChanged(nData);
				}
			} else if(cmd.equals("ixm_ExtendArtistNameReceived")) {
				int nData = Decoder.getNumData("val0", subNode);
				String strData = Decoder.getStrData("val1", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioExtendArtistNameReceived(nData, strData);
				}
			} else if(cmd.equals("ixm_ExtendTitleNameReceived")) {
				int nData = Decoder.getNumData("val0", subNode);
				String strData = Decoder.getStrData("val1", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioExtendTitleNameReceived(nData, strData);
				}
			} else if(cmd.equals("ixm_PresetStatusChanged")) {
			} else if(cmd.equals("ixm_RadioIDReceived")) {
				// The radio ID arrives as a string in val0, with no numeric fields.
				String strData = Decoder.getStrData("val0", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioRadioIDReceived(strData);
				}
			} else if(cmd.equals("ixm_SPIDataReceived")) {
			} else if(cmd.equals("ixm_StatusChanged")) {
			} else if(cmd.equals("ixm_VersionReceived")) {
				// One int in val0 passed to onXMRadioVersionReceived.
				int nData = Decoder.getNumData("val0", subNode);
				for(int i = 0; i < service.getXmRadioListenerSize(); i++) {
					service.getXmRadioListener(i).onXMRadioVersionReceived(nData);
				}
			} else {
				Slog.i(TAG, "Wrong!! Unkown Function : " + cmd);
			}
		} catch (RemoteException e) {
			Slog.i(TAG, "Listener_IXML() RemoteException: " + e); 
		}
	}
		
	// ISdk
	public boolean sdk_isReady() {
		// Only a reply value of exactly 1 means ready; no reply gives -1 and so false.
		int result = SendSimplePacketResponse("sdk_isReady");
		return (result == 1);
	}
	
	// TmdSubAEI
	public int tm_getActiveMILOnStatus() {
		// Returns the raw reply value, or -1 when no reply arrives.
		return SendSimplePacketResponse("tm_getActiveMILOnStatus");
	}
	
	public float tm_getCurrentFuelEconomy(byte unit) {
		// The unit byte goes out as val0; the method returns 0.0 when no reply arrives.
		return SendSimplePacketResponseFloat("tm_getCurrentFuelEconomy", unit);
	}

	

	public int tm_getEngineType() {
		// The int getters below all pass through SendSimplePacketResponse, so -1 signals no reply.
		return SendSimplePacketResponse("tm_getEngineType");
	}
	
	public int tm_getGearType() {
		return SendSimplePacketResponse("tm_getGearType");
	}
	
	
	public float tm_getOdometer(byte unit) {
		// Same float path as the fuel economy call: unit in val0, 0.0 on no reply.
		return SendSimplePacketResponseFloat("tm_getOdometer", unit);
	}
	
	// Bcm
	public int bcm_getBootReason() {
		// -1 signals that no reply was received.
		return SendSimplePacketResponse("bcm_getBootReason");
	}

	public int bcm_getEngineStatus() {
		return SendSimplePacketResponse("bcm_getEngineStatus");
	}


	public int bcm_getTrunkStatus() {
		return SendSimplePacketResponse("bcm_getTrunkStatus");
	}

	public void bcm_lockDoor(boolean immediately) {
		// The flag is sent as 1 or 0 in val0; this and the other setters below send one way and
		// read no reply.
		SendSimplePacket("bcm_lockDoor", (immediately ? 1 : 0));
	}

	public int bcm_requestCloseTrunk() {
		// The trunk requests wait for a reply and return its value, or -1 when none arrives.
		return SendSimplePacketResponse("bcm_requestCloseTrunk");
	}

	public int bcm_requestOpenTrunk() {
		return SendSimplePacketResponse("bcm_requestOpenTrunk");
	}

	public void bcm_requestStartEngine() {
		// One-way with no fields; no result comes back to the caller.
		SendSimplePacket("bcm_requestStartEngine");
	}

	public void bcm_requestStopEngine() {
		SendSimplePacket("bcm_requestStopEngine");
	}

	public void bcm_setImmobilization(boolean active) {
		SendSimplePacket("bcm_setImmobilization", (active ? 1 : 0));
	}

	public void bcm_setSeatHeater(int location, boolean active) {
		// location goes out as val0 and the flag as 1 or 0 in val1.
		SendSimplePacket("bcm_setSeatHeater", location, (active ? 1 : 0));
	}

	public void bcm_setSlowdown(boolean active) {
		SendSimplePacket("bcm_setSlowdown", (active ? 1 : 0));
	}

	public void bcm_setWindshieldHeater(boolean active) {
		SendSimplePacket("bcm_setWindshieldHeater", (active ? 1 : 0));
	}

	public void bcm_setWiperDeicer(boolean active) {
		SendSimplePacket("bcm_setWiperDeicer", (active ? 1 : 0));
	}
	
	public int bcm_startFindingCar(int value) {
		// The value is sent one way and returned unchanged, without reading any reply.
		SendSimplePacket("bcm_startFindingCar", value);
		return value;
	}

	public void bcm_stopFindingCar() {
		SendSimplePacket("bcm_stopFindingCar");
	}
	
	// Ipod
	public String[] ipod_getConnectedDevicePaths() {
		// Sent with send, so no reply is read here and the result is null whatever the device
		// does; the next method behaves the same.
		SendSimplePacket("ipod_getConnectedDevicePaths");
		return null;
	}
	
	public String[] ipod_getConnectedDevices() {
		SendSimplePacket("ipod_getConnectedDevices");
		return null;
	}
	
	// Aux
	public byte aux_getAuxStatus() {
		// The int reply is narrowed to a byte, so -1 for no reply stays -1 and a reply of 200
		// becomes -56.
		return (byte)SendSimplePacketResponse("aux_getAuxStatus");
	}
	
	public boolean aux_isVideoFound() {
		// True only when the reply is exactly 1.
		int result = SendSimplePacketResponse("aux_isVideoFound");
		return result == 1;
	}
	
	public void aux_setVideoStandard(int mode) {
		SendSimplePacket("aux_setVideoStandard", mode);
	}
	
	public boolean aux_startVideoDisplay(int mirr) {
		// Uses the wire name "aux_startVideoDisplayMRotation" with mirr in val0, sends it one way
		// and returns true without any reply.
		SendSimplePacket("aux_startVideoDisplayMRotation", mirr);
		return true;
	}
	
	public boolean aux_startVideoDisplay() {
		// Uses the wire name "aux_startVideoDisplayM" and waits; -1 for no reply gives false.
		int result = SendSimplePacketResponse("aux_startVideoDisplayM");
		return result == 1;
	}
	
	public boolean aux_stopVideoDisplay() {
		int result = SendSimplePacketResponse("aux_stopVideoDisplay");
		return result == 1;
	}
	
	/**
	 * Built by hand because it mixes types: the int goes in val0 as a number and the long in val1
	 * as its decimal text, so 1500L is sent as "1500".
	 */
	public void aux_startVideoSignalCheck(int unusedInt, long unusedLong) {
		int nCnt = 0;
		refStrFormat[REF] = "";
		refIntStartPos[REF] = 0;
		TBeNode node = Encoder.makeDefaultNode("ID", "cmd", "aux_startVideoSignalCheck");
		TBeNode subNode = Encoder.createDicNode();
		Encoder.addNodeInt(unusedInt, subNode, "val" + Integer.toString(nCnt));
		Encoder.addNodeStr(String.valueOf(unusedLong), subNode, "val" + Integer.toString(nCnt+1));
		Encoder.addNodeDic(subNode, node, "p");
		//beencode to serialize. packet make..
		Encoder.beEncode(node, refStrFormat);
		send(refStrFormat[REF]);

	}

	public void aux_stopVideoSignalCheck() {
		SendSimplePacket("aux_stopVideoSignalCheck");
	}
	
	// CddriveSubDev
	public void cddrive_eject() {
		// The wire name is "eject", without the "cddrive_" prefix the other commands carry.
		SendSimplePacket("eject");
	}
	
	// CdromSubDev
	public void cdrom_enableTrackEndPause(boolean enable) {
		// The boolean travels as 1 or 0 in val0.
		SendSimplePacket("cdrom_enableTrackEndPause", (enable?1:0));
	}
	
	public void cdrom_pause() {
		SendSimplePacket("cdrom_pause");
	}
	
	public void cdrom_play(int track, int seconds) {
		// The three cdrom_play overloads use different wire names by argument count:
		// "cdrom_playMTrackSeconds" sends track in val0 and seconds in val1, "cdrom_playMTrack"
		// sends only the track, and "cdrom_playM" sends no fields.
		SendSimplePacket("cdrom_playMTrackSeconds", track, seconds);
	}
	
	public void cdrom_play(int track) {
		SendSimplePacket("cdrom_playMTrack", track);
	}
	
	public void cdrom_play() {
		SendSimplePacket("cdrom_playM");
	}
	
	public void cdrom_searchDown(int speed) {
		// speed goes out as val0; the search and stop commands send one way.
		SendSimplePacket("cdrom_searchDown", speed);
	}
	
	public void cdrom_searchUp(int speed) {
		SendSimplePacket("cdrom_searchUp", speed);
	}
	
	public void cdrom_stop() {
		SendSimplePacket("cdrom_stop");
	}
	
	// DabSubDev
	public void dab_cancelLink() {
		// The DAB commands in this group are all sent one way; no reply is read.
		SendSimplePacket("dab_cancelLink");
	}
	
	public void dab_cancelSeek(int tunerNum, int user) {
		// tunerNum goes out as val0 and user as val1, the same layout as the other two-int DAB
		// calls.
		SendSimplePacket("dab_cancelSeek", tunerNum, user);
	}
	
	public String dab_getASMVersion() {
		// Sent one way; the method returns "" without reading a reply, as do the other two version
		// getters.
		SendSimplePacket("dab_getASMVersion");
		return "";
	}
	
	public String dab_getHWVersion() {
		SendSimplePacket("dab_getHWVersion");
		return "";
	}
	
	public String dab_getSWVersion() {
		SendSimplePacket("dab_getSWVersion");
		return "";
	}
	
	public void dab_nextService(int tunerNum, int user, int type, int jogTune, int tuneType, int index) {
		// Six ints sent as val0 to val5 in parameter order.
		SendSimplePacket("dab_nextService", tunerNum, user, type, jogTune, tuneType, index);
	}
	
	public void dab_reboot() {
		SendSimplePacket("dab_reboot");
	}

	public void dab_requestBasebaseFlag() {
		SendSimplePacket("dab_requestBasebaseFlag");
	}
	
	public void dab_requestChannelInfo(int chNum) {
		SendSimplePacket("dab_requestChannelInfo", chNum);
	}
	
	public void dab_requestFadeInOut() {
		SendSimplePacket("dab_requestFadeInOut");
	}
	
	public void dab_requestLinkParamSet() {
		SendSimplePacket("dab_requestLinkParamSet");
	}
	
	public void dab_requestLinkTuneFlag() {
		SendSimplePacket("dab_requestLinkTuneFlag");
	}
	
	public void dab_requestPlayingInfo(int tunerNum, int slotNum) {
		SendSimplePacket("dab_requestPlayingInfo", tunerNum, slotNum);
	}
	
	public void dab_requestSignalReportFlag() {
		SendSimplePacket("dab_requestSignalReportFlag");
	}
	
	public void dab_scanOff(int tunerNum, int user) {
		SendSimplePacket("dab_scanOff", tunerNum, user);
	}
	
	public void dab_scanOn(int tunerNum, int user) {
		SendSimplePacket("dab_scanOn", tunerNum, user);
	}
	
	public void dab_seek(int tunerNum, int type, int jogTune, int index, int seekMode) {
		SendSimplePacket("dab_seek", tunerNum, type, jogTune, index, seekMode);
	}

	public void dab_seekFrequency(int tunerNum, int type, int jogTune, int index, int seekMode) {
		SendSimplePacket("dab_seekFrequency", tunerNum, type, jogTune, index, seekMode);
	}
	
	public void dab_selectBand(int tunerNum, int band) {
		SendSimplePacket("dab_selectBand", tunerNum, band);
	}
	
	public void dab_selectService(int tunerNum, int user, DABChannel ch) {
	}
	
	public void dab_selectService(int tunerNum, int user, int culMHz, short eid, int sid, byte ascIds) {
		// eid and ascIds are widened to int with their sign kept, so an ascIds of (byte)0x80 goes
		// out as -128; all six values fill val0 to val5 in parameter order.
		SendSimplePacket("dab_selectServiceM", tunerNum, user, culMHz, eid, sid, ascIds);
	}
	
	public void dab_setAnnFlag(int flag, int option) {
		SendSimplePacket("dab_setAnnFlag", flag, option);
	}

	public void dab_setAudioControl(boolean muteControl, boolean user) {
		// Both booleans become 1 or 0: muteControl in val0 and user in val1.
		SendSimplePacket("dab_setAudioControl", (muteControl?1:0), (user?1:0));
	}
	
	public void dab_setAudioPath(int tunerNum, int user) {
		SendSimplePacket("dab_setAudioPath", tunerNum, user);
	}
	
	public void dab_setBasebandFlag(int tunerNum, int user, int type, int jogTune, int tuneType, int index, int time) {
		// Seven ints, val0 to val6, in parameter order.
		SendSimplePacket("dab_setBasebandFlag", tunerNum, user, type, jogTune, tuneType, index, time);
	}
	
	public void dab_setDrc(int tunerNum, int user) {
		SendSimplePacket("dab_setDrc", tunerNum, user);
	}
	
	public void dab_setFadeInOutFlag(int tunerNum, int user, int type) {
		SendSimplePacket("dab_setFadeInOutFlag", tunerNum, user, type);
	}
	
	public void dab_setFrequency(int tunerNum, int frequencyMode) {
		SendSimplePacket("dab_setFrequency", tunerNum, frequencyMode);
	}
	
	public void dab_setLinkFlag(int mode) {
		SendSimplePacket("dab_setLinkFlag", mode);
	}
	
	public void dab_setLinkParamSet(int tunerNum, int type, int jogTune, int tuneType, int index, int dontCare) {
		// Six ints; dontCare is still sent, as val5.
		SendSimplePacket("dab_setLinkParamSet", tunerNum, type, jogTune, tuneType, index, dontCare);
	}
	
	public void dab_setLinkTuneFlag(int chkPntOne, int chkFailSec, int timeOut, int chkCount, boolean used1, boolean used2) {
		// Four ints in val0 to val3, then the two flags as 1 or 0 in val4 and val5.
		SendSimplePacket("dab_setLinkTuneFlag", chkPntOne, chkFailSec, timeOut, chkCount, (used1?1:0), (used2?1:0));
	}
	
	public void dab_setServiceLinkModeSet(int mode) {
		SendSimplePacket("dab_setServiceLinkModeSet", mode);
	}
	
	public void dab_setSignalReportFlag(int interval, int avgCount) {
		SendSimplePacket("dab_setSignalReportFlag", interval, avgCount);
	}
	
	public void dab_stopService(int tunerNum, int user) {
		SendSimplePacket("dab_stopService", tunerNum, user);
	}
	
	public void dab_tune(int tunerNum, int option, int isManual, int user) {
		SendSimplePacket("dab_tune", tunerNum, option, isManual, user);
	}
	
	public void dab_tuneFrequency(int tunerNum, int option, int isManual, int user) {
		SendSimplePacket("dab_tuneFrequency", tunerNum, option, isManual, user);
	}
	
	// DmbSubDev
	public String dmb_getBootloaderVersion() {
		// Sent one way; the DMB string getters return "" without reading a reply.
		SendSimplePacket("dmb_getBootloaderVersion");
		return "";
	}
	
	public String dmb_getDLS() {
		SendSimplePacket("dmb_getDLS");
		return "";
	}
	
	public String dmb_getFileSystemVersion() {
		SendSimplePacket("dmb_getFileSystemVersion");
		return "";
	}
	
	public String dmb_getKernelVersion() {
		SendSimplePacket("dmb_getKernelVersion");
		return "";
	}
	
	public DMBStatus dmb_getSysStatus() {
		// Sent one way and returns null; no status is decoded.
		SendSimplePacket("dmb_getSysStatus");
		return null;
	}
	
	public void dmb_initDisplay() {
		SendSimplePacket("dmb_initDisplay");
	}
	
	public void dmb_normalModeBoot() {
		SendSimplePacket("dmb_normalModeBoot");
	}
	
	public void dmb_releaseDisplay() {
		SendSimplePacket("dmb_releaseDisplay");
	}
	
	public void dmb_setEngineerMode(boolean onOff) {
		// The DMB flags travel as 1 or 0 in val0 and val1 in parameter order, as in setMute,
		// setStart and setWait below.
		SendSimplePacket("dmb_setEngineerMode", (onOff?1:0));
	}
	
	public void dmb_setMute(boolean audio, boolean video) {
		SendSimplePacket("dmb_setMute", (audio?1:0), (video?1:0));
	}
	
	public void dmb_setSLSMode(int style, int xOffset, int yOffset, int width, int height) {
		// Five ints in val0 to val4, from style through height.
		SendSimplePacket("dmb_setSLSMode", style, xOffset, yOffset, width, height);
	}
	
	public void dmb_setScan(boolean onOff) {
		SendSimplePacket("dmb_setScan", (onOff?1:0));
	}
	
	public void dmb_setScanCapital(boolean onOff, int mode) {
		SendSimplePacket("dmb_setScanCapital", (onOff?1:0), mode);
	}
	
	public void dmb_setService(DMBChannel channel) {
	}
	
	public void dmb_setService(DMBChannel channel, DMBChannel secondChannel) {
	}
	
	public void dmb_setStart(boolean audio, boolean video) {
		SendSimplePacket("dmb_setStart", (audio?1:0), (video?1:0));
	}
	
	public void dmb_setVideoSettings(int bright, int depth, int tint, int sharpness) {
		// Four ints in val0 to val3: bright, depth, tint, sharpness.
		SendSimplePacket("dmb_setVideoSettings", bright, depth, tint, sharpness);
	}
	
	public void dmb_setWait(boolean audio, boolean video) {
		SendSimplePacket("dmb_setWait", (audio?1:0), (video?1:0));
	}
	
	public void dmb_setWide(int mode) {
		SendSimplePacket("dmb_setWide", mode);
	}
	
	public void dmb_startDisplay() {
		SendSimplePacket("dmb_startDisplay");
	}
	
	public void dmb_stopDisplay() {
		SendSimplePacket("dmb_stopDisplay");
	}
	
	public void dmb_updateApplicationImage(String path) {
		// The path is sent as a string in val0 through the string overload; updateKernelImage uses
		// the same layout.
		SendSimplePacket("dmb_updateApplicationImage", path);
	}
	
	public void dmb_updateKernelImage(String path) {
		SendSimplePacket("dmb_updateKernelImage", path);
	}
	
	public void dmb_updateModeBoot() {
		SendSimplePacket("dmb_updateModeBoot");
	}
	
	// HdSubDev
	public void hd_requestHdOnOff(boolean isAM_HD_On, boolean isFM_HD_On) {
		// The AM flag goes in val0 and the FM flag in val1, each as 1 or 0.
		SendSimplePacket("hd_requestHdOnOff", (isAM_HD_On?1:0), (isFM_HD_On?1:0));
	}

	public void hd_requestHdOnOffInit() {
		SendSimplePacket("hd_requestHdOnOffInit");
	}

	public void hd_requestHdVersion() {
		SendSimplePacket("hd_requestHdVersion");
	}

	public void hd_requestSISName(int sps) {
		// The sps number goes out as val0.
		SendSimplePacket("hd_requestSISName", sps);
	}

	public void hd_setBerMode(boolean isBerEnable) {
		SendSimplePacket("hd_setBerMode", (isBerEnable?1:0));
	}

	public void hd_setSplitMode(boolean isSplitOn) {
		SendSimplePacket("hd_setSplitMode", (isSplitOn?1:0));
	}

	public void hd_spsChannelDown() {
		SendSimplePacket("hd_spsChannelDown");
	}

	public void hd_spsChannelUp() {
		SendSimplePacket("hd_spsChannelUp");
	}

	// SiriSubDev
	public void siri_cancel() {
		// The commands in this group are sent one way; any data they request is expected to arrive
		// later as separate event packets rather than as a return value.
		SendSimplePacket("siri_cancel");
	}

	public void siri_categoryDown() {
		SendSimplePacket("siri_categoryDown");
	}

	public void siri_categoryUp() {
		SendSimplePacket("siri_categoryUp");
	}

	public void siri_channelDown() {
		SendSimplePacket("siri_channelDown");
	}

	public void siri_channelUp() {
		SendSimplePacket("siri_channelUp");
	}

	public void siri_directChannel(int ch, int optUpper, int optLower) {
		// Three ints in val0 to val2: ch, optUpper, optLower.
		SendSimplePacket("siri_directChannel", ch, optUpper, optLower);
	}

	public void siri_fastCategoryDown() {
		SendSimplePacket("siri_fastCategoryDown");
	}

	public void siri_fastCategoryUp() {
		SendSimplePacket("siri_fastCategoryUp");
	}

	public void siri_fastChannelDown() {
		SendSimplePacket("siri_fastChannelDown");
	}

	public void siri_fastChannelUp() {
		SendSimplePacket("siri_fastChannelUp");
	}

	public void siri_presetDown() {
		SendSimplePacket("siri_presetDown");
	}

	public void siri_presetUp() {
		SendSimplePacket("siri_presetUp");
	}

	public void siri_readPreset(int presetNumber) {
		SendSimplePacket("siri_readPreset", presetNumber);
	}

	public void siri_requestAllInfo() {
		SendSimplePacket("siri_requestAllInfo");
	}

	public void siri_requestAllName() {
		SendSimplePacket("siri_requestAllName");
	}
	
	public void siri_requestAllVectorInfo() {
		SendSimplePacket("siri_requestAllVectorInfo");
	}

	public void siri_requestArtistInfo(int opt) {
		SendSimplePacket("siri_requestArtistInfo", opt);
	}
	
	public void siri_requestCategoryName(int opt) {
		SendSimplePacket("siri_requestCategoryName", opt);
	}
	
	public void siri_requestCategoryNameToMove(int opt, int opt2, int count) {
		// Three ints in parameter order, val0 to val2.
		SendSimplePacket("siri_requestCategoryNameToMove", opt, opt2, count);
	}

	public void siri_requestChannelName(int opt) {
		SendSimplePacket("siri_requestChannelName", opt);
	}

	public void siri_requestChannelNameToMove(int opt, int opt2, int opt3, int count) {
		// Four ints in parameter order, val0 to val3.
		SendSimplePacket("siri_requestChannelNameToMove", opt, opt2, opt3, count);
	}
	
	public void siri_requestComposerInfo(int count) {
		SendSimplePacket("siri_requestComposerInfo", count);
	}
	
	public void siri_requestDataRadioID() {
		SendSimplePacket("siri_requestDataRadioID");
	}

	public void siri_requestRadioID() {
		SendSimplePacket("siri_requestRadioID");
	}

	public void siri_requestSkipChannel(int opt, int count) {
		SendSimplePacket("siri_requestSkipChannel", opt, count);
	}

	public void siri_requestStatus(int opt) {
		SendSimplePacket("siri_requestStatus", opt);
	}

	public void siri_requestTime() {
		SendSimplePacket("siri_requestTime");
	}

	public void siri_requestTitleInfo(int count) {
		SendSimplePacket("siri_requestTitleInfo", count);
	}

	public void siri_scanOff() {
		SendSimplePacket("siri_scanOff");
	}

	public void siri_scanOn(int dwellTime) {
		SendSimplePacket("siri_scanOn", dwellTime);
	}

	public void siri_setDMMode(int mode) {
		SendSimplePacket("siri_setDMMode", mode);
	}

	public void siri_setOperationMode(int mode) {
		SendSimplePacket("siri_setOperationMode", mode);
	}

	public void siri_setSignalInfoMode(int mode) {
		SendSimplePacket("siri_setSignalInfoMode", mode);
	}

	public void siri_writePreset(int sps) {
		SendSimplePacket("siri_writePreset", sps);
	}

	// XmSubDev
	public void xm_cancel() {
		// One-way XM commands; none of them read a reply.
		SendSimplePacket("xm_cancel");
	}

	public void xm_categoryDown() {
		SendSimplePacket("xm_categoryDown");
	}

	public void xm_categoryUp() {
		SendSimplePacket("xm_categoryUp");
	}

	public void xm_channelDown() {
		SendSimplePacket("xm_channelDown");
	}

	public void xm_channelUp() {
		SendSimplePacket("xm_channelUp");
	}

	public void xm_clearXMChipsetNVM() {
		SendSimplePacket("xm_clearXMChipsetNVM");
	}

	public void xm_directChannel(int channelNumber, int deviceID, int commandOption) {
		// Three ints, val0 to val2: channel number, device id, command option.
		SendSimplePacket("xm_directChannel", channelNumber, deviceID, commandOption);
	}

	public void xm_fastCategoryDown() {
		SendSimplePacket("xm_fastCategoryDown");
	}

	public void xm_fastCategoryUp() {
		SendSimplePacket("xm_fastCategoryUp");
	}

	public void xm_fastChannelDown() {
		SendSimplePacket("xm_fastChannelDown");
	}

	public void xm_fastChannelUp() {
		SendSimplePacket("xm_fastChannelUp");
	}

	public void xm_presetDown() {
		SendSimplePacket("xm_presetDown");
	}

	public void xm_presetUp() {
		SendSimplePacket("xm_presetUp");
	}

	public void xm_readPreset(int presetNumber) {
		SendSimplePacket("xm_readPreset", presetNumber);
	}

	public void xm_requestArtistAndTitleInfo(int channelNumber) {
		SendSimplePacket("xm_requestArtistAndTitleInfo", channelNumber);
	}

	public void xm_requestCategoryName(int channelNumber) {
		SendSimplePacket("xm_requestCategoryName", channelNumber);
	}

	public void xm_requestCategoryNameToMove(int categoryCount, int upDown, int channelNumber) {
		// Sent as val0 categoryCount, val1 upDown, val2 channelNumber.
		SendSimplePacket("xm_requestCategoryNameToMove", categoryCount, upDown, channelNumber);
	}

	public void xm_requestCategoryTypeByName(String name) {
		// The name goes out as a string in val0.
		SendSimplePacket("xm_requestCategoryTypeByName", name);
	}

	public void xm_requestCategoryVectorInfo() {
		SendSimplePacket("xm_requestCategoryVectorInfo");
	}

	public void xm_requestChannelName(int channelNumber) {
		SendSimplePacket("xm_requestChannelName", channelNumber);
	}

	public void xm_requestChannelNameToMove(int channelNumber,int categoryCount, int upDown, int count) {
		// Four ints in parameter order, val0 to val3.
		SendSimplePacket("xm_requestChannelNameToMove", channelNumber, categoryCount, upDown, count);
	}

	public void xm_requestChannelVectorInfo(int option) {
		SendSimplePacket("xm_requestChannelVectorInfo", option);
	}

	public void xm_requestDiagnosticMode() {
		SendSimplePacket("xm_requestDiagnosticMode");
	}

	public void xm_requestDiagnosticSWVersion() {
		SendSimplePacket("xm_requestDiagnosticSWVersion");
	}

	public void xm_requestExtendedArtistInfo(int channelNumber) {
		SendSimplePacket("xm_requestExtendedArtistInfo", channelNumber);
	}

	public void xm_requestExtendedTitleInfo(int channelNumber) {
		SendSimplePacket("xm_requestExtendedTitleInfo", channelNumber);
	}

	public void xm_requestRadioID() {
		SendSimplePacket("xm_requestRadioID");
	}

	public void xm_requestStatus(int updateMask) {
		SendSimplePacket("xm_requestStatus", updateMask);
	}

	public void xm_requestVersionInfo(int id) {
		SendSimplePacket("xm_requestVersionInfo", id);
	}

	public void xm_reset() {
		SendSimplePacket("xm_reset");
	}

	public void xm_scanOff() {
		SendSimplePacket("xm_scanOff");
	}

	public void xm_scanOn(int dwellTime) {
		SendSimplePacket("xm_scanOn", dwellTime);
	}

	public void xm_setEngineerMode(int mode) {
		SendSimplePacket("xm_setEngineerMode", mode);
	}

	public void xm_setListScreen(int mode) {
		SendSimplePacket("xm_setListScreen", mode);
	}

	public void xm_setOperationMode(int mode) {
		SendSimplePacket("xm_setOperationMode", mode);
	}

	public void xm_setSignalInfoMode(int mode) {
		SendSimplePacket("xm_setSignalInfoMode", mode);
	}

	public void xm_writePreset(int presetNumber) {
		SendSimplePacket("xm_writePreset", presetNumber);
	}

	// ModeManager
	public void mode_agreeUserLicense() {
		// One-way, no fields.
		SendSimplePacket("mode_agreeUserLicense");
	}

	public boolean mode_changeMode(Integer mode) {
		// The Integer is unboxed to int to pick the int overload, so a null mode throws
		// NullPointerException; only a reply of exactly 1 gives true.
		int result = SendSimplePacketResponse("mode_changeMode",mode);
		return result == 1;
	}

	public void mode_enableMediaKey(int mode, boolean enable) {
		// mode in val0 and the flag as 1 or 0 in val1.
		SendSimplePacket("mode_enableMediaKey", mode, (enable?1:0));
	}
	
	public int[] mode_getAvailableMediaModes() {
		// Sent one way and returns null; mode_getModeChangeStack below does the same.
		SendSimplePacket("mode_getAvailableMediaModes");
		return null;
	}

	public int mode_getBootMode() {
		// The mode getters return the raw reply value, or -1 when no reply arrives.
		return SendSimplePacketResponse("mode_getBootMode");
	}

	public int mode_getCurrentDisplayMode() {
		return SendSimplePacketResponse("mode_getCurrentDisplayMode");
	}

	public int mode_getCurrentMode() {
		return SendSimplePacketResponse("mode_getCurrentMode");
	}

	public int mode_getLastUSBMode() {
		return SendSimplePacketResponse("mode_getLastUSBMode");
	}
	
	public int[] mode_getModeChangeStack() {
		SendSimplePacket("mode_getModeChangeStack");
		return null;
	}

	public boolean mode_isForegroundActivity(String activityClassName) {
		// The class name is sent as a string in val0; only a reply of exactly 1 gives true.
		return SendSimplePacketResponse("mode_isForegroundActivity",activityClassName) == 1;
	}

	public boolean mode_isUserClickedAgree() {
		return SendSimplePacketResponse("mode_isUserClickedAgree") == 1;
	}

	public void mode_restorePreviousMode() {
		// Both restore overloads use the same wire name: this one sends no fields and does not
		// wait, while the boolean one below sends val0 and returns the reply value, or -1.
		SendSimplePacket("mode_restorePreviousMode");
	}

	public int mode_restorePreviousMode(boolean doExcludeVR) {
		return SendSimplePacketResponse("mode_restorePreviousMode",(doExcludeVR?1:0));
	}

	public void mode_setMediaAvailale(int mode, boolean available) {
		// mode in val0 and the availability flag as 1 or 0 in val1.
		SendSimplePacket("mode_setMediaAvailale", mode, (available?1:0));
	}

	// Navi
	public void navi_NAVI_ACTION_ROUTE_SEARCH() {
		// The wire names drop the second "NAVI_", so navi_NAVI_ACTION_ROUTE_SEARCH sends
		// "navi_ACTION_ROUTE_SEARCH".
		SendSimplePacket("navi_ACTION_ROUTE_SEARCH");
	}
	
	public void navi_NAVI_ACTION_SHOW_MAP() {
		SendSimplePacket("navi_ACTION_SHOW_MAP");
	}
	
	public void navi_NAVI_ACTION_SEARCH() {
		SendSimplePacket("navi_ACTION_SEARCH");
	}

	// Pgs
	public int pgs_requestAllStates() {
		// The PGS requests wait for a reply and return its value, or -1 when none arrives.
		return SendSimplePacketResponse("pgs_requestAllStates");
	}

	public int pgs_requestGuideState() {
		return SendSimplePacketResponse("pgs_requestGuideState");
	}

	public int pgs_requestOptionState() {
		return SendSimplePacketResponse("pgs_requestOptionState");
	}

	public int pgs_requestPgsCommand(int value) {
		// value goes out as val0 before waiting for the reply.
		return SendSimplePacketResponse("pgs_requestPgsCommand", value);
	}

	public int pgs_requestPgsState() {
		return SendSimplePacketResponse("pgs_requestPgsState");
	}
	
	public int pgs_requestRearCameraPowerOn() {
		return SendSimplePacketResponse("pgs_requestRearCameraPowerOn");
	}
	
	public int pgs_requestSetOption(PgsOption option) {
		return 0;
	}

	// Reg
	public int reg_getStatus() {
		// Raw reply value, or -1 on no reply.
		return SendSimplePacketResponse("reg_getStatus");
	}

	// Tis
	public boolean tisDab_isActivated() {
		// Activation checks are true only for a reply of exactly 1; no reply gives -1 and so
		// false.
		int nRtn = SendSimplePacketResponse("tisDab_isActivated");
		return nRtn == 1;
	}
	
	public String[] tisRds_getCachedMessages() {
		// Sent one way and returns null; tpeg_getCachedDataFiles below does the same.
		SendSimplePacket("tisRds_getCachedMessages");
		return null;
	}

	public int tisRds_getCurrentFrequency() {
		// Raw reply value, or -1 on no reply.
		return SendSimplePacketResponse("tisRds_getCurrentFrequency");
	}

	public int tisRds_getCurrentSignalLevel() {
		return SendSimplePacketResponse("tisRds_getCurrentSignalLevel");
	}

	public boolean tisRds_isActivated() {
		return SendSimplePacketResponse("tisRds_isActivated") == 1;
	}

	public boolean tisRds_setFrequencyAndLock(int freq) {
		// freq goes out as val0; true only when the reply is exactly 1.
		return SendSimplePacketResponse("tisRds_setFrequencyAndLock", freq) == 1;
	}

	public boolean tisSiri_isActivated() {
		return SendSimplePacketResponse("tisSiri_isActivated") == 1;
	}

	public String[] tpeg_getCachedDataFiles() {
		SendSimplePacket("tpeg_getCachedDataFiles");
		return null;
	}
	
	public boolean tpeg_isActivated() {
		return SendSimplePacketResponse("tpeg_isActivated") == 1;
	}

	public void tpeg_removeAllCachedDataFiles() {
		// One-way, no fields; no result is reported.
		SendSimplePacket("tpeg_removeAllCachedDataFiles");
	}

	public boolean tpeg_removeCachedDataFile(String path) {
		// The path is sent as a string in val0; true only for a reply of exactly 1.
		return SendSimplePacketResponse("tpeg_removeCachedDataFile", path) == 1;
	}

	public boolean tisXm_isActivated() {
		return SendSimplePacketResponse("tisXm_isActivated") == 1;
	}

	public void tisXm_pushXmTmcFile(String file) {
		// The file name is sent as a string in val0, one way.
		SendSimplePacket("tisXm_pushXmTmcFile", file);
	}
}
