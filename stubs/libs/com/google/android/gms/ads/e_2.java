package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for an ad request and its builder, under their compiled names; the plain stand-in reads no extras. */
public class e_2 {

    public static class a_2 {
        public a_2 b(Class<?> adapter, Bundle extras) {
            return this;
        }

        public a_2 c(String testDevice) {
            return this;
        }

        public e_2 d() {
            return new e_2();
        }
    }
}
