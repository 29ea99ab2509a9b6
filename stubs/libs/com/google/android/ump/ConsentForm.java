package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/** Stand-in for the consent form: showing it records consent as obtained. */
public class ConsentForm {

    public void show(Activity activity, final OnConsentFormDismissedListener dismissed) {
        // Consent is stored as obtained without any form shown or user choice.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(ConsentInformation.STATUS, ConsentInformation.ConsentStatus.OBTAINED).apply();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dismissed.onConsentFormDismissed(null);
            }
        });
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
