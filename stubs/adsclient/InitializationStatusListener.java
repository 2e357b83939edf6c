// Stand-in for the ad SDK's listener that hears when initialisation has completed.
package adsclient;

import adsutil.AdsLog;

public final class InitializationStatusListener {

    public final MobileAdsSettingManager manager;

    public InitializationStatusListener(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        AdsLog.logDebug("Initialization complete");
    }
}
