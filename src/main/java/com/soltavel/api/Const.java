/*
 * Gathers the codes that callers of this package share: string keys and action names, byte
 * listener IDs, int event IDs, and small int or byte value sets for vehicle, HVAC, media, traffic,
 * navigation and key input. The type has no methods, and every field is implicitly public, static
 * and final. All fields except INFO_PRODUCT_MODEL_NAME are compile-time constants, which javac
 * copies into each class that reads them, so a changed value reaches only classes recompiled
 * against it. Many groups reuse the same small numbers, so a value means something only together
 * with the group it is read in.
 */
package com.soltavel.api;

import android.os.Build;

/**
 * Classes can implement this interface to use the names unqualified, or write Const.NAME to keep
 * clear where each one comes from.
 */
public interface Const {

	/**
	 * Unlike the other fields, this is not a compile-time constant. It is read from Build.MODEL
	 * when Const is first initialized, so callers see the device's model at run time rather than a
	 * value fixed at build time.
	 */
	static final String INFO_PRODUCT_MODEL_NAME = Build.MODEL;

	/* MOF Gen2 */
	public static final String MOF_GEN2_DOWNLOAD_SERVICE = "mof_gen2_Download_Service";
	/**
	 * The download settings are plain string keys, and each differs from the others only in its
	 * suffix.
	 */
	public static final String MOF_GEN2_DOWNLOAD_PORT = "mof_gen2_Download_Port";
	public static final String MOF_GEN2_DOWNLOAD_HOST = "mof_gen2_Download_Host";
	public static final String MOF_GEN2_DOWNLOAD_TMS_DTP = "mof_gen2_Download_TMS_DTP";
	public static final String MOF_GEN2_DOWNLOAD_TMS_CCP = "mof_gen2_Download_TMS_CCP";
	public static final String MOF_GEN2_DOWNLOAD_TMS_RSP = "mof_gen2_Download_TMS_RSP";
	public static final String MOF_GEN2_DOWNLOAD_TMS_SSP = "mof_gen2_Download_TMS_SSP";
	public static final String MOF_GEN2_DOWNLOAD_TMS_DSP = "mof_gen2_Download_TMS_DSP";
	/**
	 * Unlike the string keys above it, this is an int, and -1 lies outside the non-negative range
	 * that a port or count would use.
	 */
	public static final int MOF_GEN2_DOWNLOAD_INVALID = -1;

	/* Driving Value */
	public static final byte DRIVING_ODOMETER_TYPE_UNKNOW = 0;
	/**
	 * Byte-typed values. KM is 1 and MILE is 3, with nothing defined for 2 or for anything above
	 * 3, and the unknown value declared just above is 0. Any other byte matches no name.
	 */
	public static final byte DRIVING_ODOMETER_TYPE_KM = 1;
	public static final byte DRIVING_ODOMETER_TYPE_MILE = 3;
	/**
	 * These speed units are ints, while the odometer and economy units around them are bytes.
	 * Comparing a byte against these still works after widening, but a field declared with the
	 * wrong type needs a cast.
	 */
	public static final int DRIVING_SPEED_TYPE_KMH = 0;
	public static final int DRIVING_SPEED_TYPE_MPH = 1;
	/**
	 * These four economy units span bytes 0 to 3 and have no unknown value, so a zeroed byte reads
	 * as KM_L.
	 */
	public static final byte DRIVING_ECO_TYPE_KM_L = 0;
	public static final byte DRIVING_ECO_TYPE_US_MPG = 1;
	public static final byte DRIVING_ECO_TYPE_UK_MPG = 2;
	public static final byte DRIVING_ECO_TYPE_L_100KM = 3;
	/**
	 * The type and status pairs both use 0 and 1, so the same number means SYSTEM_DIALOG in one
	 * pair and OFF in the other.
	 */
	public static final int DRIVING_REGULATION_TYPE_SYSTEM_DIALOG = 0;
	public static final int DRIVING_REGULATION_TYPE_VIEW = 1;
	public static final int DRIVING_REGULATION_STATUS_OFF = 0;
	public static final int DRIVING_REGULATION_STATUS_ON = 1;
	/**
	 * These are two separate 0/1 sets. SPEED_DOWN and STOP are both 0, and IMMOBILIZATION and
	 * START are both 1, so a stored int cannot show which set it came from.
	 */
	public static final int DRIVING_VEHICLE_MODE_SPEED_DOWN = 0;
	public static final int DRIVING_VEHICLE_MODE_IMMOBILIZATION = 1;
	public static final int DRIVING_VEHICLE_MODE_STOP = 0;
	public static final int DRIVING_VEHICLE_MODE_START = 1;
	/**
	 * Unknown is 0 here, so OFF and ON start at 1. A zeroed int therefore reads as unknown, not as
	 * off.
	 */
	public static final int DIAGNOSIS_STATUS_UNKNOWN = 0;
	public static final int DIAGNOSIS_STATUS_OFF = 1;
	public static final int DIAGNOSIS_STATUS_ON = 2;

	/**
	 * These action strings are matched by their full exact text, so senders and receivers should
	 * both use these constants.
	 */
	public static final String DRIVING_ACTION_ENTER_REGULATION = "android.mobis.regulation.ACTION_ENTER_REGULATION";
	public static final String DRIVING_ACTION_EXIT_REGULATION = "android.mobis.regulation.ACTION_EXIT_REGULATION";

	/* System Value */
	public static final String SYSTEM_ACTION_POWER_ON = "com.soltavel.intent.action.SYSTEM_POWERON";
	/**
	 * These power and AV actions share the com.soltavel.intent.action prefix with POWER_ON above,
	 * and each one differs only in its last segment.
	 */
	public static final String SYSTEM_ACTION_POWER_OFF = "com.soltavel.intent.action.SYSTEM_POWEROFF";
	public static final String SYSTEM_ACTION_SYSTEM_OFF = "com.soltavel.intent.action.SYSTEM_OFF";
	public static final String SYSTEM_ACTION_AV_ON = "com.soltavel.intent.action.AV_ENABLED";
	public static final String SYSTEM_ACTION_AV_OFF = "com.soltavel.intent.action.AV_DISABLED";

	/**
	 * The action name and the extra key are separate strings. The status value sits under the
	 * extra key and is compared against the int below.
	 */
	public static final String BLUETOOTH_ACTION_CONNECTED_STATUS = "com.android.settings.bluetooth.ACTIVE_BTCM_STATUS_CHANGED";
	public static final String BLUETOOTH_EXTRA_STATUS = "com.android.settings.bluetooth.BTCM_STATUS";
	
