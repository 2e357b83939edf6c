/*
 * Handles the square screen's buttons. Id 0 clears the inputs, 1 shares and 2 copies the text
 * returned by buildSummary, and any other id only hides the keyboard.
 */
package app.calculator.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.SquareActivity;

public final class SquareClickListener implements View.OnClickListener {
    public final int mId;
    public final SquareActivity mActivity;

    public SquareClickListener(SquareActivity pActivity, int pId) {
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
                // Every branch hides the keyboard before acting. The summary is built fresh on
                // each tap and goes straight to shareInfo.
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
