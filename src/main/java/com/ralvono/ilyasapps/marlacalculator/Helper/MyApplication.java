/*
 * Starts the ads SDK when the app's Application object is created, working through the shared
 * MobileAdsSettingManager instance. A flag check under manager.lock makes any later call return
 * early once isInitializing or isInitialized is set. Then, while settingManagerLock is held, the
 * setting manager is created and given an initialization listener, an adapter creator and, when a
 * tag is set, a request configuration. Two flag pairs then decide whether completeInitialization
 * runs on backgroundExecutor, on lightExecutor or directly on the calling thread.
 */
package com.ralvono.ilyasapps.marlacalculator.Helper;

import android.app.Application;
import android.os.RemoteException;

import adsclient.AdsClientRegistry;
import adsclient.IMobileAdsSettingManager;
import adsclient.InitializationRunnable;
import adsclient.InitializationStatusListener;
import adsclient.MobileAdsSettingManager;
import adsclient.RequestConfigurationParcel;

import adsconfig.RequestSettings;

import adsutil.AdsExecutors;
import adsutil.AdsLog;

import com.google.android.gms.internal.ads.gh;
import com.google.android.gms.internal.ads.ii;
import com.google.android.gms.internal.ads.wn;

public class MyApplication extends Application {

    /**
     * Initializes the mobile ads SDK once, when the application is created.
     */

    @Override
    public final void onCreate() {
        super.onCreate();
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        // The check and the setting of isInitializing sit inside one lock, so if two callers race
        // only the first goes on, even before it has finished.
        synchronized (manager.lock) {
            if (manager.isInitializing || manager.isInitialized) {
                return;
            }
            manager.isInitializing = true;
        }
        synchronized (manager.settingManagerLock) {
            try {
                manager.ensureSettingManager(this);
                ((IMobileAdsSettingManager) manager.settingManager).registerInitializationListener(new InitializationStatusListener(manager));
                ((IMobileAdsSettingManager) manager.settingManager).setAdapterCreator(new wn());
                RequestSettings requestSettings = (RequestSettings) manager.requestSettings;
                // Only pass the request configuration when one of its tags was set
                if (requestSettings.tagForChildDirectedTreatment != -1 || requestSettings.tagForUnderAgeOfConsent != -1) {
                    try {
                        ((IMobileAdsSettingManager) manager.settingManager).setRequestConfiguration(new RequestConfigurationParcel(requestSettings));
                    } catch (RemoteException e) {
                        AdsLog.logError("Unable to set request configuration parcel.", e);
                    }
                }
            } catch (RemoteException e) {
                // A RemoteException from any call in the setup block skips the rest of that block
                // but is only logged; the executor choice below still runs.
                AdsLog.logWarning("MobileAdsSettingManager initialization failed", e);
            }
            gh.a(this);
            // Both checks of a pair must be true; the runnable is built with 0 on the background
            // path and 1 on the light path.
            if ((Boolean) ii.a.k() && (Boolean) AdsClientRegistry.instance.flagReader.a(gh.ha)) {
                AdsLog.logDebug("Initializing on bg thread");
                AdsExecutors.backgroundExecutor.execute(new InitializationRunnable(manager, this, 0));
            } else if ((Boolean) ii.b.k() && (Boolean) AdsClientRegistry.instance.flagReader.a(gh.ha)) {
                AdsExecutors.lightExecutor.execute(new InitializationRunnable(manager, this, 1));
            } else {
                AdsLog.logDebug("Initializing on calling thread");
                manager.completeInitialization(this);
            }
        }
    }
}
