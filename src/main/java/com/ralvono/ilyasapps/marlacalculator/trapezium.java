/*
 * Computes a trapezium's area from two parallel bases and a height, then divides by the marla size
 * held by the base activity to get a count of marlas. onCreate binds three input fields, two
 * output fields, the buttons, the table and the spinner to listener objects, and each of those
 * receives this activity and a mode number. calculateArea stores its results in the shared
 * calculator and shows the calculator's formatted text. buildSummary turns the inputs and results
 * into plain text, and clearData empties this screen's fields before deferring to the base class.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import app.crashreport.model.AnalyticsLogger;

import app.calculator.ui.BaseActivity;
import app.calculator.ui.TrapeziumClickListener;
import app.calculator.ui.TrapeziumTextWatcher;

import calculation.AreaCalculator;
import listeners.SpinnerSelectionListener;
import logging.Logger;
import shapes.ShapeType;
import util.StringUtils;

public class trapezium extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public EditText baseAEdit, heightEdit, baseBEdit;
    public final String logTag = "Trapezium";

    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trapezium);

        baseAEdit = (EditText) findViewById(R.id.baseEditText);
        heightEdit = (EditText) findViewById(R.id.heightedittext);
        baseBEdit = (EditText) findViewById(R.id.base2EditText);
        areaEdit = (EditText) findViewById(R.id.areaedittext);
        totalMarlasEdit = (EditText) findViewById(R.id.totlamarlaText);

        //Clear initial data
        clearData();

        resetButton = (Button) findViewById(R.id.btnReset);
        copyButton = (Button) findViewById(R.id.btnCopy);
        shareButton = (Button) findViewById(R.id.btnShare);

        // Mode numbers pick the action: 0 for reset, 1 for share and 2 for copy, and 3 for the
        // table tap below.
        resetButton.setOnClickListener(new TrapeziumClickListener(this, 0));
        shareButton.setOnClickListener(new TrapeziumClickListener(this, 1));
        copyButton.setOnClickListener(new TrapeziumClickListener(this, 2));

        // This is created after the initial clearData call and before the text watchers are
        // attached, so clearing the fields at start-up fires no watcher.
        calculator = new AreaCalculator(24, 0);


        TableLayout rlayout = (TableLayout) findViewById(R.id.rlayout);
        rlayout.setOnClickListener(new TrapeziumClickListener(this, 3));

        // Watcher modes follow the field: 0 for base A, 1 for height and 2 for base B. That
        // differs from the order buildSummary prints them in.
        baseAEdit.addTextChangedListener(
                new TrapeziumTextWatcher(this, 0));

        heightEdit.addTextChangedListener(
                new TrapeziumTextWatcher(this, 1));

        baseBEdit.addTextChangedListener(
                new TrapeziumTextWatcher(this, 2));

        loadAd(this);

        initSpinner();

        marlaSpinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(23, this));

    }

    // Get the summary of the data and the result in text format.
    public final String buildSummary() {
        // Any exception drops the partial text and returns an empty string. Base B is printed
        // before Height.
        String input = "";
        try {
            input += "Base A: " + baseAEdit.getText();
            input += "\nBase B: " + baseBEdit.getText();
            input += "\nHeight: " + heightEdit.getText();
            input += "\n1 Marla: " + marlaValue;
            input += "\nArea: " + areaEdit.getText();
            input += "\nTotal Marlas: " + totalMarlasEdit.getText();
            input += "\n\n";
        } catch (Exception e) {
            Logger.logError(logTag, e);
            input = "";
        }
        return input;
    }

    public final void calculateArea() {
        try {
            String baseA = baseAEdit.getText().toString();
            String height = heightEdit.getText().toString();
            String baseB = baseBEdit.getText().toString();

            // marlaValue is checked too, so an empty marla size clears the results instead of
            // failing the parse. A non-numeric one still throws and is caught below.
            if (!StringUtils.isNullOrEmpty(baseA) && !StringUtils.isNullOrEmpty(height) && !StringUtils.isNullOrEmpty(baseB) && !StringUtils.isNullOrEmpty(marlaValue)) {
                Double baseAValue = Double.parseDouble(baseA);
                Double baseBValue = Double.parseDouble(baseB);
                Double heightValue = Double.parseDouble(height);
                Double marlaSize = Double.parseDouble(marlaValue);

                // Trapezium area is the mean of both bases times the height
                double meanBase = (baseBValue + baseAValue) / 2.0;
                Double area = heightValue * meanBase;
                calculator.area = area;
                // With bases 10 and 6 and height 5, the mean base is 8 and the area is 40; with
                // marlaValue "20" that gives 2 marlas.
                calculator.totalMarlas = area / marlaSize;

                areaEdit.setText(calculator.getAreaText());
                totalMarlasEdit.setText(calculator.getTotalMarlasText());
                AnalyticsLogger.logEvent(self, ShapeType.TRAPEZIUM);
            } else {
                if (StringUtils.isNullOrEmpty(baseA) || StringUtils.isNullOrEmpty(height) || StringUtils.isNullOrEmpty(baseB) || StringUtils.isNullOrEmpty(marlaValue)) {
                    areaEdit.setText("");
                    // Any one empty input, or an empty marla size, clears both results.
                    totalMarlasEdit.setText("");
                }
            }
        } catch (Exception e) {
            // Parse failures such as "." or "1.2.3" end up here and leave the previous results on
            // screen.
            Logger.logError(logTag, e);
        }
    }

    // Clear all the data.
    @Override
    public final void clearData() {
        try {
            baseAEdit.setText("");
            heightEdit.setText("");
            baseBEdit.setText("");

            areaEdit.setText("");
            totalMarlasEdit.setText("");

            // Reached only if all five fields were cleared without an exception.
            super.clearData();

        } catch (Exception e) {
            Logger.logError(logTag, e);
        }
    }
}
