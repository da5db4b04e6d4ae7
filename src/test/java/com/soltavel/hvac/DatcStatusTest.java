/*
 * Fills every instance field of DatcStatus with a distinct value by reflection, then checks that
 * both the Parcel round trip through CREATOR and copyNewObject keep each value. A field that one
 * of these paths misses fails with the field's name as the message.
 */
package com.soltavel.hvac;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class DatcStatusTest {

	@Test
	public void everyFieldSurvivesAParcelAndACopy() throws Exception {
		DatcStatus status = new DatcStatus();
		int n = 1;
		for (Field field : fields()) {
			// Floats get n + 0.5 and every other field gets setInt, so only int and float fields
			// are handled; a field of another type makes setInt throw.
			if (field.getType() == float.class) {
				field.setFloat(status, n++ + 0.5f);
			} else {
				field.setInt(status, n++);
			}
		}

		Parcel parcel = Parcel.obtain();
		status.writeToParcel(parcel, 0);
		// The parcel must be rewound to position 0 before createFromParcel reads it.
		parcel.setDataPosition(0);
		DatcStatus unparcelled = DatcStatus.CREATOR.createFromParcel(parcel);
		parcel.recycle();
		DatcStatus copied = status.copyNewObject();

		for (Field field : fields()) {
			assertEquals(field.getName(), field.get(status), field.get(unparcelled));
			assertEquals(field.getName(), field.get(status), field.get(copied));
		}
	}

	private static Field[] fields() {
		Field[] all = DatcStatus.class.getDeclaredFields();
		java.util.ArrayList<Field> fields = new java.util.ArrayList<Field>();
		for (Field field : all) {
			// Static fields such as CREATOR are left out; they do not belong to the object's
			// state.
			if (!Modifier.isStatic(field.getModifiers())) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields.toArray(new Field[0]);
	}
}
