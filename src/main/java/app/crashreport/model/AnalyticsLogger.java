package app.crashreport.model;

import android.content.Context;
import android.util.Log;

/**
 * Records the app's events (a calculation, clear, copy, share, rate, an opened shape) to Logcat.
 */
public final class AnalyticsLogger {

    private static final String TAG = "Analytics";

    public static void logEvent(Context context, String event) {
        Log.i(TAG, event);
    }

    public static void logShapeOpened(Context context, String shape) {
        logEvent(context, "open_" + shape);
    }
}
