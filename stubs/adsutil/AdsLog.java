// Stand-in for the ad SDK's logger: writes to Logcat under the tag "Ads".
package adsutil;

import android.util.Log;

public final class AdsLog {

    private static final String TAG = "Ads";

    public static void logDebug(String message) {
        Log.d(TAG, message);
    }

    public static void logWarning(String message, Throwable throwable) {
        Log.w(TAG, message, throwable);
    }

    public static void logError(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
