/*
 * Handles the trapezium screen's buttons by id. Id 0 clears the inputs, 1 shares and 2 copies the
 * buildSummary text, and any other id just hides the keyboard.
 */
package app.calculator.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.trapezium;

public final class TrapeziumClickListener implements View.OnClickListener {
    public final int mId;
    public final trapezium mActivity;

    public TrapeziumClickListener(trapezium pActivity, int pId) {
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
            case 2: {
                // As in the share branch, the keyboard is hidden first and the summary is built at
                // tap time, then handed to copyToClipboard.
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
