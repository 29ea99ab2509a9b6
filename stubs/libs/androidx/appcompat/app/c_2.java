package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for AppCompat's activity base, under its compiled name: a plain framework Activity. */
public class c_2 extends Activity {
}
