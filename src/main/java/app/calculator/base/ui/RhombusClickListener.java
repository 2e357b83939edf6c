/*
 * Forwards a click to AreaCalculatorActivity's static navigateTo, passing the activity it was
 * built with and the rhombus class; the listener keeps no other state.
 */
package app.calculator.base.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.AreaCalculatorActivity;
import com.ralvono.ilyasapps.marlacalculator.rhombus;

/**
 * AreaCalculatorActivity's Rhombus button: opens that screen, then the interstitial.
 */
public final class RhombusClickListener implements View.OnClickListener {
    public final AreaCalculatorActivity mActivity;

    public RhombusClickListener(AreaCalculatorActivity pActivity) {
        mActivity = pActivity;
    }

    @Override
    public void onClick(View pV) {
        // The clicked view pV is not used.
        AreaCalculatorActivity.navigateTo(mActivity, rhombus.class);
    }
}
