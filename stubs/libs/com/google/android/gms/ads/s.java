package com.google.android.gms.ads;

/** Stand-in for the request configuration and its builder, under their compiled names; the plain stand-in serves no ads to tune. */
public class s {

    public a_2 e() {
        return new a_2();
    }

    public static class a_2 {
        public a_2 d(int childDirectedTreatment) {
            return this;
        }

        public a_2 b(String maxAdContentRating) {
            return this;
        }

        public s a() {
            return new s();
        }
    }
}
