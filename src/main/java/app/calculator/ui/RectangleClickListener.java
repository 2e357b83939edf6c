/*
 * Handles the rectangle screen's buttons. Id 0 clears the inputs, 1 shares and 2 copies the text
 * from buildSummary, and any other id only hides the keyboard.
 */
package app.calculator.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.RectangleActivity;

public final class RectangleClickListener implements View.OnClickListener {
    public final int mId;
    public final RectangleActivity mActivity;

    public RectangleClickListener(RectangleActivity pActivity, int pId) {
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
                // Each branch hides the keyboard before acting. buildSummary runs on every tap,
                // and its return value is handed straight to shareInfo.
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