	/**
	 * This is the only status value defined here. Any other number read under
	 * BLUETOOTH_EXTRA_STATUS matches no name.
	 */
	public static final int ACTIVE_BTCM_STATUS_CHANGED_CONNECTED = 2;
	
	
	
	/**
	 * Success is 15, not 0. Zero means the component is not installed, so a check that treats 0 as
	 * success reads the result backwards. The failure reasons run from 0 to 4, plus 255.
	 */
	public static final int BLUETOOTH_OK = 15;
	public static final int BLUETOOTH_IS_NOT_INSTALLED =0;
	public static final int BLUETOOTH_NOT_CONNECTED = 1;
	public static final int BLUETOOTH_NOT_CONNECTED_PHONE = 2;
	public static final int BLUETOOTH_NOT_IS_FRONT = 3; 
	public static final int BLUETOOTH_CALLING = 4;
	/**
	 * 255 is the largest unsigned byte value. If it is narrowed to a Java byte, the same bits read
	 * as -1, so keep it as an int when comparing.
	 */
	public static final int BLUETOOTH_NOT_CREATED_MOSTMANAGER = 255;
	
	/**
	 * Unknown is 0 and the engine kinds run from 1 to 5, so a default-initialized int reads as
	 * unknown.
	 */
	public static final int INFO_ENGINE_TYPE_UNKNOWN = 0;
	public static final int INFO_ENGINE_TYPE_GASOLINE = 1;
	public static final int INFO_ENGINE_TYPE_DIESEL = 2;
	public static final int INFO_ENGINE_TYPE_LPG = 3;
	public static final int INFO_ENGINE_TYPE_HYBRID = 4;
	public static final int INFO_ENGINE_TYPE_ELECTRICCAR = 5;

	/**
	 * Uses the same layout as the engine types: unknown is 0 and the gear kinds run from 1 to 4.
	 */
	public final static int INFO_GEAR_TYPE_UNKNOWN = 0;
	public final static int INFO_GEAR_TYPE_AT = 1;
	public final static int INFO_GEAR_TYPE_CVT_AT = 2;
	public final static int INFO_GEAR_TYPE_DCT_AT = 3;
	public final static int INFO_GEAR_TYPE_MT = 4;

	/**
	 * Unknown is -1 here, unlike the engine and gear sets, so a zeroed int reads as STANDARD
	 * rather than unknown.
	 */
	public final static int INFO_GRADE_STANDARD = 0;
	public final static int INFO_GRADE_PREMIER = 1;
	public final static int INFO_GRADE_UNKNOWN = -1;

	/**
	 * Unknown is -1 and 0 is KR, so an int field that was never set reads as KR. Use
	 * INFO_REGION_UNKNOWN explicitly when there is no region.
	 */
	public final static int INFO_REGION_KR = 0;
	public final static int INFO_REGION_US = 1;
	public final static int INFO_REGION_CN = 2;
	public final static int INFO_REGION_EU = 3;
	public final static int INFO_REGION_UNKNOWN = -1;

	/**
	 * Also uses -1 for unknown, so 0 is a real manufacturer, not "unset".
	 */
	public final static int INFO_MANUFACTURER_HYUNDAI = 0;
	public final static int INFO_MANUFACTURER_KIA = 1;
	public final static int INFO_MENUFACTURER_UNKNOWN = -1;


	/* Service */
	public static final int SERVICE_NAVI_OK = 200;
	/**
	 * Together with SERVICE_NAVI_OK just above, these form the navigation result set: 200 means
	 * success and 400, 500 and 600 are failures. The numbers are identical to the
	 * SERVICE_REGI_MY_LOCATION codes further down.
	 */
	public static final int SERVICE_NAVI_BAD_REQUEST = 400;
	public static final int SERVICE_NAVI_BAD_DUPLICATION = 500;
	public static final int SERVICE_NAVI_FULLED = 600;

	/* GPS */
	public static final String PREMIER_GPS_PROVIDER = "most";

	/**
	 * These are string names for input sources. ROOMMIRROR's value, "MTS", does not match its
	 * constant name, so search the code by the name, not the text.
	 */
	public static final String STEERBUTTONS = "SteerButton" ;
	public static final String FRONTPANEL = "FrontPanel" ;
	public static final String KNOB = "Knob";
	public static final String AVRCP = "AVRCP";
	public static final String ROOMMIRROR = "MTS";
	public static final String CCP = "CCP";
	public static final String REARPANEL = "RearPanel";

	/* Bluetooth */
	public static final String BT_TELEPHONY_SERVICE = "btphone";

	/* Microphone */
	public static final int MIC_INSTALLED_FRONT = 1;
	/**
	 * Together with FRONT above, these are three distinct codes: 1, 2 and 4.
	 */
	public static final int MIC_INSTALLED_REAR = 2;
	/**
	 * FRONT_REAR is 4, not FRONT | REAR. Combining 1 and 2 with a bitwise OR gives 3, which
	 * matches no constant, so treat these as a plain enumeration, not as flags.
	 */
	public static final int MIC_INSTALLED_FRONT_REAR = 4;

	/* Body Value */
	public static final int BODY_FINDING_CAR_HORN_HAZARDLIGHT = 1;
	/**
	 * Together with HORN_HAZARDLIGHT above, the two options are 1 and 2, with nothing defined for
	 * 0.
	 */
	public static final int BODY_FINDING_CAR_HAZARDLIGHT = 2;
	/**
	 * Here UNLOCK is 0 and LOCK is 1. The NOTIFY_VALUE_DOOR set below uses LOCK 1 and UNLOCK 2, so
	 * a raw value can't be passed from one set to the other without mapping it.
	 */
	public static final int BODY_DOOR_UNLOCK = 0;
	public static final int BODY_DOOR_LOCK = 1;
	/**
	 * Unknown is 0, OPEN is 1 and CLOSED is 2, so a zeroed int reads as unknown.
	 */
	public static final int BODY_TRUNK_STATUS_UNKNOWN = 0;
	public static final int BODY_TRUNK_STATUS_OPEN = 1;
	public static final int BODY_TRUNK_STATUS_CLOSED = 2;
	/**
	 * These have the same names and numbers as the DRIVING_VEHICLE_MODE values. SPEED_DOWN and
	 * STOP share 0, and IMMOBILIZATION and START share 1.
	 */
	public static final int BODY_VEHICLE_MODE_SPEED_DOWN = 0;
	public static final int BODY_VEHICLE_MODE_IMMOBILIZATION = 1;
	public static final int BODY_VEHICLE_MODE_STOP = 0;
	public static final int BODY_VEHICLE_MODE_START = 1;

