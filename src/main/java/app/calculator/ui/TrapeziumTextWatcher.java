/*
 * Recomputes the trapezium area after each edit to a watched field. Ids 0, 1 and the default all
 * call calculateArea, so the id given at construction does not change what happens.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.marlacalculator.trapezium;

public final class TrapeziumTextWatcher implements TextWatcher {
    public final int mId;
    public final trapezium mActivity;

    public TrapeziumTextWatcher(trapezium pActivity, int pId) {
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
