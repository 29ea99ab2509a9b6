package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for DataBindingUtil, under its compiled name. A layout's root carries in android:tag
 * the name of its binding class, which is made from the root view.
 */
public class e_2 {

    public static ViewDataBinding g(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        return bind(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static ViewDataBinding inflate(ViewGroup parent, int layoutId) {
        return bind(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    private static ViewDataBinding bind(View root) {
        try {
            return (ViewDataBinding) Class.forName((String) root.getTag()).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout tagged " + root.getTag(), e);
        }
    }
}
