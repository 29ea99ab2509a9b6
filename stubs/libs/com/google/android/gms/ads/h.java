package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.TextView;

/** Stand-in for the banner AdView, under its compiled name: a plain view showing the word "Ad". */
public class h extends TextView {
    private String adUnitId;
    private c_2 listener;

    public h(Context context) {
        super(context);
        setText("Ad");
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f size) {
    }

    public void setAdListener(c_2 listener) {
        this.listener = listener;
    }

    public void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    listener.E(new m("No ad unit id"));
                } else {
                    listener.N();
                }
            }
        });
    }
}
