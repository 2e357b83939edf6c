package androidx.activity;

import app.calculator.ui.BaseActivity;

/**
 * Posted by AdLayoutListener: kind 25 loads the activity's ads through its adOverlay.
 */
public final class f_2 implements Runnable {

    public final int kind;

    public final BaseActivity activity;

    public f_2(int kind, BaseActivity activity) {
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
