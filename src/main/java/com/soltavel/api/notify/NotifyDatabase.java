/*
 * Keeps the latest vehicle notification values in one row of a private SQLite table so they can be
 * read back later. A caller builds it with a Context, then calls openOrCreateDatabase, createTable
 * and initialTable in that order before any update or read, because the later methods all use the
 * DB handle that the first one sets. updateValue turns an event code and its Bundle into an UPDATE
 * of row 1. getValue runs a SELECT for the same event and packs the columns back into a Bundle
 * under the same keys, so a stored Bundle round-trips.
 */
package com.soltavel.api.notify;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.soltavel.api.Const;

public class NotifyDatabase {
	
	/**
	 * Used only by openOrCreateDatabase to open the app's private database file.
	 */
	private Context mContext = null;
	private String mDBName = "notify.db";
	private String mTableName = "notifyData";
	/**
	 * Null until openOrCreateDatabase succeeds. The other methods catch only SQLException around
	 * it, so a null handle throws out of createTable, initialTable and updateValue for a known
	 * event, while getValue's catch of Exception turns it into an empty Bundle.
	 */
	private SQLiteDatabase DB = null;
	/**
	 * Overwritten by every updateValue and getValue call, so it only holds the statement of the
	 * most recent call and carries nothing from one call to the next.
	 */
	private String sqlQuery = "";
	/**
	 * IF NOT EXISTS lets createTable run on every start without failing once the table exists. An
	 * existing table keeps its old columns and rows even if this column list changes.
	 */
	private String createQuery = "create table IF NOT EXISTS " + mTableName + " (" +
								 "id INTEGER primary key, AIRBAG_STATE INTEGER, REGULATION_STATE INTEGER, " +
								 "DOOR_POSITION INTEGER, DOOR_STATE INTEGER, POWER_STATE INTEGER, " +
								 "SECURE_STATE INTEGER, FRONT_DEFROSTER_STATUS INTEGER, REAR_DEFROSTER_STATUS INTEGER, " +
								 "HVAC_VEHICLE_SPEED INTEGER, TEMP_TEMPERATURE REAL, TEMP_POSITION INTEGER, " +
								 "TEMP_UNIT INTEGER, DAB_TMC_STATUS INTEGER, RDS_TMC_STATUS INTEGER, " +
								 "SIRIUS_TMC_STATUS INTEGER, TPEG_TMC_STATUS INTEGER, XM_TMC_STATUS INTEGER, " + 
								 "DAB_TMC_AVAILABLE_FILE_PATH TEXT, RDS_TMC_AVAILABLE_FILE_PATH TEXT, " +
								 "SIRIUS_TMC_AVAILABLE_FILE_PATH TEXT, TPEG_TMC_AVAILABLE_FILE_PATH TEXT, XM_TMC_AVAILABLE_FILE_PATH TEXT, " +
								 "DAB_TMC_WILL_REMOVE_FILE_PATH TEXT, RDS_TMC_WILL_REMOVE_FILE_PATH TEXT, " +
 								 "SIRIUS_TMC_WILL_REMOVE_FILE_PATH TEXT, TPEG_TMC_WILL_REMOVE_FILE_PATH TEXT, XM_TMC_WILL_REMOVE_FILE_PATH TEXT, " +
								 "DAB_TMC_REMOVE_FILE_PATH TEXT, RDS_TMC_REMOVE_FILE_PATH TEXT, " +
								 "SIRIUS_TMC_REMOVE_FILE_PATH TEXT, TPEG_TMC_REMOVE_FILE_PATH TEXT, XM_TMC_REMOVE_FILE_PATH TEXT, " +
								 "VIDEO_SETUP_ASPECT_RATIO INTEGER, VIDEO_SETUP_BRIGHT INTEGER, VIDEO_SETUP_COLOR INTEGER, " +
								 "VIDEO_SETUP_CONTRAST INTEGER, VIDEO_SETUP_DIM INTEGER, VIDEO_SETUP_ERROR INTEGER, " +
								 "VIDEO_SCREEN_STATUS INTEGER, VIDEO_TINT INTEGER, LAMP_TYPE INTEGER, " +
								 "LAMP_STATE INTEGER, SEAT_BELT_LOCATION INTEGER, SEAT_BELT_STATE INTEGER, " +
								 "HIPPO_TIME_STAMP REAL, HIPPO_ARRAY BLOB, DIAGNOSIS_LOWFUEL INTEGER, DIAGNOSIS_MILSTATUS INTEGER" +
								 ");";

