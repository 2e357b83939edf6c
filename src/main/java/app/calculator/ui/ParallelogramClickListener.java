/*
 * Handles the parallelogram screen's buttons. Id 0 clears the inputs, 1 shares and 2 copies the
 * text from buildResultText, and any other id only hides the keyboard.
 */
package app.calculator.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.ParallelogramActivity;

public final class ParallelogramClickListener implements View.OnClickListener {
    public final int mId;
    public final ParallelogramActivity mActivity;

    public ParallelogramClickListener(ParallelogramActivity pActivity, int pId) {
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
                // Every case hides the keyboard first. buildResultText is called on every tap
                // rather than cached, and its return value goes straight to shareInfo.
                mActivity.hideKeyboard();

                mActivity.shareInfo(mActivity.buildResultText());
                break;
            }
            case 2: {
                mActivity.hideKeyboard();

                mActivity.copyToClipboard(mActivity.buildResultText());
                break;
            }
            default: {
                mActivity.hideKeyboard();
                break;
            }
        }
    }
}
