// Stand-in for the ad SDK's flag setup: a() prepares nothing here, ha names the deferred-start flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class gh {

    public static final String ha = "deferred_initialization";

    public static void a(Context context) {
    }
}
