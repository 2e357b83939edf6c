/*
 * The kind given at construction alone picks both the branch and the casts, so one class serves
 * every spinner; the picked item's text is the value that is saved, whether as the estimator's
 * unit or as the screen's marla size.
 */
package listeners;

import android.view.View;

import org.angmarch.views.NiceSpinner;

import app.calculator.ui.BaseActivity;

import com.ralvono.ilyasapps.marlacalculator.CircleActivity;
import com.ralvono.ilyasapps.marlacalculator.FourSideActivity;
import com.ralvono.ilyasapps.marlacalculator.FourSideDiagonalActivity;
import com.ralvono.ilyasapps.marlacalculator.ParallelogramActivity;
import com.ralvono.ilyasapps.marlacalculator.RectangleActivity;
import com.ralvono.ilyasapps.marlacalculator.SquareActivity;
import com.ralvono.ilyasapps.marlacalculator.TriangleActivity;
import com.ralvono.ilyasapps.marlacalculator.activity_price_estimator;
import com.ralvono.ilyasapps.marlacalculator.rhombus;
import com.ralvono.ilyasapps.marlacalculator.trapezium;

import prefs.PriceSettings;

/**
 * Reacts to a spinner pick. Kind 21 is the price estimator's unit: it is saved under the unit key
 * and the price is worked out again. Every other kind is a shape screen's marla size: it is saved
 * and that screen recalculates. The activity must be of the class its kind names.
 */
public final class SpinnerSelectionListener implements NiceSpinner.OnSpinnerItemSelectedListener {

    /**
     * 14 to 20 and 22 name shape screens and 21 the estimator; any other value is handled as
     * trapezium.
     */
    public final int kind;

    public final BaseActivity activity;

    public SpinnerSelectionListener(int kind, BaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(NiceSpinner parent, View view, int position, long id) {
        // String.valueOf turns a null selection into the text null rather than throwing.
        String picked = String.valueOf(parent.getSelectedItem());
        if (this.kind == 21) {
            activity_price_estimator estimator = (activity_price_estimator) this.activity;
            PriceSettings settings = estimator.settings;
            // apply() updates the in-memory store at once and writes to disk in the background, so
            // a read straight afterwards already sees the new unit.
            settings.preferences.edit().putString(settings.unitKey, picked).apply();
            activity_price_estimator.calculatePrice(estimator);
            return;
        }
        // Set first, so that saveMarla and the recalculation both run with the new pick in the
        // field.
        this.activity.marlaValue = picked;
        this.activity.saveMarla();
        // The rectangle, square, triangle, rhombus and trapezium screens use calculateArea; the
        // others use calculate.
        switch (this.kind) {
            case 14:
                ((CircleActivity) this.activity).calculate();
                break;
            case 15:
                ((FourSideActivity) this.activity).calculate();
                break;
            case 16:
                ((FourSideDiagonalActivity) this.activity).calculate();
                break;
            case 17:
                ((ParallelogramActivity) this.activity).calculate();
                break;
            case 18:
                ((RectangleActivity) this.activity).calculateArea();
                break;
            case 19:
                ((SquareActivity) this.activity).calculateArea();
                break;
            case 20:
                ((TriangleActivity) this.activity).calculateArea();
                break;
            case 22:
                ((rhombus) this.activity).calculateArea();
                break;
            // A kind that belongs to any other screen would fail this cast with a
            // ClassCastException.
            default:
                ((trapezium) this.activity).calculateArea();
        }
    }
}
