package com.squareup.picasso;

/** Stand-in for the Picasso entry point, under its compiled name; loading hands on to Picasso itself. */
public class t {
    private static final t instance = new t();

    public static t g() {
        return instance;
    }

    public x j(String url) {
        return new x(url);
    }
}
