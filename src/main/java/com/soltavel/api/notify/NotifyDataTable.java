/*
 * Mutable snapshot of vehicle and media notification values, kept as public fields grouped by
 * source: airbag, door, power, security, regulation, HVAC, traffic-message status and file paths,
 * video setup, lamp, seat belt, a timestamped byte payload, diagnosis and rear camera. It has no
 * methods, so producers and consumers read and write the fields directly on a shared instance.
 * Nothing here synchronizes access, so callers that share an instance across threads must
 * coordinate themselves. A new instance holds zero, false, empty strings or null in every field.
 */
package com.soltavel.api.notify;

public class NotifyDataTable {
	/*AIRBAG	*/
	public int AIRBAG_STATE = 0;
	/*DOOR	*/
	public int DOOR_POSITION = 0;
	public int DOOR_STATE = 0;
	/*VEHICLEPOWER	*/
	public int POWER_STATE = 0;
	/*SECURITY		*/
	public int SECURE_STATE = 0;
	//REGULATION
	public int REGULATION_STATE = 0;
	
	/*HVAC_DEFSTATUS	*/
	public boolean FRONT_DEFROSTER_STATUS = false;
	/**
	 * Front and rear defroster flags are booleans, while the vehicle speed in the same group is an
	 * int.
	 */
	public boolean REAR_DEFROSTER_STATUS = false;
	public int HVAC_VEHICLE_SPEED = 0;
	/*HVAC_TEMPERATURE	*/
	public float TEMP_TEMPERATURE = (float) 0;
	public int TEMP_POSITION = 0;
	public int TEMP_UNIT = 0;
	
	/*TMC_DATA 	*/
	public int DAB_TMC_STATUS = 0;
    /**
     * Each of the five traffic-message sources has one status int here and one path in each of the
     * three path groups below, matched by prefix.
     */
    public int RDS_TMC_STATUS = 0;
    public int SIRIUS_TMC_STATUS = 0;
    public int TPEG_TMC_STATUS = 0;
    public int XM_TMC_STATUS = 0;
	
    /* TMC_FILE_PATH */
    public String DAB_TMC_AVAILABLE_FILE_PATH = "";
    public String RDS_TMC_AVAILABLE_FILE_PATH = "";
    public String SIRIUS_TMC_AVAILABLE_FILE_PATH = "";
    public String TPEG_TMC_AVAILABLE_FILE_PATH = "";
    public String XM_TMC_AVAILABLE_FILE_PATH = "";
    
    /**
     * The five WILL_REMOVE paths and the five REMOVE paths that follow start empty, as the
     * AVAILABLE paths do.
     */
    public String DAB_TMC_WILL_REMOVE_FILE_PATH = "";
    public String RDS_TMC_WILL_REMOVE_FILE_PATH = "";
    public String SIRIUS_TMC_WILL_REMOVE_FILE_PATH = "";
    public String TPEG_TMC_WILL_REMOVE_FILE_PATH = "";
    public String XM_TMC_WILL_REMOVE_FILE_PATH = "";
    
    public String DAB_TMC_REMOVE_FILE_PATH = "";
    public String RDS_TMC_REMOVE_FILE_PATH = "";
    public String SIRIUS_TMC_REMOVE_FILE_PATH = "";
    public String TPEG_TMC_REMOVE_FILE_PATH = "";
    public String XM_TMC_REMOVE_FILE_PATH = "";
    
    /*VIDEO_SETUP	*/ 
    public int VIDEO_SETUP_ASPECT_RATIO = 0;
    public int VIDEO_SETUP_BRIGHT = 0;
    public int VIDEO_SETUP_COLOR = 0;
    public int VIDEO_SETUP_CONTRAST = 0;
    public int VIDEO_SETUP_DIM = 0;
    public int VIDEO_SETUP_ERROR = 0;
    public boolean VIDEO_SCREEN_STATUS = false;
    public int VIDEO_TINT = 0;
    
