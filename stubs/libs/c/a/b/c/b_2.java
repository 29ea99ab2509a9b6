package c.a.b.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

/** Stand-in for the consent form, under its compiled name: showing it records consent as obtained. */
public class b_2 {

    public void a(Activity activity, final a_2 dismissed) {
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt(c_2.STATUS, 3).apply();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                dismissed.a(null);
            }
        });
    }

    public interface a_2 {
        void a(e_2 error);
    }
}
