package androidx.databinding;

import android.view.View;

/** Stand-in for data binding's base class: a layout's root view, whose views the hand-written bindings hold. */
public abstract class ViewDataBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }
}
