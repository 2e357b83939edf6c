// Stand-in for the ad SDK's interstitial ad (an ad service is not rebuilt here): it is ready at
// once, and showing it only notes the showing in Logcat.
package d3;

import android.app.Activity;
import android.content.Context;

import adsutil.AdsLog;

public class a_2 {

    public a_2(Context context) {
    }

    public void b(Activity activity) {
        AdsLog.logDebug("Interstitial shown over " + activity.getClass().getSimpleName());
    }
}
