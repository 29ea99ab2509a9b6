package c.a.b.c;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the consent SDK's entry point, under its compiled name: a plain consent stand-in
 * whose form shows nothing and records consent as obtained.
 */
public class f {

    public static c_2 a(Context context) {
        return new c_2(context);
    }

    public static void b(Context context, final b_2 success, a_2 failure) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                success.a(new c.a.b.c.b_2());
            }
        });
    }

    public interface b_2 {
        void a(c.a.b.c.b_2 form);
    }

    public interface a_2 {
        void b(e_2 error);
    }
}
