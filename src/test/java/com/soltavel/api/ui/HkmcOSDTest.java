/*
 * Checks that the API-side HkmcOSD passes one-shot and ongoing OSDs on to
 * com.soltavel.widget.HkmcOSD, whose static sShown list keeps the shown OSDs in order. cancel(id)
 * removes one entry and cancelAll() empties the list.
 */
package com.soltavel.api.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class HkmcOSDTest {

	@Test
	public void osdsAreShownAndCancelled() {
		Context ctx = RuntimeEnvironment.getApplication();
		ArrayList<com.soltavel.widget.HkmcOSD> shown = com.soltavel.widget.HkmcOSD.sShown;
		// sShown is static, so it is cleared so that only this test's OSDs are counted.
		shown.clear();
		// Android 12 and later require a PendingIntent to declare FLAG_IMMUTABLE or FLAG_MUTABLE.
		PendingIntent click = PendingIntent.getActivity(ctx, 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE);
		RemoteViews view = new RemoteViews(ctx.getPackageName(), android.R.layout.simple_list_item_1);
		HkmcOSD osd = new HkmcOSD(ctx);

		osd.OneShotOSD(7, "Low fuel", click);
		osd.OnGoingOSD(8, click, view);
		assertEquals(2, shown.size());
		assertEquals(7, shown.get(0).mId);
		// A one-shot OSD keeps its text and click intent; the ongoing one keeps the RemoteViews it
		// was given.
		assertFalse(shown.get(0).mOnGoing);
		assertEquals("Low fuel", shown.get(0).mText);
		assertSame(click, shown.get(0).mClickIntent);
		assertEquals(8, shown.get(1).mId);
		assertTrue(shown.get(1).mOnGoing);
		assertSame(view, shown.get(1).mOsdView);

		osd.cancel(7);
		assertEquals(1, shown.size());
		assertEquals(8, shown.get(0).mId);
		osd.OneShotOSD(9, "Door open", click);
		osd.cancelAll();
		assertTrue(shown.isEmpty());
	}
}
