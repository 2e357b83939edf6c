/*
 * Handles button taps on the area conversion screen, choosing the action from the id fixed at
 * construction. Id 1 resets every unit value and clears the screen, and every other id only hides
 * the keyboard.
 */
package app.calculator.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.area_conversion;

import conversion.AreaValues;

public final class AreaConversionClickListener implements View.OnClickListener {
    public final int mId;
    public final area_conversion mActivity;

    public AreaConversionClickListener(area_conversion pActivity, int pId) {
        mId = pId;
        mActivity = pActivity;
    }

    @Override
    public void onClick(View pV) {
        switch (mId) {
            case 0: {
                mActivity.hideKeyboard();
                break;
            }
            case 1: {
                AreaValues converter = mActivity.converter;
                // A chained assignment sets all thirteen unit values of the activity's current
                // converter to 0.0 before clearData runs.
                converter.marla = converter.kanal = converter.acre = converter.hectare = converter.squareMeter = converter.aankadam = converter.squareFeet = converter.squareYard = converter.guntha = converter.chatak = converter.ground = converter.rood = converter.kotha = 0.0;
                mActivity.clearData();
                break;
            }
            default: {
                mActivity.hideKeyboard();
                break;
            }
        }
    }
}