	/* HVAC Value */
	public static final int HVAC_AQS_MODE_OFF = 0;
	/**
	 * Together with OFF above, the AQS set spans 0 to 3. NO_USE and INVALID sit above ON, so a
	 * check of value != OFF also accepts 2 and 3.
	 */
	public static final int HVAC_AQS_MODE_ON = 1;
	public static final int HVAC_AQS_MODE_NO_USE = 2;
	public static final int HVAC_AQS_MODE_INVALID = 3;
	public static final int HVAC_AUTO_MODE_OFF = 0;
	public static final int HVAC_AUTO_MODE_ON = 1;
	public static final int HVAC_AIRCON_MODE_OFF = 0;
	public static final int HVAC_AIRCON_MODE_ON = 1;
	public static final int HVAC_INTAKE_MODE_OFF = 0;
	public static final int HVAC_INTAKE_MODE_ON = 1;
	/**
	 * NONE is 0, so a zeroed int means no seat. Driver and passenger are 1 and 2.
	 */
	public static final int HVAC_SEAT_TYPE_NONE = 0;
	public static final int HVAC_SEAT_TYPE_DRIVER = 1;
	public static final int HVAC_SEAT_TYPE_PASSENGER = 2;
	/**
	 * The blower modes use all sixteen values from 0 to 15, with OFF at 0. Any int outside 0 to 15
	 * matches no mode.
	 */
	public static final int HVAC_BLOWER_OFF_MODE = 0;
	public static final int HVAC_BLOWER_VENT_MODE = 1;
	public static final int HVAC_BLOWER_BL_MODE = 2;
	public static final int HVAC_BLOWER_FLOOR_MODE = 3;
	public static final int HVAC_BLOWER_MIX_MODE = 4;
	public static final int HVAC_BLOWER_DEF_MODE = 5;
	public static final int HVAC_BLOWER_AUTODEFLOG_MODE = 6;
	public static final int HVAC_BLOWER_MAXDEF_MODE = 7;
	public static final int HVAC_BLOWER_AUTODEF_MODE = 8;
	public static final int HVAC_BLOWER_DEF_PS_MODE = 9;
	public static final int HVAC_BLOWER_VENT_PS_MODE = 10;
	public static final int HVAC_BLOWER_FLOOR_PS_MODE = 11;
	public static final int HVAC_BLOWER_DEFVENT_MODE = 12;
	public static final int HVAC_BLOWER_DEFFL_MODE = 13;
	public static final int HVAC_BLOWER_VENTFL_MODE = 14;
	public static final int HVAC_BLOWER_DEFVENTFLOOR_MODE = 15;
	public static final int HVAC_LOCATION_TYPE_FRONT = 0;
	public static final int HVAC_LOCATION_TYPE_REAR = 1;
	/**
	 * The fan types start at 1 and have no zero value, so a zeroed int matches none of them.
	 */
	public static final int HVAC_BLOWER_FAN_TYPE_MAIN = 1;
	public static final int HVAC_BLOWER_FAN_TYPE_SUB = 2;
	public static final int HVAC_BLOWER_FAN_TYPE_REAR = 3;
	/**
	 * OFF is 0, and each numbered level sits one above its digit: LEVEL_n equals n + 1. For
	 * example, LEVEL_3 is 4 and LEVEL_8 is 9. Code that converts a level digit must add 1.
	 */
	public static final int HVAC_BLOWER_LEVEL_OFF = 0;
	public static final int HVAC_BLOWER_LEVEL_0 = 1;
	public static final int HVAC_BLOWER_LEVEL_1 = 2;
	public static final int HVAC_BLOWER_LEVEL_2 = 3;
	public static final int HVAC_BLOWER_LEVEL_3 = 4;
	public static final int HVAC_BLOWER_LEVEL_4 = 5;
	public static final int HVAC_BLOWER_LEVEL_5 = 6;
	public static final int HVAC_BLOWER_LEVEL_6 = 7;
	public static final int HVAC_BLOWER_LEVEL_7 = 8;
	public static final int HVAC_BLOWER_LEVEL_8 = 9;
	/**
	 * From 10 up, the values are not levels but step or limit requests. Reserved and invalid fill
	 * 14 and 15, so the whole blower-level set runs from 0 to 15.
	 */
	public static final int HVAC_BLOWER_LEVEL_UP = 10;
	public static final int HVAC_BLOWER_LEVEL_DOWN = 11;
	public static final int HVAC_BLOWER_LEVEL_MAX = 12;
	public static final int HVAC_BLOWER_LEVEL_MIN = 13;
	public static final int HVAC_BLOWER_LEVEL_RESERVED = 14;
	public static final int HVAC_BLOWER_LEVEL_INVALID = 15;
	/**
	 * The window positions start at 1. The defroster pair that follows uses 0 and 1.
	 */
	public static final int HVAC_WINDOW_POSITION_WINDSHEILD = 1;
	public static final int HVAC_WINDOW_POSITION_REAR = 2;
	public static final int HVAC_DEFROSTER_OFF = 0;
	public static final int HVAC_DEFROSTER_ON = 1;
	public static final int HVAC_TYPE_HEATER = 1;
	public static final int HVAC_TYPE_COOLER = 2;
	/**
	 * The seat positions run from 1 to 4. They are a different set from HVAC_SEAT_TYPE, where 1
	 * means driver, so a stored 1 has to be read under the right set.
	 */
	public static final int HVAC_SEAT_POSITION_FR = 1;
	public static final int HVAC_SEAT_POSITION_FL = 2;
	public static final int HVAC_SEAT_POSITION_RR = 3;
	public static final int HVAC_SEAT_POSITION_RL = 4;
	/**
	 * The temperature units start at 1: CELSIUS is 1 and FAHRENHEIT is 2, so a zeroed int is
	 * neither.
	 */
	public static final int HVAC_TEMP_UNIT_CELSIUS = 1;
	public static final int HVAC_TEMP_UNIT_FAHRENHEIT = 2;
	/**
	 * These four positions run from 1 to 4. The NOTIFY_VALUE_TEMP_POSITION pair further down uses
	 * only 0 and 1.
	 */
	public static final int HVAC_TEMP_POSITION_INNER_REAR = 1;
	public static final int HVAC_TEMP_POSITION_INNER_FRONT = 2;
	public static final int HVAC_TEMP_POSITION_OUTER_REAR = 3;
	public static final int HVAC_TEMP_POSITION_OUTER_FRONT = 4;

