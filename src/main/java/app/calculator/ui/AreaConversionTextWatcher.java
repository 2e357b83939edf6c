/*
 * Starts an area conversion whenever one of the unit input fields is edited. Each watcher's id,
 * set at construction, fixes both the field that is read and the unit code stored in the activity.
 * For example, id 4 sets selectedUnit to 2 and converts from marlaField. Edits that arrive while
 * the activity's converting flag is true do nothing. Only afterTextChanged acts; the other two
 * callbacks are empty.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.marlacalculator.area_conversion;

public final class AreaConversionTextWatcher implements TextWatcher {
    /**
     * The id passed in at construction: ids 0 to 11 each pick one specific field, and any other id
     * falls to the square metre case.
     */
    public final int mId;
    public final area_conversion mActivity;

    public AreaConversionTextWatcher(area_conversion pActivity, int pId) {
        mId = pId;
        mActivity = pActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence pS, int pStart, int pCount, int pAfter) {

    }

    @Override
    public void onTextChanged(CharSequence pS, int pStart, int pBefore, int pCount) {

    }

    /**
     * Runs after the edit has been applied to the text. The Editable pS is not read; the field to
     * convert from is taken from the activity instead.
     */
    @Override
    public void afterTextChanged(Editable pS) {
        switch (mId) {
            case 0: {
                // The converting check comes before selectedUnit is written, so while it is true
                // neither the unit code changes nor a conversion starts.
                if (!mActivity.converting) {
                    // Unit codes do not follow the id order. Ids 0 to 11 map to 8, 10, 14, 15, 2,
                    // 3, 4, 5, 13, 11, 12 and 6, and the default maps to 7. In each case
                    // selectedUnit is set before convertFromField is called.
                    mActivity.selectedUnit = 8;
                    mActivity.convertFromField(mActivity.aankadamField);
                }
                break;
            }
            case 1: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 10;
                    mActivity.convertFromField(mActivity.squareYardField);
                }
                break;
            }
            case 2: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 14;
                    mActivity.convertFromField(mActivity.chatakField);
                }
                break;
            }
            case 3: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 15;
                    mActivity.convertFromField(mActivity.roodField);
                }
                break;
            }
            case 4: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 2;
                    mActivity.convertFromField(mActivity.marlaField);
                }
                break;
            }
            case 5: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 3;
                    mActivity.convertFromField(mActivity.kanalField);
                }
                break;
            }
            case 6: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 4;
                    mActivity.convertFromField(mActivity.acreField);
                }
                break;
            }
            case 7: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 5;
                    mActivity.convertFromField(mActivity.hectareField);
                }
                break;
            }
            case 8: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 13;
                    mActivity.convertFromField(mActivity.gunthaField);
                }
                break;
            }
            case 9: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 11;
                    mActivity.convertFromField(mActivity.kothaField);
                }
                break;
            }
            case 10: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 12;
                    mActivity.convertFromField(mActivity.groundField);
                }
                break;
            }
            case 11: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 6;
                    mActivity.convertFromField(mActivity.squareFeetField);
                }
                break;
            }
            // Ids 12 and above, and negatives, all land here and convert from squareMeterField with
            // code 7.
            default: {
                if (!mActivity.converting) {
                    mActivity.selectedUnit = 7;
                    mActivity.convertFromField(mActivity.squareMeterField);
                }
                break;
            }
        }
    }
}
