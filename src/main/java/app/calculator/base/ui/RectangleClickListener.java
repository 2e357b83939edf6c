/*
 * Forwards a click to AreaCalculatorActivity's static navigateTo, passing the activity it was
 * built with and RectangleActivity's class; the listener keeps no other state.
 */
package app.calculator.base.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.AreaCalculatorActivity;
import com.ralvono.ilyasapps.marlacalculator.RectangleActivity;

/**
 * AreaCalculatorActivity's Rectangle button: opens that screen, then the interstitial.
 */
public final class RectangleClickListener implements View.OnClickListener {
    public final AreaCalculatorActivity mActivity;

    public RectangleClickListener(AreaCalculatorActivity pActivity) {
        mActivity = pActivity;
    }

    @Override
    public void onClick(View pV) {
        // The clicked view pV is not used.
        AreaCalculatorActivity.navigateTo(mActivity, RectangleActivity.class);
    }
}
