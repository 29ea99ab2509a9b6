package com.google.android.gms.ads.d0;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.e_2;

/** Stand-in for the rewarded video ad, under its compiled name: loads when it has a unit id, shows nothing but its callbacks. */
public class c_2 {
    private d_2 listener;
    private boolean loaded;

    public void a(final String adUnitId, e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loaded = !TextUtils.isEmpty(adUnitId);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.N();
                } else {
                    listener.s0(3);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.J0(new b_2());
                listener.y0();
            }
        });
    }

    public void b(d_2 listener) {
        this.listener = listener;
    }
}
