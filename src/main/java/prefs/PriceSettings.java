package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The price estimator's saved settings: the preference store and the keys it reads and writes.
 */
public final class PriceSettings {
    public String roundOffKey;
    public String marlasKey;
    public String unitKey;
    public Context context;
    public SharedPreferences preferences;
}