	/**
	 * The value list lines up position by position with the column list: row id 1, then 0 for each
	 * numeric column and null for the file path columns and HIPPO_ARRAY. Adding a column means
	 * adding it at the same position here and in createQuery.
	 */
	private String initialTable = "insert into " + mTableName + " " + 
								  "(id, AIRBAG_STATE, REGULATION_STATE, DOOR_POSITION, DOOR_STATE, " +
								  "POWER_STATE, SECURE_STATE, FRONT_DEFROSTER_STATUS, REAR_DEFROSTER_STATUS, " +
								  "HVAC_VEHICLE_SPEED, TEMP_TEMPERATURE, TEMP_POSITION, " +
								  "TEMP_UNIT, DAB_TMC_STATUS, RDS_TMC_STATUS, SIRIUS_TMC_STATUS, TPEG_TMC_STATUS, XM_TMC_STATUS, " +
								  "DAB_TMC_AVAILABLE_FILE_PATH, RDS_TMC_AVAILABLE_FILE_PATH, SIRIUS_TMC_AVAILABLE_FILE_PATH, " +
								  "TPEG_TMC_AVAILABLE_FILE_PATH, XM_TMC_AVAILABLE_FILE_PATH, " +
								  "DAB_TMC_WILL_REMOVE_FILE_PATH, RDS_TMC_WILL_REMOVE_FILE_PATH, " +
								  "SIRIUS_TMC_WILL_REMOVE_FILE_PATH, TPEG_TMC_WILL_REMOVE_FILE_PATH, XM_TMC_WILL_REMOVE_FILE_PATH, " +
								  "DAB_TMC_REMOVE_FILE_PATH, RDS_TMC_REMOVE_FILE_PATH, " +
 								  "SIRIUS_TMC_REMOVE_FILE_PATH, TPEG_TMC_REMOVE_FILE_PATH, XM_TMC_REMOVE_FILE_PATH, " +
								  "VIDEO_SETUP_ASPECT_RATIO, VIDEO_SETUP_BRIGHT, VIDEO_SETUP_COLOR, " +
								  "VIDEO_SETUP_CONTRAST, VIDEO_SETUP_DIM, VIDEO_SETUP_ERROR, " +
								  "VIDEO_SCREEN_STATUS, VIDEO_TINT, LAMP_TYPE, LAMP_STATE, " +
								  "SEAT_BELT_LOCATION, SEAT_BELT_STATE, HIPPO_TIME_STAMP, HIPPO_ARRAY, " +
								  "DIAGNOSIS_LOWFUEL, DIAGNOSIS_MILSTATUS" +
								  ") values(1, " +
								  		    "0, 0, 0, 0, " +
								  		    "0, 0, 0, 0, " +
								  		    "0, 0, 0, " +
								  		    "0, 0, 0, 0, 0, 0, " +
								  		    "null, null, null, null, null, " +
								  		    "null, null, null, null, null, " +
								  		    "null, null, null, null, null, " +
								  		    "0, 0, 0, " +
								  		    "0, 0, 0, " +
								  		    "0, 0, 0, 0, " +
								  		    "0, 0, 0, null, " +
								  		    "0, 0" +
								            ");";
	
	public NotifyDatabase(Context ctx) {
		mContext = ctx;
	}
	
