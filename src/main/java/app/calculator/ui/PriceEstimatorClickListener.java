/*
 * Handles the price estimator's buttons. Id 0 clears the inputs, id 1 shares the text from
 * buildSummary, and every other id copies that text to the clipboard.
 */
package app.calculator.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.activity_price_estimator;

public final class PriceEstimatorClickListener implements View.OnClickListener {
    public final int mId;
    public final activity_price_estimator mActivity;

    public PriceEstimatorClickListener(activity_price_estimator pActivity, int pId) {
        mId = pId;
        mActivity = pActivity;
    }

    @Override
    public void onClick(View pV) {
        switch (mId) {
            case 0: {
                mActivity.hideKeyboard();
                mActivity.clearData();
                break;
            }
            case 1: {
                mActivity.hideKeyboard();

                mActivity.shareInfo(mActivity.buildSummary());
                break;
            }
            // There is no keyboard-only branch: any id other than 0 and 1, including negatives,
            // copies the summary.
            default: {
                mActivity.hideKeyboard();

                mActivity.copyToClipboard(mActivity.buildSummary());
                break;
            }
        }
    }
}
