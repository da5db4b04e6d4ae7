/*
 * Holds a snapshot of climate-control state as plain ints and floats so it can cross process
 * boundaries as an Android Parcelable. A fresh object starts with every field at INVALID_VALUE.
 * Values then arrive in blocks through setDatcStatus and setDatcRearStatus, or one at a time
 * through single-field setters, and are read back through getters. writeToParcel and the Parcel
 * constructor must handle the same 46 fields in the same order, and copy and copyNewObject
 * duplicate all of them. The class does no range checks and no locking, so callers decide what
 * each number means and guard any instance shared between threads.
 */
package com.soltavel.hvac;

import android.os.Parcel;
import android.os.Parcelable;

public class DatcStatus implements Parcelable {
    /**
     * Sentinel for a field that has not been filled in; a genuine reading of -1 would look the
     * same as this marker.
     */
    public static final int INVALID_VALUE = -1;

    // Driver control
    private int mDrMode;
    /**
     * These 18 ints, from mDrMode through mAqsOutLevel, are the block written by setDatcStatus;
     * all but mDrMode lack a single-field setter, so that method is the only way to change them
     * after construction.
     */
    private int mPsMode;
    private int mAcOnOff;
    private int mTempUnit;
    private int mIntake;
    private int mAuto;
    private int mOpStatus;
    private int mDual;
    private int mAqs;
    private int mCo2Warning;
    private int mAutoDefogBlink;
    private int mIonClean;
    private int mRearManual;
    private int mMainBlowerLevel;
    private int mSubBlowerLevel;
    private int mChangeReq;
    private int mClimateScn;
    private int mAqsOutLevel;

    //Rear status
    private float mRearLeftTempC;
    /**
     * Rear temperatures keep Celsius and Fahrenheit as separate fields; nothing here converts one
     * into the other, so a writer that sets only one unit leaves the other at its old value.
     */
    private float mRearLeftTempF;
    private float mRearRightTempC;
    private float mRearRightTempF;
    private int mRearBlowerLevel;
    private int mRearOff;
    private int mRearAuto;
    private int mRearChangeReq;
    private int mRearClimateScn;

    // Information
    private int mDatcType;
    /**
     * The type, version, damping, height and power fields are set only one by one through their
     * own setters; neither block setter touches them.
     */
    private int mSwMajorVer;
    private int mSwMinorVer;
    private int mCanMajorVer;
    private int mCanMinorVer;
    private int mCReqDamping;
    private int mCReqHeight;
    private int mPowerInfo;

    /**
     * Diagnostic, speed and cabin temperature values are likewise set only through single-field
     * setters, and the temperatures again hold C and F side by side.
     */
    private int mDiagMode;
    private int mSelfDiag;
    private int mVehicleSpeed;
    private float mDrTempC;
    private float mDrTempF;
    private float mPsTempC;
    private float mPsTempF;

    private float mAmbientTempC;
    private float mAmbientTempF;

    //Defogger
    private int mFrontDefroster;
    private int mRearDefroster;

