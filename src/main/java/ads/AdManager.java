/*
 * Keeps the context and activity it is given: load() builds a new a_2 from the context, replacing
 * any earlier one, and showAd() calls b on it with the activity, logging any Exception under the
 * tag rather than throwing it.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import d3.a_2;

import logging.Logger;

/**
 * Loads a screen's interstitial ad and shows it when asked.
 */
public final class AdManager {

    public final String tag = "AdManager";

    public final Context context;

    public final Activity activity;

    /**
     * Null until load() has run.
     */
    public a_2 interstitialAd;

    public AdManager(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
    }

    public final void load() {
        this.interstitialAd = new a_2(this.context);
    }

    public final void showAd() {
        try {
            // Before load has run there is nothing to show, so the call does nothing.
            if (this.interstitialAd != null) {
                this.interstitialAd.b(this.activity);
            }
        } catch (Exception exception) {
            Logger.logError(this.tag, exception);
        }
    }
}