	/* Mode */
	public static final int MODE_DEFAULT = 0x0;
	/**
	 * Together with MODE_DEFAULT (0), the values are grouped by their high hex digit. The 0x0
	 * values run to AM at 0x04, the 0x1 values from CD at 0x10 to DLNA_IMAGE at 0x1a, the 0x2
	 * values from DMB1 at 0x20 to MUSIC at 0x2a, and DAB stands alone at 0x30. For example,
	 * DLNA_IMAGE is 0x1a, which is 26.
	 */
	public static final int MODE_FM = 0x01;
	public static final int MODE_FM1 = 0x02;
	public static final int MODE_FM2 = 0x03;
	public static final int MODE_AM = 0x04;
	public static final int MODE_CD = 0x10;
	public static final int MODE_USB_AUDIO = 0x11;
	public static final int MODE_USB_VIDEO = 0x12;
	public static final int MODE_USB_IMAGE = 0x13;
	public static final int MODE_IPOD = 0x14;
	public static final int MODE_AUX = 0x15;
	public static final int MODE_BLUETOOTH = 0x16;
	public static final int MODE_DLNA = 0x17;
	public static final int MODE_DLNA_VIDEO = 0x18;
	public static final int MODE_DLNA_AUDIO = 0x19;
	public static final int MODE_DLNA_IMAGE = 0x1a;
	public static final int MODE_DMB1 = 0x20;
	public static final int MODE_DMB2 = 0x21;
	public static final int MODE_XM = 0x22;
	public static final int MODE_XM1 = 0x23;
	public static final int MODE_XM2 = 0x24;
	public static final int MODE_XM3 = 0x25;
	public static final int MODE_SIRIUS = 0x26;
	public static final int MODE_SIRIUS1 = 0x27;
	public static final int MODE_SIRIUS2 = 0x28;
	public static final int MODE_SIRIUS3 = 0x29;
	public static final int MODE_MUSIC = 0x2a;
	public static final int MODE_DAB = 0x30;
	/* Listener */
	public static final byte NOTIFY_LISTENER_AIRBAG = 0x10;
	/**
	 * The listener IDs are bytes, and all of them fit in a signed byte. REGULATION is 0x26, which
	 * is outside the 0x10 to 0x24 run the others fall in, and the declarations are not in numeric
	 * order.
	 */
	public static final byte NOTIFY_LISTENER_REGULATION = 0x26;
	public static final byte NOTIFY_LISTENER_DOOR = 0x11;
	public static final byte NOTIFY_LISTENER_POWER = 0x12;
	public static final byte NOTIFY_LISTENER_SECURE = 0x14;
	public static final byte NOTIFY_LISTENER_HVAC = 0x15;
	/* TMC Feature */
	public static final byte NOTIFY_LISTENER_TMC = 0x17;
	/**
	 * A string label, not a byte listener ID, even though it sits among the listener codes.
	 */
	public static final String NOTIFY_TRAFFIC_TYPE = "TMC";
	/* TMC Feature */
	public static final byte NOTIFY_LISTENER_DABTMC = 0x1d;
	/**
	 * Together with DABTMC (0x1d) above, the TMC listener IDs take 0x18 to 0x1b and 0x1d. MODEKEY
	 * fills 0x1c between them.
	 */
	public static final byte NOTIFY_LISTENER_RDSTMC = 0x18;
	public static final byte NOTIFY_LISTENER_SIRIUSTMC = 0x19;
	public static final byte NOTIFY_LISTENER_TPEGTMC = 0x1a;
	public static final byte NOTIFY_LISTENER_XMTMC = 0x1b;
	public static final byte NOTIFY_LISTENER_MODEKEY = 0x1c;
	public static final byte NOTIFY_LISTENER_VIDEOSETUP = 0x1f;
	public static final byte NOTIFY_LISTENER_LAMP = 0x20;
	public static final byte NOTIFY_LISTENER_SEATBELT = 0x21;
	public static final byte NOTIFY_LISTENER_HIPPO = 0x22;
	public static final byte NOTIFY_LISTENER_DIAGNOSIS = 0x23;
	public static final byte NOTIFY_LISTENER_REARVIEWCAMERA = 0x24;


	/* Event Value */
	public static final String NOTIFY_VALUE_AIRBAG_STATE = "0x0001";
	/**
	 * These keys are strings that look like hex numbers. They are compared as text, so "0x040A"
	 * and "0x040a" are different keys, and no code here parses them as numbers. AIRBAG_STATE
	 * ("0x0001", above) and REGULATION_STATE are the two keys for their own listeners.
	 */
	public static final String NOTIFY_VALUE_REGULATION_STATE = "0x0412";

	/**
	 * The door position and state keys are consecutive strings, "0x0102" and "0x0103".
	 */
	public static final String NOTIFY_VALUE_DOOR_POSITION = "0x0102";
	public static final String NOTIFY_VALUE_DOOR_STATE = "0x0103";
	public static final String NOTIFY_VALUE_POWER_STATE = "0x0301";
	public static final String NOTIFY_VALUE_SECURE_STATE = "0x0401";
	/**
	 * After AIR_CON at 0x0501, the HVAC keys jump to 0x0515 through 0x051e and use lower-case hex
	 * letters, for example "0x051a". Callers must match the exact case.
	 */
	public static final String NOTIFY_VALUE_HVAC_AIR_CON_STATUS = "0x0501";
	public static final String NOTIFY_VALUE_HVAC_FRONT_DEFROSTER_STATUS = "0x0515";
	public static final String NOTIFY_VALUE_HVAC_KNOB_TYPE = "0x0516";
	public static final String NOTIFY_VALUE_HVAC_KNOB_CYCLE_COUNT = "0x0517";
	public static final String NOTIFY_VALUE_HVAC_NOTIFY_ERROR = "0x0518";
	public static final String NOTIFY_VALUE_HVAC_REAR_DEFROSTER_STATUS = "0x0519";
	public static final String NOTIFY_VALUE_HVAC_DR_TEMP = "0x051a";
	public static final String NOTIFY_VALUE_HVAC_PS_TEMP = "0x051b";
	public static final String NOTIFY_VALUE_HVAC_AMBIENT_TEMP = "0x051c";
	public static final String NOTIFY_VALUE_HVAC_TEMP_UNIT = "0x051d";
	public static final String NOTIFY_VALUE_HVAC_VEHICLE_SPEED = "0x051e";
	/**
	 * These temperature keys use the 0x06 prefix and run from 0x0601 to 0x0603.
	 */
	public static final String NOTIFY_VALUE_TEMP_TEMPERATURE = "0x0601";
	public static final String NOTIFY_VALUE_TEMP_POSITION = "0x0602";
	public static final String NOTIFY_VALUE_TEMP_UNIT = "0x0603";