    /**
     * Puts INVALID_VALUE in every field so a reader can tell a value never received from a real
     * one; for the float fields the int constant widens to -1.0f.
     */
    public DatcStatus() {
        // Driver control
        mDrMode = INVALID_VALUE;
        mPsMode = INVALID_VALUE;
        mAcOnOff = INVALID_VALUE;
        mTempUnit = INVALID_VALUE;
        mIntake = INVALID_VALUE;
        mAuto = INVALID_VALUE;
        mOpStatus = INVALID_VALUE;
        mDual = INVALID_VALUE;
        mAqs = INVALID_VALUE;
        mCo2Warning = INVALID_VALUE;
        mAutoDefogBlink = INVALID_VALUE;
        mIonClean = INVALID_VALUE;
        mRearManual = INVALID_VALUE;
        mMainBlowerLevel = INVALID_VALUE;
        mSubBlowerLevel = INVALID_VALUE;
        mChangeReq = INVALID_VALUE;
        mClimateScn = INVALID_VALUE;
        mAqsOutLevel = INVALID_VALUE;

        //Rear status
        mRearLeftTempC = INVALID_VALUE;
        mRearLeftTempF = INVALID_VALUE;
        mRearRightTempC = INVALID_VALUE;
        mRearRightTempF = INVALID_VALUE;
        mRearBlowerLevel = INVALID_VALUE;
        mRearOff = INVALID_VALUE;
        mRearAuto = INVALID_VALUE;
        mRearChangeReq = INVALID_VALUE;
        mRearClimateScn = INVALID_VALUE;

        // Information
        mDatcType =  INVALID_VALUE;
        mSwMajorVer = INVALID_VALUE;
        mSwMinorVer = INVALID_VALUE;
        mCanMajorVer = INVALID_VALUE;
        mCanMinorVer = INVALID_VALUE;
        mCReqDamping = INVALID_VALUE;
        mCReqHeight = INVALID_VALUE;
        mPowerInfo = INVALID_VALUE;

        mDiagMode = INVALID_VALUE;
        mSelfDiag = INVALID_VALUE;
        mVehicleSpeed = INVALID_VALUE;
        mDrTempC = INVALID_VALUE;
        mDrTempF = INVALID_VALUE;
        mPsTempC = INVALID_VALUE;
        mPsTempF = INVALID_VALUE;
        mAmbientTempC = INVALID_VALUE;
        mAmbientTempF = INVALID_VALUE;

        //defogger
        mFrontDefroster = INVALID_VALUE;
        mRearDefroster = INVALID_VALUE;
    }

    /**
     * Rebuilds an object by reading the 46 values in exactly the order writeToParcel wrote them:
     * 18 ints, 4 floats, 16 ints, 6 floats, 2 ints. Parcel entries carry no names, so adding,
     * removing or reordering a field on one side only hands each later field the value meant for
     * its neighbour. Values are taken as read, with no range check.
     */
    public DatcStatus(Parcel source) {
        // Driver control
        mDrMode = source.readInt();
        mPsMode = source.readInt();
        mAcOnOff = source.readInt();
        mTempUnit = source.readInt();
        mIntake = source.readInt();
        mAuto = source.readInt();
        mOpStatus = source.readInt();
        mDual = source.readInt();
        mAqs = source.readInt();
        mCo2Warning = source.readInt();
        mAutoDefogBlink = source.readInt();
        mIonClean = source.readInt();
        mRearManual = source.readInt();
        mMainBlowerLevel = source.readInt();
        mSubBlowerLevel = source.readInt();
        mChangeReq = source.readInt();
        mClimateScn = source.readInt();
        mAqsOutLevel = source.readInt();

        //Rear status
        mRearLeftTempC = source.readFloat();
        mRearLeftTempF = source.readFloat();
        mRearRightTempC = source.readFloat();
        mRearRightTempF = source.readFloat();
        mRearBlowerLevel = source.readInt();
        mRearOff = source.readInt();
        mRearAuto = source.readInt();
        mRearChangeReq = source.readInt();
        mRearClimateScn = source.readInt();

        // Information
        mDatcType = source.readInt();
        mSwMajorVer = source.readInt();
        mSwMinorVer = source.readInt();
        mCanMajorVer = source.readInt();
        mCanMinorVer = source.readInt();
        mCReqDamping = source.readInt();
        mCReqHeight = source.readInt();
        mPowerInfo = source.readInt();

        mDiagMode = source.readInt();
        mSelfDiag = source.readInt();
        mVehicleSpeed = source.readInt();
        mDrTempC = source.readFloat();
        mDrTempF = source.readFloat();
        mPsTempC = source.readFloat();
        mPsTempF = source.readFloat();
        mAmbientTempC = source.readFloat();
        mAmbientTempF = source.readFloat();

        //defogger
        mFrontDefroster = source.readInt();
        mRearDefroster = source.readInt();
    }

