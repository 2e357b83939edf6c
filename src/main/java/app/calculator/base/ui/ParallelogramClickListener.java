/*
 * Forwards a click to AreaCalculatorActivity's static navigateTo, passing the activity it was
 * built with and ParallelogramActivity's class; the listener keeps no other state.
 */
package app.calculator.base.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.AreaCalculatorActivity;
import com.ralvono.ilyasapps.marlacalculator.ParallelogramActivity;

/**
 * AreaCalculatorActivity's Parallelogram button: opens that screen, then the interstitial.
 */
public final class ParallelogramClickListener implements View.OnClickListener {
    public final AreaCalculatorActivity mActivity;

    public ParallelogramClickListener(AreaCalculatorActivity pActivity) {
        mActivity = pActivity;
    }

    @Override
    public void onClick(View pV) {
        // The clicked view pV is not used.
        AreaCalculatorActivity.navigateTo(mActivity, ParallelogramActivity.class);
    }
}
