/*
 * Recalculates the parallelogram result after any edit to a watched field. Id 0 and every other id
 * call the same calculate, so the id has no effect on behaviour.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.marlacalculator.ParallelogramActivity;

public final class ParallelogramTextWatcher implements TextWatcher {
    public final int mId;
    public final ParallelogramActivity mActivity;

    public ParallelogramTextWatcher(ParallelogramActivity pActivity, int pId) {
        mId = pId;
        mActivity = pActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence pS, int pStart, int pCount, int pAfter) {

    }

    @Override
    public void onTextChanged(CharSequence pS, int pStart, int pBefore, int pCount) {

    }

    @Override
    public void afterTextChanged(Editable pS) {
        switch (mId) {
            case 0: {
                mActivity.calculate();
                break;
            }
            default: {
                mActivity.calculate();
                break;
            }
        }
    }
}
