/*
 * Handles the rhombus screen's buttons. Id 0 clears the inputs, 1 shares and 2 copies the
 * buildSummary text, and any other id, negatives included, only hides the keyboard.
 */
package app.calculator.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.rhombus;

public final class RhombusClickListener implements View.OnClickListener {
    public final int mId;
    public final rhombus mActivity;

    public RhombusClickListener(rhombus pActivity, int pId) {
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
                // The keyboard is hidden first in every branch. The summary is rebuilt on each tap
                // and passed directly to shareInfo.
                mActivity.hideKeyboard();

                mActivity.shareInfo(mActivity.buildSummary());
                break;
            }
            case 2: {
                mActivity.hideKeyboard();

                mActivity.copyToClipboard(mActivity.buildSummary());
                break;
            }
            default: {
                mActivity.hideKeyboard();
                break;
            }
        }
    }
}