	/* TMC Feature */
	public static final String NOTIFY_VALUE_DAB_TMC_REMOVE_FILE_PATH = "0x0801";
	/**
	 * For DAB, RDS, Sirius and XM, the leading byte names the source: 0x08, 0x09, 0x0a and 0x0d.
	 * The low byte runs 01 remove, 02 will-remove, 03 available and 04 status. RDS adds 05 for a
	 * received message.
	 */
	public static final String NOTIFY_VALUE_DAB_TMC_WILL_REMOVE_FILE_PATH = "0x0802";
	public static final String NOTIFY_VALUE_DAB_TMC_AVAILABLE_FILE_PATH = "0x0803";
	public static final String NOTIFY_VALUE_DAB_TMC_STATUS = "0x0804";
	public static final String NOTIFY_VALUE_RDS_TMC_REMOVE_FILE_PATH = "0x0901";
	public static final String NOTIFY_VALUE_RDS_TMC_WILL_REMOVE_FILE_PATH = "0x0902";
	public static final String NOTIFY_VALUE_RDS_TMC_AVAILABLE_FILE_PATH = "0x0903";
	public static final String NOTIFY_VALUE_RDS_TMC_STATUS = "0x0904";
	public static final String NOTIFY_VALUE_RDS_TMC_MSG_RCVD = "0x0905";
	public static final String NOTIFY_VALUE_SIRIUS_TMC_REMOVE_FILE_PATH = "0x0a01";
	public static final String NOTIFY_VALUE_SIRIUS_TMC_WILL_REMOVE_FILE_PATH = "0x0a02";
	public static final String NOTIFY_VALUE_SIRIUS_TMC_AVAILABLE_FILE_PATH = "0x0a03";
	public static final String NOTIFY_VALUE_SIRIUS_TMC_STATUS = "0x0a04";
	public static final String NOTIFY_VALUE_TPEG_TMC_REMOVE_FILE_PATH = "0x0b01";
	public static final String NOTIFY_VALUE_TPEG_TMC_WILL_REMOVE_FILE_PATH = "0x0b02";
	public static final String NOTIFY_VALUE_TPEG_TMC_AVAILABLE_FILE_PATH = "0x0c03";
	public static final String NOTIFY_VALUE_TPEG_TMC_STATUS = "0x0c04";
	public static final String NOTIFY_VALUE_XM_TMC_REMOVE_FILE_PATH = "0x0d01";
	public static final String NOTIFY_VALUE_XM_TMC_WILL_REMOVE_FILE_PATH = "0x0d02";
	public static final String NOTIFY_VALUE_XM_TMC_AVAILABLE_FILE_PATH = "0x0d03";
	public static final String NOTIFY_VALUE_XM_TMC_STATUS = "0x0d04";

	/**
	 * The mode-key keys use the 0x0e prefix.
	 */
	public static final String NOTIFY_VALUE_MODE_KEY_ACTION = "0x0e01";
	public static final String NOTIFY_VALUE_MODE_KEY_FLAGS = "0x0e02";
	public static final String NOTIFY_VALUE_MODE_KEY_DEVICE_ID = "0x0e03";
	public static final String NOTIFY_VALUE_MODE_KEY_KEY_CODE = "0x0e04";
	public static final String NOTIFY_VALUE_MODE_KEY_SCAN_CODE = "0x0e05";
	public static final String NOTIFY_VALUE_MODE_KEY_META_STATE = "0x0e06";
	public static final String NOTIFY_VALUE_MODE_KEY_REPEAT_COUNT = "0x0e07";
	public static final String NOTIFY_VALUE_MODE_KEY_RSECODE = "0x0e08";
	public static final String NOTIFY_VALUE_MODE_KEY_DEVICENAME = "0x0e09";
	public static final String NOTIFY_VALUE_MODE_KEY_ISSTUCK = "0x0e10";

	/**
	 * The video setup keys are strings in the 0x04 range, and from here they run through the lamp,
	 * seat belt, hippo, diagnosis and rear-view camera keys up to "0x0411".
	 */
	public static final String NOTIFY_VALUE_VIDEO_SETUP_ASPECT_RATIO = "0x0401";
	public static final String NOTIFY_VALUE_VIDEO_SETUP_BRIGHT = "0x0402";
	public static final String NOTIFY_VALUE_VIDEO_SETUP_COLOR = "0x0403";
	public static final String NOTIFY_VALUE_VIDEO_SETUP_CONTRAST = "0x0404";
	public static final String NOTIFY_VALUE_VIDEO_SETUP_DIM = "0x0405";
	public static final String NOTIFY_VALUE_VIDEO_SETUP_ERROR = "0x0406";
	public static final String NOTIFY_VALUE_VIDEO_SCREEN_STATUS = "0x0407";
	public static final String NOTIFY_VALUE_VIDEO_TINT = "0x0408";

	public static final String NOTIFY_VALUE_LAMP_TYPE = "0x0409";
	/**
	 * Upper-case hex letters start here ("0x040A" to "0x040F"). Because matching is by string, the
	 * case must be copied exactly.
	 */
	public static final String NOTIFY_VALUE_LAMP_STATE = "0x040A";

	public static final String NOTIFY_VALUE_SEAT_BELT_LOCATION = "0x040B";
	public static final String NOTIFY_VALUE_SEAT_BELT_STATE = "0x040C";

	/**
	 * These two keys sit under the HIPPO listener and event.
	 */
	public static final String NOTIFY_VALUE_HIPPO_TIME_STAMP = "0x040D";
	public static final String NOTIFY_VALUE_HIPPO_ARRAY = "0x040E";

	/**
	 * These two keys sit under the DIAGNOSIS listener and event, which is read against the
	 * DIAGNOSIS_STATUS values declared near the top.
	 */
	public static final String NOTIFY_VALUE_DIAGNOSIS_LOWFUEL = "0x040F";
	public static final String NOTIFY_VALUE_DIAGNOSIS_MILSTATUS = "0x0410";

	public static final String NOTIFY_VALUE_REARVIEWCAMERA_ONOFF = "0x0411";


	/* Event */
	public static final int NOTIFY_EVENT_AIRBAG_STATUS_CHANGED = 0x0101;

