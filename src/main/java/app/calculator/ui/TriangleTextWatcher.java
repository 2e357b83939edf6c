/*
 * Recomputes the triangle area after each edit to a watched field. Ids 0, 1 and the default all
 * call calculateArea, so the id passed in never changes the result.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.marlacalculator.TriangleActivity;

public final class TriangleTextWatcher implements TextWatcher {
    public final int mId;
    public final TriangleActivity mActivity;

    public TriangleTextWatcher(TriangleActivity pActivity, int pId) {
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
            case 1: {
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
