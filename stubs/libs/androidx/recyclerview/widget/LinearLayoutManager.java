package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for RecyclerView's vertical list layout, which the ListView stand-in already is. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