	/**
	 * Returns true only when Context.openOrCreateDatabase hands back a handle; an SQLException is
	 * printed and leaves DB null, which gives false. MODE_PRIVATE keeps the file to this app, and
	 * the null factory means the default cursor type.
	 */
	public boolean openOrCreateDatabase() {
		boolean success = false;
		
		try {
			DB = mContext.openOrCreateDatabase(mDBName, Context.MODE_PRIVATE, null);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
		if(DB != null) {
			success = true;
		}
		return success;
	}
	
	/**
	 * Returns false only when execSQL throws SQLException; running it against an existing table
	 * succeeds and changes nothing.
	 */
	public boolean createTable() {
		boolean success = true;
		
		try {
			DB.execSQL(createQuery);
		} catch (SQLException e) {
			success = false;
			e.printStackTrace();
		}
		return success;
	}
	
	/**
	 * Resets the table to exactly one row with id 1, the row every update in this class targets.
	 */
	public boolean initialTable() {
		boolean success = true;
		
		try {
			// The delete must come first: id is the primary key, so inserting id 1 while an old
			// row remains would throw and return false. The two statements are not in a
			// transaction, so if the insert fails the table is left empty and getValue then
			// returns null.
			DB.execSQL("delete from " + mTableName + ";");
			DB.execSQL(initialTable);
		} catch (SQLException e) {
			success = false;
			e.printStackTrace();
		}
		return success;
	}
	
	/**
	 * Sets only the chosen event's columns of row 1 from the Bundle and returns true unless
	 * execSQL throws. Keys absent from the Bundle read as the getter's default (0, 0.0, false or
	 * null) and are stored like real values. If row 1 is missing, the UPDATE matches no row and
	 * still returns true.
	 */
	public boolean updateValue(int event, Bundle bundle) {
		
		boolean success = true;
		// bound arguments for queries that carry binary data
		Object[] hippoArgs = null;
		
		switch(event) {
		case Const.NOTIFY_EVENT_AIRBAG_STATUS_CHANGED:
			int airbagStatus = bundle.getInt("0x0001");
			// Values are written into the SQL text as numbers; for example airbagStatus 2 gives
			// update notifyData set AIRBAG_STATE=2 where id = 1.
			sqlQuery = "update " + mTableName + " " + "set AIRBAG_STATE=" + airbagStatus + " where id = 1";
			break;
		case Const.NOTIFY_EVENT_DOOR_STATE_CHANGED:
			int doorPosition = bundle.getInt("0x0102");
			int doorState = bundle.getInt("0x0103");
			sqlQuery = "update " + mTableName + " " + "set DOOR_POSITION=" + doorPosition + "," + " DOOR_STATE=" + doorState + " where id = 1";
			break;
		case Const.NOTIFY_EVENT_POWER_STATE_CHANGED:
			int powerStatus = bundle.getInt("0x0301");
			sqlQuery = "update " + mTableName + " " + "set POWER_STATE=" + powerStatus + " where id = 1";
			break;
		case Const.NOTIFY_EVENT_SECURE_STATE_CHANGED:
			int secureState = bundle.getInt("0x0401");
			sqlQuery = "update " + mTableName + " " + "set SECURE_STATE=" + secureState + " where id = 1";
			break;
		case Const.NOTIFY_EVENT_HVAC_FRONT_DEFROSTER_CHANGED:
			boolean defrosterStatus = bundle.getBoolean("0x0515");
			int frontstatus = 0;
			// Stored as 1 or 0 because SQLite has no boolean type; getValue reads only 1 back as
			// true.
			if(defrosterStatus == true) {
				frontstatus = 1;
			} else {
				frontstatus = 0;
			}
			sqlQuery = "update " + mTableName + " " + "set FRONT_DEFROSTER_STATUS=" + frontstatus + " where id = 1";
			break;
		case Const.NOTIFY_EVENT_HVAC_REAR_DEFROSTER_CHANGED:
			boolean rearDefrosterStatus = bundle.getBoolean("0x0519");
			int rearstatus = 0;
			if(rearDefrosterStatus == true) {
				rearstatus = 1;
			} else {
				rearstatus = 0;
			}
			sqlQuery = "update " + mTableName + " " + "set REAR_DEFROSTER_STATUS=" + rearstatus + " where id = 1";
			break;
		case Const.NOTIFY_EVENT_HVAC_VEHICLE_SPEED:
			int vehicleSpeed = bundle.getInt("0x051e");
			sqlQuery = "update " + mTableName + " " + "set HVAC_VEHICLE_SPEED=" + vehicleSpeed + " where id = 1";
			break;
		case Const.NOTIFY_EVENT_TEMP_CHANGED:
			float temp = bundle.getFloat("0x0601");
			int position = bundle.getInt("0x0602");
			int unit = bundle.getInt("0x0603");
			// The float is written in Java's decimal form, so temp 21.5 produces
			// TEMP_TEMPERATURE=21.5 in a REAL column, alongside position and unit in the same
			// statement.
			sqlQuery = "update " + mTableName + " " + "set TEMP_TEMPERATURE=" + temp + "," + " TEMP_POSITION=" + position + "," + " TEMP_UNIT=" + unit + " where id = 1";
			break;
		case Const.NOTIFY_EVENT_LAMP_STATE_CHANGED:
			int type = bundle.getInt("0x0409");
			int state = bundle.getInt("0x040A");
			sqlQuery = "update " + mTableName + " " + "set LAMP_TYPE=" + type + "," + " LAMP_STATE=" + state + " where id = 1";
			break;
		case Const.NOTIFY_EVENT_SEAT_BELT_STATE_CHANGED:
			int beltlocation = bundle.getInt("0x040B");
			int beltstate = bundle.getInt("0x040C");
			sqlQuery = "update " + mTableName + " " + "set SEAT_BELT_LOCATION=" + beltlocation + "," + " SEAT_BELT_STATE=" + beltstate + " where id = 1";
			break;
		case Const.NOTIFY_EVENT_HIPPO_RECEIVED:
			long timeStamp = bundle.getLong("0x040D");
			byte[] hippo = bundle.getByteArray("0x040E");
			// A byte array cannot be written into SQL text, so it is left as a ? placeholder and
			// bound through hippoArgs. The long timestamp is inlined, so 1500 gives
			// HIPPO_TIME_STAMP=1500.
			sqlQuery = "update " + mTableName + " " + "set HIPPO_TIME_STAMP=" + timeStamp + "," + " HIPPO_ARRAY=?" + " where id = 1";
			hippoArgs = new Object[] { hippo };
			break;
		case Const.NOTIFY_EVENT_DIAGNOSIS_STATUS:
			int lowfuel = bundle.getInt("0x040F");
			int milstatus = bundle.getInt("0x0410");
			sqlQuery = "update " + mTableName + " " + "set DIAGNOSIS_LOWFUEL=" + lowfuel + "," + " DIAGNOSIS_MILSTATUS=" + milstatus + " where id = 1";
			break;
		case Const.NOTIFY_EVENT_REGULATION_STATUS_CHANGED:
			int regulationStatus = bundle.getInt("0x0412");
			sqlQuery = "update " + mTableName + " " + "set REGULATION_STATE=" + regulationStatus + " where id = 1";
			break;
		default:
			// an event not stored here: run no query
			return false;
		}
		
		try {
			// Only the HIPPO case sets hippoArgs, so every other event runs the one-argument
			// execSQL.
			if(hippoArgs != null) {
				DB.execSQL(sqlQuery, hippoArgs);
			} else {
				DB.execSQL(sqlQuery);
			}
		} catch (SQLException e) {
			success = false;
			e.printStackTrace();
		}
		return success;
	}
	
	/**
	 * Each select has no where clause and reads the first row the cursor returns, which after
	 * initialTable is row 1. Returns null when the table has no rows and an empty Bundle for an
	 * unknown event. If an exception is caught, the Bundle holds only the keys put before it.
	 */
	public Bundle getValue(int event) {
		
		Bundle bundle = new Bundle();
		Cursor cursor = null;
		
		switch(event) {
		case Const.NOTIFY_EVENT_AIRBAG_STATUS_CHANGED:
			sqlQuery = "select AIRBAG_STATE from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				// For an empty table the cursor is closed here, because the early return skips the
				// close at the end of the method.
				if(cursor.getCount() != 0) {
					// A new cursor sits before the first row, so this moves it onto row 0; reading
					// without it would throw, and the catch would leave the Bundle empty.
					cursor.moveToNext();
					int airbagStatus = cursor.getInt(cursor.getColumnIndex("AIRBAG_STATE"));
					bundle.putInt("0x0001", airbagStatus);
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_DOOR_STATE_CHANGED:
			// Both door columns come from the same row in one query, so position and state are
			// returned as the pair last written together.
			sqlQuery = "select DOOR_POSITION, DOOR_STATE from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					int doorPosition = cursor.getInt(cursor.getColumnIndex("DOOR_POSITION"));
					int doorState = cursor.getInt(cursor.getColumnIndex("DOOR_STATE"));
					bundle.putInt("0x0102", doorPosition);
					bundle.putInt("0x0103", doorState);
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_POWER_STATE_CHANGED:
			sqlQuery = "select POWER_STATE from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					int powerStatus = cursor.getInt(cursor.getColumnIndex("POWER_STATE"));
					bundle.putInt("0x0301", powerStatus);
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_SECURE_STATE_CHANGED:
			sqlQuery = "select SECURE_STATE from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					int secureState = cursor.getInt(cursor.getColumnIndex("SECURE_STATE"));
					bundle.putInt("0x0401", secureState);
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_HVAC_FRONT_DEFROSTER_CHANGED:
			sqlQuery = "select FRONT_DEFROSTER_STATUS from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					int defrosterStatus = cursor.getInt(cursor.getColumnIndex("FRONT_DEFROSTER_STATUS"));
					// Only a stored 1 gives true; 0 or any other value gives false.
					if(defrosterStatus == 1) {
						bundle.putBoolean("0x0515", true);
					} else {
						bundle.putBoolean("0x0515", false);
					}
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_HVAC_REAR_DEFROSTER_CHANGED:
			sqlQuery = "select REAR_DEFROSTER_STATUS from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					int rearDefrosterStatus = cursor.getInt(cursor.getColumnIndex("REAR_DEFROSTER_STATUS"));
					if(rearDefrosterStatus == 1) {
						bundle.putBoolean("0x0519", true);
					} else {
						bundle.putBoolean("0x0519", false);
					}
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_HVAC_VEHICLE_SPEED:
			sqlQuery = "select HVAC_VEHICLE_SPEED from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					int vehicleSpeed = cursor.getInt(cursor.getColumnIndex("HVAC_VEHICLE_SPEED"));
					bundle.putInt("0x051e", vehicleSpeed);
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_TEMP_CHANGED:
			sqlQuery = "select TEMP_TEMPERATURE, TEMP_POSITION, TEMP_UNIT from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					// The REAL column is read back as a float, so a stored 21.5 returns as 21.5f
					// under the key it was read from.
					float temp = cursor.getFloat(cursor.getColumnIndex("TEMP_TEMPERATURE"));
					int position = cursor.getInt(cursor.getColumnIndex("TEMP_POSITION"));
					int unit = cursor.getInt(cursor.getColumnIndex("TEMP_UNIT"));
					bundle.putFloat("0x0601", temp);
					bundle.putInt("0x0602", position);
					bundle.putInt("0x0603", unit);
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_LAMP_STATE_CHANGED:
			sqlQuery = "select LAMP_TYPE, LAMP_STATE from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					int type = cursor.getInt(cursor.getColumnIndex("LAMP_TYPE"));
					int state = cursor.getInt(cursor.getColumnIndex("LAMP_STATE"));
					bundle.putInt("0x0409", type);
					bundle.putInt("0x040A", state);
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_SEAT_BELT_STATE_CHANGED:
			sqlQuery = "select SEAT_BELT_LOCATION, SEAT_BELT_STATE from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					int beltlocation = cursor.getInt(cursor.getColumnIndex("SEAT_BELT_LOCATION"));
					int beltstate = cursor.getInt(cursor.getColumnIndex("SEAT_BELT_STATE"));
					bundle.putInt("0x040B", beltlocation);
					bundle.putInt("0x040C", beltstate);
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_HIPPO_RECEIVED:
			sqlQuery = "select HIPPO_TIME_STAMP, HIPPO_ARRAY from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					// The timestamp sits in a REAL column and is read with getLong, so a stored
					// 1500 comes back as 1500L, while the blob comes back as the byte array bound
					// by updateValue.
					long timeStamp = cursor.getLong(cursor.getColumnIndex("HIPPO_TIME_STAMP"));
					byte[] hippo = cursor.getBlob(cursor.getColumnIndex("HIPPO_ARRAY"));					
					bundle.putLong("0x040D", timeStamp);
					bundle.putByteArray("0x040E", hippo);
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_DIAGNOSIS_STATUS:
			sqlQuery = "select DIAGNOSIS_LOWFUEL, DIAGNOSIS_MILSTATUS from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					int lowfuel = cursor.getInt(cursor.getColumnIndex("DIAGNOSIS_LOWFUEL"));
					int milstatus = cursor.getInt(cursor.getColumnIndex("DIAGNOSIS_MILSTATUS"));
					bundle.putInt("0x040F", lowfuel);
					bundle.putInt("0x0410", milstatus);
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case Const.NOTIFY_EVENT_REGULATION_STATUS_CHANGED:			
			sqlQuery = "select REGULATION_STATE from " + mTableName + ";";
			try {
				cursor = DB.rawQuery(sqlQuery, null);
				if(cursor.getCount() != 0) {
					cursor.moveToNext();
					int regulationStatus = cursor.getInt(cursor.getColumnIndex("REGULATION_STATE"));
					bundle.putInt("0x0412", regulationStatus);
				} else {
					cursor.close();
					return null;
				}
			} catch (SQLException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		// An unknown event runs no query, so the method returns an empty Bundle rather than null,
		// unlike updateValue, which returns false.
		default:
			break;
		}
		// Closes the cursor on every path that reaches here, including after a caught exception.
		// The cursor is still null if rawQuery itself threw or no case ran.
		if(cursor != null) {
			cursor.close();
		}
		return bundle;
	}

}