	/**
	 * Event IDs are ints. AIRBAG (0x0101, above) and REGULATION (0x1017, which is 4119) are not
	 * next to each other in number.
	 */
	public static final int NOTIFY_EVENT_REGULATION_STATUS_CHANGED = 0x1017;

	/**
	 * In general, the high byte of an event groups it: 0x02 for door, 0x03 for power, 0x05 for
	 * secure, 0x06 for HVAC, 0x07 for temperature, and 0x08 to 0x0b for the DAB, RDS, Sirius and
	 * TPEG TMC events.
	 */
	public static final int NOTIFY_EVENT_DOOR_STATE_CHANGED = 0x0202;
	public static final int NOTIFY_EVENT_POWER_STATE_CHANGED = 0x0301;
	public static final int NOTIFY_EVENT_SECURE_STATE_CHANGED = 0x0501;
	public static final int NOTIFY_EVENT_HVAC_FRONT_DEFROSTER_CHANGED = 0x060b;
	public static final int NOTIFY_EVENT_HVAC_KNOB_INFO = 0x060c;
	public static final int NOTIFY_EVENT_HVAC_NOTIFY_ERROR = 0x060d;
	public static final int NOTIFY_EVENT_HVAC_REAR_DEFROSTER_CHANGED = 0x060e;
	public static final int NOTIFY_EVENT_HVAC_TEMP_INFO = 0x060f;
	/**
	 * For example, 0x0610 has high byte 0x06 and low byte 0x10, which is 1552 in decimal.
	 */
	public static final int NOTIFY_EVENT_HVAC_VEHICLE_SPEED = 0x0610;
	public static final int NOTIFY_EVENT_TEMP_CHANGED = 0x0701;
	public static final int NOTIFY_EVENT_DABTMC_STATE_UPDATED = 0x0801;
	public static final int NOTIFY_EVENT_DABTMC_NEW_DATAFILE_AVAILABLE = 0x0802;
	public static final int NOTIFY_EVENT_DABTMC_DATAFILE_WILL_BE_REMOVED = 0x0803;
	public static final int NOTIFY_EVENT_DABTMC_DATAFILE_REMOVED = 0x0804;
	public static final int NOTIFY_EVENT_RDSTMC_STATE_UPDATED = 0x0901;
	public static final int NOTIFY_EVENT_RDSTMC_NEW_DATAFILE_AVAILABLE = 0x0902;
	public static final int NOTIFY_EVENT_RDSTMC_DATAFILE_WILL_BE_REMOVED = 0x0903;
	public static final int NOTIFY_EVENT_RDSTMC_DATAFILE_REMOVED = 0x0904;
	public static final int NOTIFY_EVENT_RDSTMC_MESSAGE_RCVD = 0x0905;
	public static final int NOTIFY_EVENT_SIRIUSTMC_STATE_UPDATED = 0x0a01;
	public static final int NOTIFY_EVENT_SIRIUSTMC_NEW_DATAFILE_AVAILABLE = 0x0a02;
	public static final int NOTIFY_EVENT_SIRIUSTMC_DATAFILE_WILL_BE_REMOVED = 0x0a03;
	public static final int NOTIFY_EVENT_SIRIUSTMC_DATAFILE_REMOVED = 0x0a04;
	public static final int NOTIFY_EVENT_TPEGTMC_STATE_UPDATED = 0x0b01;
	public static final int NOTIFY_EVENT_TPEGTMC_NEW_DATAFILE_AVAILABLE = 0x0b02;
	public static final int NOTIFY_EVENT_TPEGTMC_DATAFILE_WILL_BE_REMOVED = 0x0b03;
	public static final int NOTIFY_EVENT_TPEGTMC_DATAFILE_REMOVED = 0x0b04;
	/**
	 * 0xc01 is the same number as 0x0c01, which is 3073. The leading zero changes nothing. The XM
	 * events share the 0x0c high byte with the traffic events that follow.
	 */
	public static final int NOTIFY_EVENT_XMTMC_STATE_UPDATED = 0xc01;
	public static final int NOTIFY_EVENT_XMTMC_NEW_DATAFILE_AVAILABLE = 0xc02;
	public static final int NOTIFY_EVENT_XMTMC_DATAFILE_WILL_BE_REMOVED = 0xc03;
	public static final int NOTIFY_EVENT_XMTMC_DATAFILE_REMOVED = 0xc04;
	/**
	 * The traffic events continue XM's 0x0c group at 0xc05 to 0xc09, so they can't be told apart
	 * from XM by high byte alone.
	 */
	public static final int NOTIFY_EVENT_TRAFFIC_STATE_UPDATED = 0xc05;
	public static final int NOTIFY_EVENT_TRAFFIC_NEW_DATAFILE_AVAILABLE = 0xc06;
	public static final int NOTIFY_EVENT_TRAFFIC_DATAFILE_WILL_BE_REMOVED = 0xc07;
	public static final int NOTIFY_EVENT_TRAFFIC_DATAFILE_REMOVED = 0xc08;
	public static final int NOTIFY_EVENT_TRAFFIC_MESSAGE_RCVD = 0xc09;
	/**
	 * The mode-key events use high byte 0x0d, which is 0xd01 to 0xd03.
	 */
	public static final int NOTIFY_EVENT_MODEKEY_KEY = 0xd01;
	public static final int NOTIFY_EVENT_MODEKEY_RSELOCK = 0xd02;
	public static final int NOTIFY_EVENT_MODEKEY_KEYSTUCK = 0xd03;
	/**
	 * The video setup events run from 0x1001 to 0x1008, and LAMP continues at 0x1009.
	 */
	public static final int NOTIFY_EVENT_VIDEO_SETUP_ASPECT_RATIO_CHANGED = 0x1001;
	public static final int NOTIFY_EVENT_VIDEO_SETUP_BRIGHT_CHANGED = 0x1002;
	public static final int NOTIFY_EVENT_VIDEO_SETUP_COLOR_CHANGED = 0x1003;
	public static final int NOTIFY_EVENT_VIDEO_SETUP_CONTRAST_CHANGED = 0x1004;
	public static final int NOTIFY_EVENT_VIDEO_SETUP_DIM_CHANGED = 0x1005;
	public static final int NOTIFY_EVENT_VIDEO_SETUP_ERROR = 0x1006;
	public static final int NOTIFY_EVENT_VIDEO_SETUP_SCREEN_ON_CHANGED = 0x1007;
	public static final int NOTIFY_EVENT_VIDEO_SETUP_TINT_CHANGED = 0x1008;

	public static final int NOTIFY_EVENT_LAMP_STATE_CHANGED = 0x1009;

