/*
 * Recalculates the four-side diagonal shape each time one of its input fields is edited. Every id,
 * including any not listed, calls the same calculate method, so the id never changes the result,
 * and only afterTextChanged does anything.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.marlacalculator.FourSideDiagonalActivity;

public final class FourSideDiagonalTextWatcher implements TextWatcher {
    public final int mId;
    public final FourSideDiagonalActivity mActivity;

    public FourSideDiagonalTextWatcher(FourSideDiagonalActivity pActivity, int pId) {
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
        // Ids 0 to 4 and the default all run calculate once per edit, so a watcher on each field
        // gives one recalculation for every change to any field.
        switch (mId) {
            case 0: {
                mActivity.calculate();
                break;
            }
            case 1: {
                mActivity.calculate();
                break;
            }
            case 2: {
                mActivity.calculate();
                break;
            }
            case 3: {
                mActivity.calculate();
                break;
            }
            case 4: {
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
