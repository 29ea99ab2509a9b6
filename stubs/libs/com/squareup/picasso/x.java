package com.squareup.picasso;

import android.widget.ImageView;

/** Stand-in for Picasso's request, under its compiled name: handed on to Picasso's own RequestCreator. */
public class x {
    private final String url;
    private int placeholderId;

    x(String url) {
        this.url = url;
    }

    public x c(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    public void e(ImageView view) {
        Picasso.with(view.getContext()).load(url).placeholder(placeholderId).into(view);
    }
}
