/*
 * Looks up the activity_main views once, when built from the layout's root, and keeps them in
 * final fields. An id absent from the layout leaves its field null, and a view of another type
 * throws ClassCastException here.
 */
package com.android.pianotilesgame.databinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.Albon.BestpianomusicTapLadybugnoir2020.R;

/** The binding of layout activity_main, written by hand in place of the generated one. */
public class ActivityMainBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final ViewGroup adContainer;
    public final ViewGroup fbContainer;

    /**
     * Public and taking only the root View, which is the form the data binding helper finds by
     * reflection and calls.
     */
    public ActivityMainBinding(View root) {
        super(root);
        recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
        adContainer = (ViewGroup) root.findViewById(R.id.adContainer);
        fbContainer = (ViewGroup) root.findViewById(R.id.fbContainer);
    }
}
