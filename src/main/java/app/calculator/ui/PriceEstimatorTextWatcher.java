/*
 * Recomputes the price estimate after each edit to a watched field by calling the estimator's
 * static calculatePrice with the host activity. Both branches do the same thing, so the id passed
 * at construction does not change behaviour.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.marlacalculator.activity_price_estimator;

public final class PriceEstimatorTextWatcher implements TextWatcher {
    public final int mId;
    public final activity_price_estimator mActivity;

    public PriceEstimatorTextWatcher(activity_price_estimator pActivity, int pId) {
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
                // calculatePrice is static, so the activity instance has to be passed in
                // explicitly as its argument.
                activity_price_estimator.calculatePrice(mActivity);
                break;
            }
            default: {
                activity_price_estimator.calculatePrice(mActivity);
                break;
            }
        }
    }
}
