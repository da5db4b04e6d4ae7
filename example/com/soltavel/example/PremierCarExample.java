package com.soltavel.example;

import android.content.Context;
import android.os.Bundle;

import com.soltavel.BuildInfo;
import com.soltavel.api.Driving;
import com.soltavel.api.Hvac;
import com.soltavel.api.Info;
import com.soltavel.api.notify.ListenerSelect;
import com.soltavel.api.notify.Notify;
import com.soltavel.hvac.BCMManager;
import com.soltavel.hvac.HVACManager;
import com.soltavel.telematics.hscan.tm_interface.TM_HSCANAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/*
 * An app on a premier car: it reads the car through Info, Driving and Hvac, and listens to its doors.
 * Robolectric is the host; the car is played by the stand-ins of stubs/.
 * Run: mvn -q test -Dtest=PremierCarExample -Demulator.skip=true
 */
@RunWith(RobolectricTestRunner.class)
public class PremierCarExample {

	@Test
	public void run() throws Exception {
		Context ctx = RuntimeEnvironment.getApplication();

		// the car
		BuildInfo.GRADE = 1;
		TM_HSCANAdapter car = TM_HSCANAdapter.getDefaultAdapter();
		car.mVIN = "KMHGN41DBFU000123";
		car.mVehicleModelName = "EQUUS";
		car.mOdometer[1] = 12345.5f;
		car.mCarSpeed[0] = 62.0f;
		HVACManager.sAirconAuto = 1;
		HVACManager.sBlowerLevel[1] = 4;

		// the app
		Info info = new Info(ctx);
		Driving driving = new Driving(ctx);
		Hvac hvac = new Hvac(ctx);
		print("grade " + info.getGrade() + ", model " + info.getVehicleModelName() + ", VIN " + info.getVIN());
		print("odometer " + driving.getOdometer((byte) 1) + " km, speed " + driving.getSpeed((byte) 0) + " km/h");
		print("HVAC auto " + hvac.getHvacAutoMode() + ", blower level " + hvac.getBlowerLevel());

		Notify notify = new Notify(ctx);
		notify.addListener(17, new ListenerSelect() {
			public void onListenerValueInfoChanged(int nID, int nValue, Bundle bundle) {
				print("door event " + nValue + ": door " + bundle.getInt("0x0102") + ", state " + bundle.getInt("0x0103"));
			}
		});

		// the car: the driver's door opens
		BCMManager.sDoorListeners.get(BCMManager.sDoorListeners.size() - 1).onDoorStateChanged(1, true);
	}

	private static void print(String line) {
		System.out.println("[app] " + line);
	}
}
