/*
 * Forwards a click to AreaCalculatorActivity's static navigateTo, passing the activity it was
 * built with and TriangleActivity's class; the listener keeps no other state.
 */
package app.calculator.base.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.AreaCalculatorActivity;
import com.ralvono.ilyasapps.marlacalculator.TriangleActivity;

/**
 * AreaCalculatorActivity's Triangle button: opens that screen, then the interstitial.
 */
public final class TriangleClickListener implements View.OnClickListener {
    public final AreaCalculatorActivity mActivity;

    public TriangleClickListener(AreaCalculatorActivity pActivity) {
        mActivity = pActivity;
    }

    @Override
    public void onClick(View pV) {
        // The clicked view pV is not used.
        AreaCalculatorActivity.navigateTo(mActivity, TriangleActivity.class);
    }
}
