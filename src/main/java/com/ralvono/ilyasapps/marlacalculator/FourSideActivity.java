/*
 * Screen for a four-sided plot. Front, back, left and right lengths and the selected marla size go
 * to the shared calculator's calculateFourSides, and its formatted area and total marlas fill the
 * output fields. onCreate binds the six fields and empties them through clearData. It then wires
 * the reset, share and copy buttons and the layout click, and creates the calculator before
 * attaching one text watcher per side, indexed 0 to 3. clearData, buildResultText and calculate
 * each catch and log their own exceptions under tag.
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
import app.calculator.ui.FourSideClickListener;
import app.calculator.ui.FourSideTextWatcher;

import listeners.SpinnerSelectionListener;

import logging.Logger;

import shapes.ShapeType;

public class FourSideActivity extends BaseActivity {

    public EditText frontSideEdit;
    public EditText backSideEdit;
    public EditText leftSideEdit;
    public EditText rightSideEdit;

    public final String tag;

    public static final int defaultValue = 0;

    public FourSideActivity() {
        tag = FourSideActivity.class.getSimpleName();
    }

    /**
     * Empties the four sides and both outputs before handing over to the base version. If a field
     * is still null, the exception skips super.clearData and is only logged.
     */
    @Override
    public final void clearData() {
        try {
            frontSideEdit.setText("");
            backSideEdit.setText("");
            leftSideEdit.setText("");
            rightSideEdit.setText("");
            areaEdit.setText("");
            totalMarlasEdit.setText("");
            super.clearData();
        } catch (Exception ex) {
            Logger.logError(this.tag, ex);
        }
    }

    /**
     * Lists every side, the marla size and both results, with a blank line at the end. It returns
     * an empty string if building the text fails.
     */
    public final String buildResultText() {
        String result = "";
        try {
            result = "Front Side: " + frontSideEdit.getText() + "\n"
                    + "Back Side: " + backSideEdit.getText() + "\n"
                    + "Left Side: " + leftSideEdit.getText() + "\n"
                    + "Right Side: " + rightSideEdit.getText() + "\n"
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
            String frontSide = frontSideEdit.getText().toString();
            String backSide = backSideEdit.getText().toString();
            String leftSide = leftSideEdit.getText().toString();
            String rightSide = rightSideEdit.getText().toString();

            // All four sides and the marla size must be non-empty. A value parseDouble cannot read
            // throws; the catch logs it and leaves the earlier results in place.
            if (    !StringUtils.isNullOrEmpty(frontSide) &&
                    !StringUtils.isNullOrEmpty(backSide) &&
                    !StringUtils.isNullOrEmpty(leftSide) &&
                    !StringUtils.isNullOrEmpty(rightSide) &&
                    !StringUtils.isNullOrEmpty(marlaValue)) {

                Double front = Double.parseDouble(frontSide);
                Double back = Double.parseDouble(backSide);
                Double left = Double.parseDouble(leftSide);
                Double right = Double.parseDouble(rightSide);
                Double singleMarlaVal = Double.parseDouble(marlaValue);
                // The two getters below read what this call leaves in the calculator.
                calculator.calculateFourSides(front, back, left, right, singleMarlaVal);
                areaEdit.setText(calculator.getAreaText());
                totalMarlasEdit.setText(calculator.getTotalMarlasText());
                AnalyticsLogger.logEvent(self, ShapeType.FOUR_SIDE);

            } else {
                // Reached only with an empty input. Both outputs are blanked rather than left
                // showing an older result.
                if(StringUtils.isNullOrEmpty(frontSide) ||
                        StringUtils.isNullOrEmpty(backSide) ||
                        StringUtils.isNullOrEmpty(leftSide) ||
                        StringUtils.isNullOrEmpty(rightSide) ||
                        StringUtils.isNullOrEmpty(marlaValue)){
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
        setContentView(R.layout.fourside);

        frontSideEdit = (EditText) findViewById(R.id.frontSide);
        backSideEdit = (EditText) findViewById(R.id.backSide);
        leftSideEdit = (EditText) findViewById(R.id.leftSide);
        rightSideEdit = (EditText) findViewById(R.id.rightSide);
        areaEdit = (EditText) findViewById(R.id.areaedittext);
        totalMarlasEdit = (EditText) findViewById(R.id.totlamarlaText);

        // Runs before any text watcher is attached, so emptying the inputs here happens with no
        // watcher in place.
        clearData();

        resetButton = (Button) findViewById(R.id.btnReset);
        copyButton = (Button) findViewById(R.id.btnCopy);
        shareButton = (Button) findViewById(R.id.btnShare);

        resetButton.setOnClickListener(new FourSideClickListener(this, 0));
        shareButton.setOnClickListener(new FourSideClickListener(this, 1));
        copyButton.setOnClickListener(new FourSideClickListener(this, 2));

        // Created before the text watchers below, so the calculator exists before any input
        // listener is in place.
        calculator = new AreaCalculator(24, 0);

        ((TableLayout) findViewById(R.id.rlayout))
                .setOnClickListener(new FourSideClickListener(this, 3));

        // Each watcher gets the index of its side: 0 for front up to 3 for right.
        frontSideEdit.addTextChangedListener(new FourSideTextWatcher(this, 0));
        backSideEdit.addTextChangedListener(new FourSideTextWatcher(this, 1));
        leftSideEdit.addTextChangedListener(new FourSideTextWatcher(this, 2));
        rightSideEdit.addTextChangedListener(new FourSideTextWatcher(this, 3));

        loadAd(this);

        initSpinner();

        // Attached only after initSpinner has run. This screen passes 15 where the other screens
        // pass their own numbers.
        marlaSpinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(15, this));

    }
}
