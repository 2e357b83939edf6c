package logging;

import android.util.Log;
import android.widget.Toast;

/**
 * The app's error log, and the one toast its screens show at a time.
 */
public final class Logger {

    /**
     * The toast on screen, cancelled before the next one is shown.
     */
    public static Toast currentToast;

    public static void logError(String tag, Exception exception) {
        Log.e(tag, String.valueOf(exception.getMessage()), exception);
    }
}
