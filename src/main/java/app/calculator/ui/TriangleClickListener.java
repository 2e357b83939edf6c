/*
 * Handles the triangle screen's buttons by the id fixed at construction. Id 0 clears the inputs, 1
 * shares and 2 copies the buildSummary text, and any other id only hides the keyboard.
 */
package app.calculator.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.TriangleActivity;

public final class TriangleClickListener implements View.OnClickListener {
    public final int mId;
    public final TriangleActivity mActivity;

    public TriangleClickListener(TriangleActivity pActivity, int pId) {
        mId = pId;
        mActivity = pActivity;
    }

    @Override
    public void onClick(View pV) {
        switch (mId) {
            // Hides the keyboard before the activity clears its fields.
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
                // Same order as the share case: hide the keyboard, build the summary at tap time,
                // then pass it to copyToClipboard.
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
