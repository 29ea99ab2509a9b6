package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/** Stand-in for AppCompat's alert dialog and its builder, under their compiled names: the framework AlertDialog. */
public class b_2 extends AlertDialog {

    b_2(Context context) {
        super(context);
    }

    public static class a_2 {
        private final b_2 dialog;

        public a_2(Context context) {
            dialog = new b_2(context);
        }

        public a_2 h(CharSequence message) {
            dialog.setMessage(message);
            return this;
        }

        public a_2 f(int iconId) {
            dialog.setIcon(iconId);
            return this;
        }

        public a_2 d(boolean cancelable) {
            dialog.setCancelable(cancelable);
            return this;
        }

        public a_2 k(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_POSITIVE, text, listener);
            return this;
        }

        public a_2 i(CharSequence text, DialogInterface.OnClickListener listener) {
            dialog.setButton(BUTTON_NEGATIVE, text, listener);
            return this;
        }

        public b_2 a() {
            return dialog;
        }
    }
}
