package com.soltavel.widget;

import android.app.PendingIntent;
import android.content.Context;
import android.widget.RemoteViews;

import java.util.ArrayList;

/*
 * Stand-in for the head unit's on-screen display widget (the car's platform).
 * It does not draw: the OSDs on screen are kept in sShown.
 */
public class HkmcOSD {
	public static ArrayList<HkmcOSD> sShown = new ArrayList<HkmcOSD>();

	public int mId;
	public boolean mOnGoing;
	public String mText;
	public PendingIntent mClickIntent;
	public RemoteViews mOsdView;

	public void show() {
		sShown.add(this);
	}

	public static void cancel(Context ctx, int id) {
		for (int i = sShown.size() - 1; i >= 0; i--) {
			if (sShown.get(i).mId == id) {
				sShown.remove(i);
			}
		}
	}

	public static void cancelAll(Context ctx) {
		sShown.clear();
	}

	public static class Builder {
		private HkmcOSD mOsd = new HkmcOSD();

		Builder(boolean onGoing) {
			mOsd.mOnGoing = onGoing;
		}

		public Builder setId(int id) {
			mOsd.mId = id;
			return this;
		}

		public Builder setText(String text) {
			mOsd.mText = text;
			return this;
		}

		public Builder setClickIntent(PendingIntent intent) {
			mOsd.mClickIntent = intent;
			return this;
		}

		public Builder setOsdView(RemoteViews view) {
			mOsd.mOsdView = view;
			return this;
		}

		public HkmcOSD create() {
			return mOsd;
		}

		public static class OneShotOSD extends Builder {
			public OneShotOSD(Context ctx) {
				super(false);
			}
		}

		public static class OnGoingOSD extends Builder {
			public OnGoingOSD(Context ctx) {
				super(true);
			}
		}
	}
}