	/**
	 * 0x1011 is 4113. The hex values 0x100a to 0x1010 are skipped, so the next event after LAMP is
	 * eight higher than a plain increment would give.
	 */
	public static final int NOTIFY_EVENT_SEAT_BELT_STATE_CHANGED = 0x1011;

	public static final int NOTIFY_EVENT_HIPPO_RECEIVED = 0x1012;

	public static final int NOTIFY_EVENT_DIAGNOSIS_STATUS = 0x1013;

	public static final int NOTIFY_EVENT_REARVIEWCAMERA = 0x1014;

	/* Value */
	public static final int NOTIFY_VALUE_DOOR_FRONT_LEFT = 0x0001;
	/**
	 * Together with FRONT_LEFT (1) above, the door positions run from 1 to 4.
	 */
	public static final int NOTIFY_VALUE_DOOR_FRONT_RIGHT = 0x0002;
	public static final int NOTIFY_VALUE_DOOR_REAR_LEFT = 0x0003;
	public static final int NOTIFY_VALUE_DOOR_REAR_RIGHT = 0x0004;
	/**
	 * The door states reuse 1 to 4, so LOCK equals FRONT_LEFT and CLOSE equals REAR_RIGHT. A value
	 * means something only once it is known to be a state or a position.
	 */
	public static final int NOTIFY_VALUE_DOOR_LOCK = 0x0001;
	public static final int NOTIFY_VALUE_DOOR_UNLOCK = 0x0002;
	public static final int NOTIFY_VALUE_DOOR_OPEN = 0x0003;
	public static final int NOTIFY_VALUE_DOOR_CLOSE = 0x0004;
	/**
	 * Unknown is -1, and the known states fill 0 to 7 without gaps. They are declared out of
	 * numeric order: LOGICON is 6 and DELAYMODE is 7, while IGNITION_OFF is 4 and IGNITION_ON is
	 * 5.
	 */
	public static final int NOTIFY_VALUE_POWER_STATE_ENGINE_UNKNOWN = -1;
	public static final int NOTIFY_VALUE_POWER_STATE_ENGINE_OFF = 0x0000;
	public static final int NOTIFY_VALUE_POWER_STATE_ENGINE_RUNNING = 0x0001;
	public static final int NOTIFY_VALUE_POWER_STATE_ACC_OFF = 0x0002;
	public static final int NOTIFY_VALUE_POWER_STATE_ACC_ON = 0x0003;
	public static final int NOTIFY_VALUE_POWER_STATE_ACC_LOGICON = 0x0006;
	public static final int NOTIFY_VALUE_POWER_STATE_ACC_DELAYMODE = 0x0007;
	public static final int NOTIFY_VALUE_POWER_STATE_IGNITION_OFF = 0x0004;
	public static final int NOTIFY_VALUE_POWER_STATE_IGNITION_ON = 0x0005;
	/**
	 * One int encodes both the alarm and its state: 0 and 1 are panic off and on, 2 and 3 are
	 * stolen off and on.
	 */
	public static final int NOTIFY_VALUE_SECURITY_STATE_PANIC_OFF = 0x0000;  
	public static final int NOTIFY_VALUE_SECURITY_STATE_PANIC_ON = 0x0001;
	public static final int NOTIFY_VALUE_SECURITY_STATE_STOLEN_OFF = 0x0002;
	public static final int NOTIFY_VALUE_SECURITY_STATE_STOLEN_ON = 0x0003;
	/**
	 * INNER is 0 and OUTTER is 1, unlike the HVAC_TEMP_POSITION set, which starts at 1.
	 */
	public static final int NOTIFY_VALUE_TEMP_POSITION_INNER = 0x0000;
	public static final int NOTIFY_VALUE_TEMP_POSITION_OUTTER = 0x0001;
	/**
	 * Location and state both use 0 and 1, so DRIVER equals UNBELTED and ASSISTANCE equals BELTED
	 * as raw numbers.
	 */
	public static final int NOTIFY_VALUE_SEAT_BELT_DRIVER = 0x0;
	public static final int NOTIFY_VALUE_SEAT_BELT_ASSISTANCE = 0x1;
	public static final int NOTIFY_VALUE_SEAT_BELT_UNBELTED = 0x0;
	public static final int NOTIFY_VALUE_SEAT_BELT_BELTED = 0x1;

	/**
	 * The lamp on/off values are 0 and 1.
	 */
	public static final int NOTIFY_VALUE_LAMP_OFF = 0x0;
	public static final int NOTIFY_VALUE_LAMP_ON = 0x1;

	/**
	 * The beam values start at 1, so 0 matches neither LOW nor HIGH.
	 */
	public static final int NOTIFY_VALUE_LAMP_HEAD_LOW = 0x1;
	public static final int NOTIFY_VALUE_LAMP_HEAD_HIGH = 0x2;

	/**
	 * The lamp types skip 1, so TAIL is 0 and HEAD starts the run at 2. HEAD equals HEAD_HIGH
	 * numerically, so the type and the beam are separate values.
	 */
	public static final int NOTIFY_VALUE_LAMP_TAIL = 0x0;
	public static final int NOTIFY_VALUE_LAMP_HEAD = 0x2;
	public static final int NOTIFY_VALUE_LAMP_FRONT_FOG = 0x3;
	public static final int NOTIFY_VALUE_LAMP_REAR_FOG = 0x4;
	public static final int NOTIFY_VALUE_LAMP_HAZARD = 0x5;

	/**
	 * The same five sources as the TMC_*_PROVIDER set below, in the same order but starting at 1.
	 * For example, DAB is 1 here and 0 there, so converting between them means subtracting 1.
	 */
	public static final int TMC_ACTIVATED_MODE_DAB = 1;
	public static final int TMC_ACTIVATED_MODE_RDS = 2;
	public static final int TMC_ACTIVATED_MODE_SIRIUS = 3;
	public static final int TMC_ACTIVATED_MODE_TPEG = 4;
	public static final int TMC_ACTIVATED_MODE_XM = 5;

	/**
	 * The app codes run from 1 to 7, with nothing defined for 0.
	 */
	public static final int SERVICE_EXECUTEAPP_NAVI = 0x01;
	public static final int SERVICE_EXECUTEAPP_AUDIO = 0x02;
	public static final int SERVICE_EXECUTEAPP_RADIO = 0x03;
	public static final int SERVICE_EXECUTEAPP_AV = 0x04;
	public static final int SERVICE_EXECUTEAPP_DMB = 0x05;
	public static final int SERVICE_EXECUTEAPP_BROWSER = 0x06;
	public static final int SERVICE_EXECUTEAPP_DLNA = 0x07;

