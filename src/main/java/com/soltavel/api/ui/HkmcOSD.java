/*
 * Shows and removes on-screen display popups by building a com.soltavel.widget.HkmcOSD with the
 * stored Context. OneShotOSD carries text and OnGoingOSD carries a RemoteViews layout; both set an
 * id and click intent, then call show(). cancel and cancelAll pass the same Context to static
 * calls on that widget class.
 */
package com.soltavel.api.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

/**
 * Thin wrapper around the platform OSD widget for one-shot and ongoing OSDs.
 */
public class HkmcOSD {
    /**
     * Kept for the object's lifetime and handed to every builder and cancel call; nothing here
     * checks it for null.
     */
    private Context mContext = null;

    public HkmcOSD(Context context) {
        mContext = context;
    }

    public void OneShotOSD(int id, String osdString, PendingIntent pendingIntent) {
        com.soltavel.widget.HkmcOSD hkmcosd = new com.soltavel.widget.HkmcOSD.Builder.OneShotOSD(mContext)
                .setId(id)
                .setText(osdString)
                .setClickIntent(pendingIntent)
                .create();

        hkmcosd.show();
    }

    public void OnGoingOSD(int id, PendingIntent pendingIntent, RemoteViews view) {
        com.soltavel.widget.HkmcOSD hkmcosd = new com.soltavel.widget.HkmcOSD.Builder.OnGoingOSD(mContext)
                .setId(id)
                .setClickIntent(pendingIntent)
                .setOsdView(view)
                .create();

        hkmcosd.show();
    }

    public void cancel(int osdId) {
        com.soltavel.widget.HkmcOSD.cancel(mContext, osdId);
    }

    public void cancelAll() {
        com.soltavel.widget.HkmcOSD.cancelAll(mContext);
    }
}
