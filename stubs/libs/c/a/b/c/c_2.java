package c.a.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/**
 * Stand-in for the consent information, under its compiled name. Status, kept in the app's
 * preferences: 0 unknown, 1 not required, 2 required, 3 obtained.
 */
public class c_2 {
    static final String STATUS = "consentStatus";
    private final SharedPreferences preferences;

    c_2(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void b(Activity activity, d_2 parameters, final b_2 success, a_2 failure) {
        if (c() == 0) {
            preferences.edit().putInt(STATUS, 2).apply();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                success.a();
            }
        });
    }

    public boolean a() {
        return true;
    }

    public int c() {
        return preferences.getInt(STATUS, 0);
    }

    public interface b_2 {
        void a();
    }

    public interface a_2 {
        void a(e_2 error);
    }
}