	/**
	 * These are the same numbers as the SERVICE_NAVI result codes: 200 for success and 400, 500
	 * and 600 for failures.
	 */
	public static final int SERVICE_REGI_MY_LOCATION_SUCCESS = 200;
	public static final int SERVICE_REGI_MY_LOCATION_FAIL = 400;
	public static final int SERVICE_REGI_MY_LOCATION_FAIL_DUPLICATE = 500;
	public static final int SERVICE_REGI_MY_LOCATION_FAIL_OUT_OF_COUNT = 600;

	/**
	 * The action string and the extra key are separate strings. The action is matched by its exact
	 * text, so use the constant rather than retyping it.
	 */
	public static final String SERVICE_NAVI_ERROR_ROUTE_SEARCH = "com.soltavel.intent.actioin.ERROR_ROUTE_SEARCH";
	public static final String SERVICE_NAVI_EXTRA_ERROR = "com.soltavel.navi.EXTRA_ERROR";
	/**
	 * The destination info keys all begin with "info_". Their values are looked up by these exact
	 * strings.
	 */
	public static final String SERVICE_NAVI_DESTINATION_INFO_NAME = "info_Name";
	public static final String SERVICE_NAVI_DESTINATION_INFO_ADDRESS = "info_Address";
	public static final String SERVICE_NAVI_DESTINATION_INFO_TEL = "info_Tel";
	public static final String SERVICE_NAVI_DESTINATION_INFO_TOTALDIST = "info_TotalDist";
	public static final String SERVICE_NAVI_DESTINATION_INFO_TOTALTIME = "info_TotalTime";
	public static final String SERVICE_NAVI_DESTINATION_INFO_LONGITUDE = "info_Longitude";
	public static final String SERVICE_NAVI_DESTINATION_INFO_LATITUDE = "info_Latitude";
	public static final String SERVICE_NAVI_DESTINATION_INFO_NAVI_GUIDE = "info_Guide";
	public static final String SERVICE_NAVI_DESTINATION_INFO_NAVI_INSTALLED = "info_installed";
	/**
	 * The state keys all begin with "state_", which keeps them apart from the "info_" keys above.
	 */
	public static final String SERVICE_NAVI_STATE_DESTINATION = "state_Destination";
	public static final String SERVICE_NAVI_STATE_OFFICE = "state_Office";
	public static final String SERVICE_NAVI_STATE_HOME = "state_Home";
	public static final String SERVICE_NAVI_STATE_VOICE_GUIDANCE = "state_Voice_Guidance";
	public static final String SERVICE_NAVI_STATE_UNIT = "state_Unit";

	/**
	 * The values 19 to 23 equal android.view.KeyEvent's DPAD_UP through DPAD_CENTER codes.
	 */
	public static final int KEYCODE_DPAD_UP = 19;
	public static final int KEYCODE_DPAD_DOWN = 20;
	public static final int KEYCODE_DPAD_LEFT = 21;
	public static final int KEYCODE_DPAD_RIGHT = 22;
	public static final int KEYCODE_DPAD_CENTER = 23;
	/**
	 * The diagonal codes are the consecutive values 115 to 118, defined here rather than taken
	 * from KeyEvent.
	 */
	public static final int KEYCODE_DPAD_UPLEFT = 115;
	public static final int KEYCODE_DPAD_UPRIGHT = 116;
	public static final int KEYCODE_DPAD_DOWNLEFT = 117;
	public static final int KEYCODE_DPAD_DOWNRIGHT = 118;

	/**
	 * Rotary uses 123 and 124. TUNE and SEEK fill 111 to 114, just below the diagonal run.
	 */
	public static final int KEYCODE_ROTARY_UP = 123;
	public static final int KEYCODE_ROTARY_DOWN = 124;
	public static final int KEYCODE_TUNE_UP = 111;
	public static final int KEYCODE_TUNE_DOWN = 112;
	public static final int KEYCODE_SEEK_UP = 113;
	public static final int KEYCODE_SEEK_DOWN = 114;
	/**
	 * These provider numbers start at 0, unlike TMC_ACTIVATED_MODE, which starts at 1. XM is 4
	 * here and 5 there.
	 */
	public static final int TMC_DAB_PROVIDER = 0;
	public static final int TMC_RDS_PROVIDER = 1;
	public static final int TMC_SIRIUS_PROVIDER = 2;
	public static final int TMC_TPEG_PROVIDER = 3;
	public static final int TMC_XM_PROVIDER = 4;

	/**
	 * The get modes run from 0 to 3. The set modes below reuse 0 to 2, so mode 0 means "cached RDS
	 * messages" for a get but "set frequency and lock" for a set.
	 */
	public static final int TMC_GET_MODE_RDS_CACHED_MESSAGES = (0x00);
	public static final int TMC_GET_MODE_RDS_CURRENT_FREQUENCY = (0X01);
	public static final int TMC_GET_MODE_RDS_CURRENT_SIGNAL_LEVEL = (0x02);
	public static final int TMC_GET_MODE_TPEG_CACHED_DATA_FILES = (0x03);
	/**
	 * The set modes share numbers with the get modes above, so a mode value only makes sense
	 * together with whether it is used for a get or a set.
	 */
	public static final int TMC_SET_MODE_RDS_FREQ_AND_LOCK = (0x00);
	public static final int TMC_SET_MODE_TPEG_REMOVE_ALL_CACHED_DATA_FILES = (0x01);
	public static final int TMC_SET_MODE_TPEG_REMOVE_CACHED_DATA_FILE = (0x02);

	/**
	 * These are string keys for TMC data. TMC_DATA_MODE is the key the get and set mode numbers
	 * above are paired with.
	 */
	public static final String TMC_DATA_MODE = "tmc_mode";
	public static final String TMC_DATA_RDS_FREQ = "rds_freq";
	public static final String TMC_DATA_TPEG_REMOVE_CACHED_DATA_PATH = "tpeg_remove_cached_data_path";
	public static final String TMC_DATA_RDS_CACHED_MESSAGES_STR_ARRAY = "rds_cached_messages";
	public static final String TMC_DATA_RDS_CURRENT_FREQUENCY_INT = "rds_current_frequency";
	public static final String TMC_DATA_RDS_CURRENT_SIGNAL_LEVEL_INT = "rds_current_signal_level";
	public static final String TMC_DATA_TPEG_CACHED_DATA_FILES_STR_ARRAY = "tpeg_cached_data_files";
}