    /**
     * Overwrites the whole driver-control block in one call. All 18 parameters are ints matched by
     * position, so swapping two arguments, such as mainblowerlevel and subblowerlevel, still
     * compiles and stores each level in the other field. The rear, information and defogger fields
     * keep their values.
     */
    public void setDatcStatus(int drivermode, int psmode, int aconoff, 
              int tempunit, int intake, int auto, int opstatus, int dual, 
              int aqs, int co2warn, int autodefogblink, int ionclean, int  rearmanual, 
              int mainblowerlevel, int subblowerlevel, int changereq, int climatescn ,int aqsoutlevel) {
        // Driver control
        this.mDrMode = drivermode;
        this.mPsMode = psmode;
        this.mAcOnOff = aconoff;
        this.mTempUnit = tempunit;
        this.mIntake = intake;
        this.mAuto = auto;
        this.mOpStatus = opstatus;
        this.mDual = dual;
        this.mAqs = aqs;
        this.mCo2Warning = co2warn;
        this.mAutoDefogBlink = autodefogblink;
        this.mIonClean = ionclean;
        this.mRearManual = rearmanual;
        this.mMainBlowerLevel = mainblowerlevel;
        this.mSubBlowerLevel = subblowerlevel;
        this.mChangeReq = changereq;
        this.mClimateScn = climatescn;
        this.mAqsOutLevel = aqsoutlevel;
    }

    /**
     * Overwrites the nine rear fields at once: four floats for the two sides in both units, then
     * five ints. As with setDatcStatus, position is the only check, and the Celsius and Fahrenheit
     * values are stored as given without being compared.
     */
    public void setDatcRearStatus(float leftTempC, float leftTempF,
                  float rightTempC, float rightTempF, int blower, int off, int auto, int changereq, int climatescn) {

        //Rear status
        this.mRearLeftTempC = leftTempC;
        this.mRearLeftTempF = leftTempF;
        this.mRearRightTempC = rightTempC;
        this.mRearRightTempF = rightTempF;
        this.mRearBlowerLevel = blower;
        this.mRearOff = off;
        this.mRearAuto = auto;
        this.mRearChangeReq = changereq;
        this.mRearClimateScn = climatescn;
   }

    //Get
    public int getModeDrive() {
        return this.mDrMode;
    }

    /**
     * Like every getter here, returns the raw stored value, which is INVALID_VALUE until a setter
     * or Parcel supplies one. Getter names do not always match field names; this one reads
     * mPsMode.
     */
    public int getModePassanger() {
        return this.mPsMode;
    }

    public int getAirconOnOff() {
        return this.mAcOnOff;
    }
    public int getTemporatureUnit() {
        return this.mTempUnit;
    }

    public int getIntake() {
        return this.mIntake;
    }

    public int getAuto() {
        return this.mAuto;
    }

    public int getOperationStatus() {
        return this.mOpStatus;
    }

    public int getDual() {
        return this.mDual;
    }

    public int getAQS() {
        return this.mAqs;
    }

    public int getCo2Warning() {
        return this.mCo2Warning;
    }

    public int getAutoDefogBlink() {
        return this.mAutoDefogBlink;
    }

    public int getIonClean() {
        return this.mIonClean;
    }

    public int getRearManual() {
        return this.mRearManual;
    }

    /**
     * The sub and main blower getters come in the opposite order to the setDatcStatus parameters,
     * so match them by name, not position.
     */
    public int getSubBlowerLevel() {
        return this.mSubBlowerLevel;
    }

    public int getMainBlowerLevel() {
        return this.mMainBlowerLevel;
    }

    public int getClimateScreen() {
        return this.mClimateScn;
    }

    public int getChangeRequest() {
        return this.mChangeReq;
    }

    public int getAqsOutLevel() {
        return this.mAqsOutLevel;
    }

    /**
     * An unset rear temperature reads as -1.0f, which equals INVALID_VALUE after widening, so
     * callers can compare against that constant before showing it.
     */
    public float getRearLeftTempC() {
        return this.mRearLeftTempC;
    }

