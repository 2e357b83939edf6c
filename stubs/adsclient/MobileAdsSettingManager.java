// Stand-in for the ad SDK's process-wide initialisation state (an ad service is not rebuilt here):
// the setting manager is local and keeps what it is given; completing initialisation tells the
// registered listener.
package adsclient;

import android.content.Context;

import com.google.android.gms.internal.ads.wn;

import adsconfig.RequestSettings;

public final class MobileAdsSettingManager {

    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public Object settingManager;
    public Object requestSettings = new RequestSettings();

    private InitializationStatusListener listener;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new IMobileAdsSettingManager() {
                @Override
                public void registerInitializationListener(InitializationStatusListener statusListener) {
                    listener = statusListener;
                }

                // The adapter creator is ignored in this stub, unlike the ad SDK, which passes it
                // on to its remote setting manager so mediation adapters can be created.
                @Override
                public void setAdapterCreator(wn adapterCreator) {
                }

                @Override
                public void setRequestConfiguration(RequestConfigurationParcel parcel) {
                    requestSettings = parcel.settings;
                }
            };
        }
    }

    public void completeInitialization(Context context) {
        synchronized (lock) {
            isInitializing = false;
            isInitialized = true;
        }
        if (listener != null) {
            listener.onInitializationComplete();
        }
    }
}
