/*
 * Screen for a four-sided plot measured by sides A to D plus one diagonal, A to C or B to D.
 * calculate parses the inputs and passes them with the selected marla size to
 * calculateFourSidesWithDiagonal. It shows the area and total marlas unless the calculator's area
 * comes back NaN. onCreate binds the eight fields, empties them and wires the reset, share and
 * copy buttons and the layout click. It then creates the calculator before attaching a text
 * watcher to each of the six inputs, indexed 0 to 5. Every method catches and logs its own
 * exceptions under tag.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import util.StringUtils;

import calculation.AreaCalculator;

import app.crashreport.model.AnalyticsLogger;

import app.calculator.ui.BaseActivity;
import app.calculator.ui.FourSideDiagonalClickListener;
import app.calculator.ui.FourSideDiagonalTextWatcher;

import listeners.SpinnerSelectionListener;

import logging.Logger;

import shapes.ShapeType;

public class FourSideDiagonalActivity extends BaseActivity {

    public final String tag;

    public EditText sideAEdit;
    public EditText sideBEdit;
    public EditText sideCEdit;
    public EditText sideDEdit;
    public EditText diagonalACEdit;
    public EditText diagonalBDEdit;

    public static final int defaultValue = 0;

    public FourSideDiagonalActivity() {
        tag = FourSideDiagonalActivity.class.getSimpleName();
    }

    /**
     * Empties all six inputs and both outputs before handing over to the base version. A null
     * field makes the exception skip super.clearData, and it is only logged.
     */
    @Override
    public final void clearData() {
        try {
            sideAEdit.setText("");
            sideBEdit.setText("");
            sideCEdit.setText("");
            sideDEdit.setText("");
            diagonalACEdit.setText("");
            diagonalBDEdit.setText("");
            areaEdit.setText("");
            totalMarlasEdit.setText("");
            super.clearData();
        } catch (Exception ex) {
            Logger.logError(this.tag, ex);
        }
    }

    /**
     * Both diagonals appear with "OR" between them, followed by the marla size and results. It
     * returns an empty string if building the text fails.
     */
    public final String buildResultText() {
        String result = "";
        try {
            result = "Side A: " + sideAEdit.getText() + "\n"
                    + "Side B: " + sideBEdit.getText() + "\n"
                    + "Side C: " + sideCEdit.getText() + "\n"
                    + "Side D: " + sideDEdit.getText() + "\n"
                    + "Diagonal A to C: " + diagonalACEdit.getText() + "\n"
                    + "OR" + "\n"
                    + "Diagonal B to D: " + diagonalBDEdit.getText() + "\n"
                    + "1 Marla: " + marlaValue + "\n"
                    + "Area: " + areaEdit.getText() + "\n"
                    + "Total Marlas: " + totalMarlasEdit.getText() + "\n\n";
        } catch (Exception ex) {
            Logger.logError(this.tag, ex);
        }
        return result;
    }

    public final void calculate() {
        try {
            String sideA = sideAEdit.getText().toString();
            String sideB = sideBEdit.getText().toString();
            String sideC = sideCEdit.getText().toString();
            String sideD = sideDEdit.getText().toString();
            String diagonalAC = diagonalACEdit.getText().toString();
            String diagonalBD = diagonalBDEdit.getText().toString();

            // only one diagonal is used: A to C if given, otherwise B to D
            double acDiagonal = Double.NaN;
            // NaN marks the diagonal that is not chosen. For example, A to C "12" with B to D "15"
            // yields 12 and NaN, because A to C wins whenever it is non-empty.
            double bdDiagonal = Double.NaN;
            // This parse runs before the emptiness check below. An unreadable diagonal therefore
            // throws even while sides are empty, and the catch only logs it, so the outputs are
            // not blanked.
            if(!diagonalAC.isEmpty()) {
                acDiagonal = Double.parseDouble(diagonalAC);
            }else if(!diagonalBD.isEmpty()){
                bdDiagonal = Double.parseDouble(diagonalBD);
            }

            // Needs all four sides, at least one of the two diagonals, and the marla size.
            if (
                        !StringUtils.isNullOrEmpty(sideA) &&
                        !StringUtils.isNullOrEmpty(sideB) &&
                        !StringUtils.isNullOrEmpty(sideC) &&
                        !StringUtils.isNullOrEmpty(sideD) &&
                            !(
                                    StringUtils.isNullOrEmpty(diagonalAC) &&
                                    StringUtils.isNullOrEmpty(diagonalBD)
                            ) &&
                        !StringUtils.isNullOrEmpty(marlaValue)) {

                Double a = Double.parseDouble(sideA);
                Double b = Double.parseDouble(sideB);
                Double c = Double.parseDouble(sideC);
                Double d = Double.parseDouble(sideD);

                Double singleMarlaVal = Double.parseDouble(marlaValue);
                // The unchosen diagonal is passed as NaN alongside the chosen one. The area and
                // total marlas are read from the calculator afterwards.
                calculator.calculateFourSidesWithDiagonal(a, b, c, d, acDiagonal, bdDiagonal, singleMarlaVal);
                // A diagonal too long or too short for its sides gives NaN; the results are blanked
                if (calculator.area.isNaN()) {
                    areaEdit.setText("");
                    totalMarlasEdit.setText("");
                    return;
                }
                // Reached only with a real area. The analytics event uses the same shape type as
                // the four-side screen.
                areaEdit.setText(calculator.getAreaText());
                totalMarlasEdit.setText(calculator.getTotalMarlasText());
                AnalyticsLogger.logEvent(self, ShapeType.FOUR_SIDE);

            } else {
                // Every way of failing the check above leaves a side, the marla size or the A to C
                // diagonal empty. So this branch always clears both outputs.
                if(
                        StringUtils.isNullOrEmpty(sideA) ||
                        StringUtils.isNullOrEmpty(sideB) ||
                        StringUtils.isNullOrEmpty(sideC) ||
                        StringUtils.isNullOrEmpty(sideD) ||
                        StringUtils.isNullOrEmpty(diagonalAC) ||
                        StringUtils.isNullOrEmpty(marlaValue)
                ){
                    areaEdit.setText("");
                    totalMarlasEdit.setText("");
                    return;
                }
            }

        } catch (Exception ex) {
            Logger.logError(this.tag, ex);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can find any field.
        setContentView(R.layout.activity_fourside_diagonal);

        sideAEdit = (EditText) findViewById(R.id.sideA);
        sideBEdit = (EditText) findViewById(R.id.sideB);
        sideCEdit = (EditText) findViewById(R.id.sideC);
        sideDEdit = (EditText) findViewById(R.id.sideD);
        diagonalACEdit = (EditText) findViewById(R.id.diagonalAC);
        diagonalBDEdit = (EditText) findViewById(R.id.diagonalBD);
        areaEdit = (EditText) findViewById(R.id.areaedittext);
        totalMarlasEdit = (EditText) findViewById(R.id.totlamarlaText);

        // Runs before any watcher is attached, so emptying the inputs here happens with no watcher
        // in place.
        clearData();

        resetButton = (Button) findViewById(R.id.btnReset);
        copyButton = (Button) findViewById(R.id.btnCopy);
        shareButton = (Button) findViewById(R.id.btnShare);

        resetButton.setOnClickListener(new FourSideDiagonalClickListener(this, 0));
        shareButton.setOnClickListener(new FourSideDiagonalClickListener(this, 1));
        copyButton.setOnClickListener(new FourSideDiagonalClickListener(this, 2));

        // Created before the text watchers below, so the calculator exists before any input
        // listener is in place.
        calculator = new AreaCalculator(24, 0);

        ((TableLayout) findViewById(R.id.rlayout))
                .setOnClickListener(new FourSideDiagonalClickListener(this, 3));

        // Indexes follow the field order: 0 to 3 for sides A to D, 4 for A to C, 5 for B to D.
        sideAEdit.addTextChangedListener(new FourSideDiagonalTextWatcher(this, 0));
        sideBEdit.addTextChangedListener(new FourSideDiagonalTextWatcher(this, 1));
        sideCEdit.addTextChangedListener(new FourSideDiagonalTextWatcher(this, 2));
        sideDEdit.addTextChangedListener(new FourSideDiagonalTextWatcher(this, 3));
        diagonalACEdit.addTextChangedListener(new FourSideDiagonalTextWatcher(this, 4));
        diagonalBDEdit.addTextChangedListener(new FourSideDiagonalTextWatcher(this, 5));

        loadAd(this);

        initSpinner();

        // Attached only after initSpinner has run. This screen passes 16 to the listener.
        marlaSpinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(16, this));

    }
}