    public float getRearLeftTempF() {
        return this.mRearLeftTempF;
    }

    public float getRearRightTempC() {
        return this.mRearRightTempC;
    }

    public float getRearRightTempF() {
        return this.mRearRightTempF;
    }

    public int getRearBlowerLevel() {
        return this.mRearBlowerLevel;
    }

    public int getRearOff() {
        return this.mRearOff;
    }

    public int getRearAuto() {
        return this.mRearAuto;
    }

    public int getRearChangeReq() {
        return this.mRearChangeReq;
    }

    public int getRearClimateScn() {
        return this.mRearClimateScn;
    }

    public int getDatcType() {
        return this.mDatcType;
    }

    public int getSwMajorVer() {
        return this.mSwMajorVer;
    }

    public int getSwMinorVer() {
        return this.mSwMinorVer;
    }

    public int getCanMajorVer() {
        return this.mCanMajorVer;
    }

    public int getCanMinorVer() {
        return this.mCanMinorVer;
    }

    public int getCReqDamping() {
        return this.mCReqDamping;
    }

    public int getCReqHeight() {
        return this.mCReqHeight;
    }

    public int getPowerInfo() {
        return this.mPowerInfo;
    }

    public int getDiagMode() {
        return this.mDiagMode;
    }

    public int getSelfDiag() {
        return this.mSelfDiag;
    }

    public int getVehicleSpeed() {
        return this.mVehicleSpeed;
    }

    public float getDrTempC() {
        return this.mDrTempC;
    }

    public float getDrTempF() {
        return this.mDrTempF;
    }

    public float getPsTempC() {
        return this.mPsTempC;
    }

    public float getPsTempF() {
        return this.mPsTempF;
    }
    public float getAmbientTempC() {
        return this.mAmbientTempC;
    }

    public float getAmbientTempF() {
        return this.mAmbientTempF;
    }

    public int getFrontDefroster() {
        return this.mFrontDefroster;
    }

    public int getRearDefroster() {
        return this.mRearDefroster;
    }


    // Set
    public void setDatcType(int datcType) {
        this.mDatcType = datcType;
    }

    /**
     * The only single-field setter in the driver-control block; it writes the same field as the
     * first argument of setDatcStatus, so whichever call runs last wins.
     */
    public void setDrMode(int datcMode) {
        this.mDrMode = datcMode;
    }
    public void setSwMajorVersion(int datcMajorVer) {
        this.mSwMajorVer = datcMajorVer;
    }

    public void setSwMinorVersion(int datcMinorVer) {
        this.mSwMinorVer = datcMinorVer;
    }

    public void setCanMajorVersion(int canMajorVer) {
        this.mCanMajorVer = canMajorVer;
    }

    public void setCanMinorVersion(int canMinorVer) {
        this.mCanMinorVer = canMinorVer;
    }

    /**
     * The rear single-field setters write the same fields as setDatcRearStatus, so one value can
     * be updated without resending the other eight.
     */
    public void setRearTempCLeft(float tmpcl) {
        this.mRearLeftTempC = tmpcl;
    }

    public void setRearTempFLeft(float tmpfl) {
        this.mRearLeftTempF = tmpfl;
    }

    public void setRearTempCRight(float tmpcr) {
        this.mRearRightTempC = tmpcr;
    }

    public void setRearTempFRight(float tmpfr) {
        this.mRearRightTempF = tmpfr;
    }

    public void setRearBlower(int blwr) {
        this.mRearBlowerLevel = blwr;
    }

    public void setRearOff(int off) {
        this.mRearOff = off;
    }

    public void setRearAuto(int auto) {
        this.mRearAuto = auto;
    }

    public void setRearChangeRequest(int changereq) {
        this.mRearChangeReq = changereq;
    }

    public void setRearClimateScreen(int climatescn) {
        this.mRearClimateScn = climatescn;
    }

