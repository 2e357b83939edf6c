/*
 * Starts ad setup once the ad container has been laid out. On the first global layout pass it
 * marks the owner as loaded, builds an AdManager and posts the owner's adLayoutRunnable; later
 * passes do nothing.
 */
package app.calculator.ui;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewTreeObserver;

import ads.AdManager;

public final class AdLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final Activity activity;

    public final BaseActivity owner;


    public AdLayoutListener(BaseActivity owner, Activity activity) {

        this.owner = owner;

        this.activity = activity;

    }


    @Override
    public final void onGlobalLayout() {

        // The flag is set before the work, so layout passes that fire again create only one
        // AdManager and one post.
        if (!this.owner.adLoaded) {

            this.owner.adLoaded = true;

            this.owner.adOverlay = new AdManager(this.owner.self, this.activity);

            // new Handler() binds to the calling thread's looper, here the UI thread that delivers
            // layout callbacks; onDestroy removes the posted runnable through this same handler.
            this.owner.handler = new Handler();

            this.owner.handler.post(this.owner.adLayoutRunnable);

        }

    }

}
