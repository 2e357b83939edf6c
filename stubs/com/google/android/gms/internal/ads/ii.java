// Stand-in for the ad SDK's start-up flags a (background thread) and b (light thread): both off, so
// initialisation completes on the calling thread.
package com.google.android.gms.internal.ads;

public final class ii {

    public static final ii a = new ii();
    public static final ii b = new ii();

    public Object k() {
        return Boolean.FALSE;
    }
}