    public void setCRequestDamping(int damping) {
        this.mCReqDamping = damping;
    }

    public void setCRequestHeight(int height) {
        this.mCReqHeight = height;
    }

    public void setPowerInfo(int info) {
        this.mPowerInfo = info;
    }

    public void setDiagMode(int diagMode) {
        this.mDiagMode = diagMode;
    }

    public void setSelfDiag(int selfDiag) {
        this.mSelfDiag = selfDiag;
    }

    public void setVehicleSpeed(int speed) {
        this.mVehicleSpeed = speed;
    }

    /**
     * Each temperature setter stores one unit only; keeping the matching C and F fields consistent
     * is up to the caller.
     */
    public void setDrTempC(float tmp) {
        this.mDrTempC = tmp;
    }

    public void setDrTempF(float tmp) {
        this.mDrTempF = tmp;
    }

    public void setPsTempC(float tmp) {
        this.mPsTempC = tmp;
    }

    public void setPsTempF(float tmp) {
        this.mPsTempF = tmp;
    }

    public void setAmbientTempC(float tmp) {
        this.mAmbientTempC = tmp;
    }

    public void setAmbientTempF(float tmp) {
        this.mAmbientTempF = tmp;
    }

    /**
     * The argument is stored without checking, so any int, including INVALID_VALUE, is accepted.
     */
    public void setFrontDefroster(int onoff) {
        this.mFrontDefroster = onoff;
    }

    public void setRearDefroster(int onoff) {
        this.mRearDefroster = onoff;
    }

    /**
     * Returns 0 because the object writes only ints and floats and holds no file descriptors, the
     * case the Parcelable flag marks.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all 46 fields in the fixed order the Parcel constructor reads them back. flags is not
     * used, and each int or float takes four bytes, so the payload is 184 bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Driver control
        dest.writeInt(this.mDrMode);
        dest.writeInt(this.mPsMode);
        dest.writeInt(this.mAcOnOff);
        dest.writeInt(this.mTempUnit);
        dest.writeInt(this.mIntake);
        dest.writeInt(this.mAuto);
        dest.writeInt(this.mOpStatus);
        dest.writeInt(this.mDual);
        dest.writeInt(this.mAqs);
        dest.writeInt(this.mCo2Warning);
        dest.writeInt(this.mAutoDefogBlink);
        dest.writeInt(this.mIonClean);
        dest.writeInt(this.mRearManual);
        dest.writeInt(this.mMainBlowerLevel);
        dest.writeInt(this.mSubBlowerLevel);
        dest.writeInt(this.mChangeReq);
        dest.writeInt(this.mClimateScn);
        dest.writeInt(this.mAqsOutLevel);

        //Rear status
        dest.writeFloat(this.mRearLeftTempC);
        dest.writeFloat(this.mRearLeftTempF);
        dest.writeFloat(this.mRearRightTempC);
        dest.writeFloat(this.mRearRightTempF);
        dest.writeInt(this.mRearBlowerLevel);
        dest.writeInt(this.mRearOff);
        dest.writeInt(this.mRearAuto);
        dest.writeInt(this.mRearChangeReq);
        dest.writeInt(this.mRearClimateScn);

        // Information
        dest.writeInt(this.mDatcType);
        dest.writeInt(this.mSwMajorVer);
        dest.writeInt(this.mSwMinorVer);
        dest.writeInt(this.mCanMajorVer);
        dest.writeInt(this.mCanMinorVer);
        dest.writeInt(this.mCReqDamping);
        dest.writeInt(this.mCReqHeight);
        dest.writeInt(this.mPowerInfo);

        dest.writeInt(this.mDiagMode);
        dest.writeInt(this.mSelfDiag);
        dest.writeInt(this.mVehicleSpeed);
        dest.writeFloat(this.mDrTempC);
        dest.writeFloat(this.mDrTempF);
        dest.writeFloat(this.mPsTempC);
        dest.writeFloat(this.mPsTempF);
        dest.writeFloat(this.mAmbientTempC);
        dest.writeFloat(this.mAmbientTempF);

        dest.writeInt(this.mFrontDefroster);
        dest.writeInt(this.mRearDefroster);
    }

    /**
     * Builds a default object, then copy overwrites every field from this one, so the result ends
     * equal to this instance. Because all fields are primitives, later changes to either object do
     * not affect the other.
     */
    public DatcStatus copyNewObject() {
        DatcStatus obj = new DatcStatus();

        if (obj == null)
            return null;
        else {
            copy(obj);
            return obj;
        }
    }

