package app.calculator.ui;

/**
 * Posted by AdLayoutListener: kind 25 loads the activity's ads through its adOverlay.
 */
public final class AdLoadRunnable implements Runnable {

    public final int kind;

    public final BaseActivity activity;

    public AdLoadRunnable(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.kind == 25) {
            this.activity.adOverlay.load();
        }
    }
}
