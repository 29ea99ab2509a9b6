package androidx.appcompat.app;

import android.app.Activity;

/** Stand-in for AppCompat's activity base: a plain framework Activity. */
public class AppCompatActivity extends Activity {
}
