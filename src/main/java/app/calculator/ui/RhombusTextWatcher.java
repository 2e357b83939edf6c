/*
 * Recomputes the rhombus area after each edit to a watched field. It calls calculateArea whatever
 * the id, so id 0 and any other id act the same.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.marlacalculator.rhombus;

public final class RhombusTextWatcher implements TextWatcher {
    public final int mId;
    public final rhombus mActivity;

    public RhombusTextWatcher(rhombus pActivity, int pId) {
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