    /*LAMP	*/
    public int LAMP_TYPE = 0; 
   	public int LAMP_STATE = 0;
		
	/*SEATBELT_INFO	*/
	public int SEAT_BELT_LOCATION = 0;
	public int SEAT_BELT_STATE = 0;
	
	/*HIPPO	*/
	public long HIPPO_TIME_STAMP;
	/**
	 * Holds null until it is assigned, so readers must check for null before taking its length or
	 * elements.
	 */
	public byte[] HIPPO_ARRAY = null;
	
	/*NOTIFY_DIAGNOSIS	*/
	public int DIAGNOSIS_LOWFUEL = 0;
	public int DIAGNOSIS_MILSTATUS = 0;
	
	/*NOTIFY_REARVIEWCAMERA	*/
	public boolean REARVIEWCAMERA_ONOFF = false;
	
    /**
	 * NotifyDataTable 생성자
	 */
	public NotifyDataTable(){
		// Field initializers have already run before this body, so these assignments write the
		// same defaults again; AIRBAG_STATE and REGULATION_STATE get their zero from initializers
		// only.
		DOOR_POSITION = 0;
		DOOR_STATE = 0;
		POWER_STATE = 0;
		SECURE_STATE = 0;
		FRONT_DEFROSTER_STATUS = false;
		REAR_DEFROSTER_STATUS = false;
		HVAC_VEHICLE_SPEED = 0;
		TEMP_TEMPERATURE = (float) 0;
		TEMP_POSITION = 0;
		TEMP_UNIT = 0;
		DAB_TMC_STATUS = 0;
	    RDS_TMC_STATUS = 0;
	    SIRIUS_TMC_STATUS = 0;
	    TPEG_TMC_STATUS = 0;
	    XM_TMC_STATUS = 0;
	    
	    DAB_TMC_AVAILABLE_FILE_PATH = "";
	    RDS_TMC_AVAILABLE_FILE_PATH = "";
	    SIRIUS_TMC_AVAILABLE_FILE_PATH = "";
	    TPEG_TMC_AVAILABLE_FILE_PATH = "";
	    XM_TMC_AVAILABLE_FILE_PATH = "";
	    
	    DAB_TMC_WILL_REMOVE_FILE_PATH = "";
	    RDS_TMC_WILL_REMOVE_FILE_PATH = "";
	    SIRIUS_TMC_WILL_REMOVE_FILE_PATH = "";
	    TPEG_TMC_WILL_REMOVE_FILE_PATH = "";
	    XM_TMC_WILL_REMOVE_FILE_PATH = "";
	    
	    DAB_TMC_REMOVE_FILE_PATH = "";
	    RDS_TMC_REMOVE_FILE_PATH = "";
	    SIRIUS_TMC_REMOVE_FILE_PATH = "";
	    TPEG_TMC_REMOVE_FILE_PATH = "";
	    XM_TMC_REMOVE_FILE_PATH = "";
	    
	    VIDEO_SETUP_ASPECT_RATIO = 0; 
	    VIDEO_SETUP_BRIGHT = 0;
	    VIDEO_SETUP_COLOR = 0;
	    VIDEO_SETUP_CONTRAST = 0;
	    VIDEO_SETUP_DIM = 0;
	    VIDEO_SETUP_ERROR = 0;
	    VIDEO_SCREEN_STATUS = false;
	    VIDEO_TINT = 0;
	    LAMP_TYPE = 0; 
	   	LAMP_STATE = 0;
		
		SEAT_BELT_LOCATION = 0;
		SEAT_BELT_STATE = 0;
		
		// HIPPO_TIME_STAMP has no initializer, so Java's default of 0 applies; this line sets it
		// to 0 explicitly.
		HIPPO_TIME_STAMP = 0;
		HIPPO_ARRAY = null;
		
		DIAGNOSIS_LOWFUEL = 0;
		DIAGNOSIS_MILSTATUS = 0;
		
		REARVIEWCAMERA_ONOFF = false;
	}
}
