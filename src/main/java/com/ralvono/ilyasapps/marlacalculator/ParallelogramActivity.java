/*
 * Parallelogram screen. calculate multiplies base by height, divides by the selected marla size,
 * and writes both numbers into the shared calculator, whose text getters fill the area and
 * total-marla fields. onCreate binds four fields and empties them. It then wires the reset, share,
 * copy and layout clicks and creates the calculator before attaching watchers to base (index 0)
 * and height (index 1) and setting up the marla spinner. Each method catches and logs its own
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
import app.calculator.ui.ParallelogramClickListener;
import app.calculator.ui.ParallelogramTextWatcher;

import listeners.SpinnerSelectionListener;

import logging.Logger;

import shapes.ShapeType;

public class ParallelogramActivity extends BaseActivity {

    public EditText baseEdit;
    public EditText heightEdit;

    public final String tag;

    public static final int defaultValue = 0;

    public ParallelogramActivity(){
        tag = ParallelogramActivity.class.getSimpleName();
    }

    /**
     * Empties base, height and both outputs before handing over to the base version. A null field
     * makes the exception skip super.clearData, and it is only logged.
     */
    @Override
    public final void clearData() {
        try {
            baseEdit.setText("");
            heightEdit.setText("");
            areaEdit.setText("");
            totalMarlasEdit.setText("");
            super.clearData();
        } catch (Exception ex) {
            Logger.logError(this.tag, ex);
        }
    }

    /**
     * Lists base, height, marla size and both results, ending with a blank line. It returns an
     * empty string if building the text fails.
     */
    public final String buildResultText() {
        String result = "";
        try {
            result = "Base: " + baseEdit.getText() + "\n"
                    + "Height: " + heightEdit.getText() + "\n"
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
            String base = baseEdit.getText().toString();
            String height = heightEdit.getText().toString();

            // Base, height and marla size must all be non-empty. Text parseDouble cannot read
            // throws; the catch logs it and leaves the previous results shown.
            if (!StringUtils.isNullOrEmpty(base) && !StringUtils.isNullOrEmpty(height) && !StringUtils.isNullOrEmpty(marlaValue)) {

                Double baseVal = Double.parseDouble(base);
                Double heightVal = Double.parseDouble(height);
                Double singleMarlaVal = Double.parseDouble(marlaValue);
                // parallelogram area = base * height
                Double area = heightVal * baseVal;
                // Set directly on the calculator so its getters do the formatting. For example,
                // base 30 and height 15 give 450, and with a marla size of 225 that is 2.0 marlas.
                calculator.area = area;
                calculator.totalMarlas = area / singleMarlaVal;
                areaEdit.setText(calculator.getAreaText());
                totalMarlasEdit.setText(calculator.getTotalMarlasText());
                AnalyticsLogger.logEvent(self, ShapeType.PARALLELOGRAM);

            } else {
                // Reached only with an empty input. Both outputs are blanked so an old result does
                // not stay on screen.
                if(StringUtils.isNullOrEmpty(base) ||
                        StringUtils.isNullOrEmpty(height) || StringUtils.isNullOrEmpty(marlaValue)){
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
        setContentView(R.layout.parallelogram);

        baseEdit = (EditText) findViewById(R.id.baseedittext);
        heightEdit = (EditText) findViewById(R.id.heightedittext);
        areaEdit = (EditText) findViewById(R.id.areaedittext);
        totalMarlasEdit = (EditText) findViewById(R.id.totlamarlaText);

        // Runs before the watchers are attached, so emptying the inputs happens with no watcher in
        // place.
        clearData();

        resetButton = (Button) findViewById(R.id.btnReset);
        copyButton = (Button) findViewById(R.id.btnCopy);
        shareButton = (Button) findViewById(R.id.btnShare);

        resetButton.setOnClickListener(new ParallelogramClickListener(this, 0));
        shareButton.setOnClickListener(new ParallelogramClickListener(this, 1));
        copyButton.setOnClickListener(new ParallelogramClickListener(this, 2));

        // Created before the text watchers below, so the calculator exists before any input
        // listener is in place.
        calculator = new AreaCalculator(24, 0);

        ((TableLayout) findViewById(R.id.rlayout))
                .setOnClickListener(new ParallelogramClickListener(this, 3));

        baseEdit.addTextChangedListener(new ParallelogramTextWatcher(this, 0));
        heightEdit.addTextChangedListener(new ParallelogramTextWatcher(this, 1));

        loadAd(this);

        initSpinner();

        // Attached only after initSpinner has run. This screen passes 17 to the listener.
        marlaSpinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(17, this));

    }
}
