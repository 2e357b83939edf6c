// Stand-in for the ad SDK's task that completes initialisation off the calling thread.
package adsclient;

import android.content.Context;

public final class InitializationRunnable implements Runnable {

    public final MobileAdsSettingManager manager;
    public final Context context;
    public final int kind;

    public InitializationRunnable(MobileAdsSettingManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.completeInitialization(context);
    }
}
