/*
 * Recalculates the rectangle's area after any edit to a watched field. Case 0 and the default both
 * call calculateArea, so the id passed in never changes the outcome.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.marlacalculator.RectangleActivity;

public final class RectangleTextWatcher implements TextWatcher {
    public final int mId;
    public final RectangleActivity mActivity;

    public RectangleTextWatcher(RectangleActivity pActivity, int pId) {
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
                mActivity.calculateArea();
                break;
            }
            default: {
                mActivity.calculateArea();
                break;
            }
        }
    }
}