    /**
     * Copies this object's fields into obj, replacing all of obj's values; a null target is
     * ignored without error. Any field added to the class must also be added here, or the copy
     * keeps INVALID_VALUE or obj's old value for it.
     */
    public void copy(DatcStatus obj) {
        if (obj == null)
            return;

        // Driver control
        obj.mDrMode = this.mDrMode ;
        obj.mPsMode = this.mPsMode;
        obj.mAcOnOff = this.mAcOnOff;
        obj.mTempUnit = this.mTempUnit;
        obj.mIntake = this.mIntake;
        obj.mAuto = this.mAuto;
        obj.mOpStatus = this.mOpStatus;
        obj.mDual = this.mDual;
        obj.mAqs = this.mAqs;
        obj.mCo2Warning = this.mCo2Warning;
        obj.mAutoDefogBlink = this.mAutoDefogBlink;
        obj.mIonClean = this.mIonClean;
        obj.mRearManual = this.mRearManual;
        obj.mMainBlowerLevel = this.mMainBlowerLevel;
        obj.mSubBlowerLevel = this.mSubBlowerLevel;
        obj.mChangeReq = this.mChangeReq;
        obj.mClimateScn = this.mClimateScn;
        obj.mAqsOutLevel = this.mAqsOutLevel;

        //Rear status
        obj.mRearLeftTempC = this.mRearLeftTempC;
        obj.mRearLeftTempF = this.mRearLeftTempF;
        obj.mRearRightTempC = this.mRearRightTempC;
        obj.mRearRightTempF = this.mRearRightTempF;
        obj.mRearBlowerLevel = this.mRearBlowerLevel;
        obj.mRearOff = this.mRearOff;
        obj.mRearAuto = this.mRearAuto;
        obj.mRearChangeReq = this.mRearChangeReq;
        obj.mRearClimateScn = this.mRearClimateScn;

        // Information
        obj.mDatcType = this.mDatcType;
        obj.mSwMajorVer = this.mSwMajorVer;
        obj.mSwMinorVer = this.mSwMinorVer;
        obj.mCanMajorVer = this.mCanMajorVer;
        obj.mCanMinorVer = this.mCanMinorVer;
        obj.mCReqDamping = this.mCReqDamping;
        obj.mCReqHeight = this.mCReqHeight;
        obj.mPowerInfo = this.mPowerInfo;

        obj.mDiagMode = this.mDiagMode;
        obj.mSelfDiag = this.mSelfDiag;
        obj.mVehicleSpeed = this.mVehicleSpeed;
        obj.mDrTempC = this.mDrTempC;
        obj.mDrTempF = this.mDrTempF;
        obj.mPsTempC = this.mPsTempC;
        obj.mPsTempF = this.mPsTempF;
        obj.mAmbientTempC = this.mAmbientTempC;
        obj.mAmbientTempF = this.mAmbientTempF;

        //Defogger
        obj.mFrontDefroster = this.mFrontDefroster;
        obj.mRearDefroster = this.mRearDefroster;
    }

    /**
     * Required by Parcelable for unmarshalling: createFromParcel delegates to the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<DatcStatus> CREATOR = new Parcelable.Creator<DatcStatus>() {
        public DatcStatus createFromParcel(Parcel source) {
            return new DatcStatus(source);
        }

        public DatcStatus[] newArray(int size) {
            return new DatcStatus[size];
        }
    };
}
