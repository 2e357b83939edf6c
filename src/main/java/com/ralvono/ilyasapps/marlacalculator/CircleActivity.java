/*
 * Circle screen of the marla calculator. calculate turns a typed radius into an area of pi times
 * the radius squared, divides it by the selected marla size, and fills the area and total-marla
 * fields through the shared calculator's text getters. onCreate binds the views, empties them,
 * builds the calculator, wires the reset, share, copy and layout clicks and the radius text
 * watcher, then sets up the marla spinner. buildResultText and reset work on the same fields, and
 * each catches its own exceptions and logs them under tag.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import util.StringUtils;

import calculation.AreaCalculator;

import app.crashreport.model.AnalyticsLogger;

import app.calculator.ui.ActivityTextWatcher;
import app.calculator.ui.BaseActivity;
import app.calculator.ui.CircleClickListener;

import listeners.SpinnerSelectionListener;

import logging.Logger;

import shapes.ShapeType;

public class CircleActivity extends BaseActivity {

    public EditText radiusEdit;

    public final String tag;

    public static final int defaultValue = 0;

    public CircleActivity(){
        tag = CircleActivity.class.getSimpleName();
    }

    /**
     * Works on the activity passed in rather than on this. hideKeyboard runs outside the try, so
     * an exception from it is not caught here.
     */
    public static void reset(CircleActivity activity) {
        activity.hideKeyboard();
        try {
            activity.radiusEdit.setText("");
            activity.areaEdit.setText("");
            activity.totalMarlasEdit.setText("");
            activity.clearData();
        } catch (Exception ex) {
            Logger.logError(activity.tag, ex);
        }
    }

    /**
     * Builds the text from the current field contents and the marla size, ending with a blank
     * line. If building it throws, the method returns an empty string.
     */
    public final String buildResultText() {
        String result = "";
        try {
            result = "Radius: " + radiusEdit.getText() + "\n"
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
            String radius = radiusEdit.getText().toString();

           // Both the radius and the selected marla size must be non-empty. parseDouble still
           // throws for text such as "." or "-"; the catch logs it and leaves the earlier results
           // showing.
           if (!StringUtils.isNullOrEmpty(radius) && !StringUtils.isNullOrEmpty(marlaValue)) {

                Double radiusVal = Double.parseDouble(radius);
                Double singleMarlaVal = Double.parseDouble(marlaValue);
                // circle area = pi * r^2
                Double area = Math.pow(radiusVal, 2.0) * Math.PI;
                // Writes straight onto the calculator so its getters format the values. For
                // example, radius 10 gives about 314.16, and with a marla size of 225 that is
                // about 1.40 marlas.
                calculator.area = area;
                calculator.totalMarlas = area / singleMarlaVal;
                areaEdit.setText(calculator.getAreaText());
                totalMarlasEdit.setText(calculator.getTotalMarlasText());
                AnalyticsLogger.logEvent(self, ShapeType.CIRCLE);

            } else {
                // Reached only when an input is empty. Both outputs are blanked so no old result
                // stays next to a blank input.
                if(StringUtils.isNullOrEmpty(radius) || StringUtils.isNullOrEmpty(marlaValue)){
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
        // The layout must be set before findViewById, or no views are found.
        setContentView(R.layout.circle);

        radiusEdit = (EditText) findViewById(R.id.radiusedittext);
        areaEdit = (EditText) findViewById(R.id.areaedittext);
        totalMarlasEdit = (EditText) findViewById(R.id.Marlaedittext);

        // The fields are emptied before the radius watcher is attached below, so these setText
        // calls happen with no watcher in place.
        radiusEdit.setText("");
        areaEdit.setText("");
        totalMarlasEdit.setText("");

        calculator = new AreaCalculator(24, 0);

        resetButton = (Button) findViewById(R.id.btnReset);
        copyButton = (Button) findViewById(R.id.btnCopy);
        shareButton = (Button) findViewById(R.id.btnShare);

        resetButton.setOnClickListener(new CircleClickListener(this, 0));
        shareButton.setOnClickListener(new CircleClickListener(this, 1));
        copyButton.setOnClickListener(new CircleClickListener(this, 2));

        ((TableLayout) findViewById(R.id.rlayout)).setOnClickListener(new CircleClickListener(this, 3));

        // The calculator already exists at this point, before any input listener is attached.
        radiusEdit.addTextChangedListener(new ActivityTextWatcher(this, 0));

        loadAd(this);

        initSpinner();

        // Attached only after initSpinner has run. Each calculator screen passes its own number to
        // this listener.
        marlaSpinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(14, this));

    }
}
