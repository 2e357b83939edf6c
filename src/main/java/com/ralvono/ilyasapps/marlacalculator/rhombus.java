/*
 * Turns two rhombus diagonals into an area and a count of marlas, using the marla size held by the
 * base activity. onCreate binds the fields, buttons, table and spinner to listener objects, and
 * each of those receives this activity and a mode number. calculateArea stores its results in the
 * shared calculator and shows the calculator's formatted text. buildSummary turns the inputs and
 * results into plain text, and clearData empties this screen's fields before deferring to the base
 * class.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import app.crashreport.model.AnalyticsLogger;

import app.calculator.ui.BaseActivity;
import app.calculator.ui.RhombusClickListener;
import app.calculator.ui.RhombusTextWatcher;

import calculation.AreaCalculator;
import listeners.SpinnerSelectionListener;
import logging.Logger;
import shapes.ShapeType;
import util.StringUtils;

public class rhombus extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;
    public EditText diagonalAEdit, diagonalBEdit;
    public final String logTag = "rhombus";

    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rhombus);

        diagonalAEdit = (EditText) findViewById(R.id.diagonalA);
        diagonalBEdit = (EditText) findViewById(R.id.diagonalB);
        areaEdit = (EditText) findViewById(R.id.areaedittext);
        totalMarlasEdit = (EditText) findViewById(R.id.Marlaedittext);

        //Clear initial data
        clearData();

        resetButton = (Button) findViewById(R.id.btnReset);
        copyButton = (Button) findViewById(R.id.btnCopy);
        shareButton = (Button) findViewById(R.id.btnShare);

        // The int picks each listener's action: reset gets 0, share 1 and copy 2, and the table
        // tap below gets 3.
        resetButton.setOnClickListener(new RhombusClickListener(this, 0));
        shareButton.setOnClickListener(new RhombusClickListener(this, 1));
        copyButton.setOnClickListener(new RhombusClickListener(this, 2));


        // This is set up after the initial clearData call, and the text watchers are attached
        // later still, so clearing the fields at start-up fires no watcher.
        calculator = new AreaCalculator(24, 0);


        TableLayout rlayout = (TableLayout) findViewById(R.id.rlayout);
        rlayout.setOnClickListener(new RhombusClickListener(this, 3));

        diagonalAEdit.addTextChangedListener(
                new RhombusTextWatcher(this, 0));

        diagonalBEdit.addTextChangedListener(
                new RhombusTextWatcher(this, 1));

        loadAd(this);

        initSpinner();

        marlaSpinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(22, this));

    }

    // Get the summary of the data and the result in text format.
    public final String buildSummary() {
        // On any exception the partial text is dropped and an empty string is returned. With
        // diagonals 10 and 8, the text starts with "Diagonal A: 10" and "Diagonal B: 8" and ends
        // in a blank line.
        String input = "";
        try {
            input += "Diagonal A: " + diagonalAEdit.getText();
            input += "\nDiagonal B: " + diagonalBEdit.getText();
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
            String diagonalA = diagonalAEdit.getText().toString();
            String diagonalB = diagonalBEdit.getText().toString();

            // Only the two diagonals are checked here. An empty or null marlaValue makes the parse
            // below throw, and that is caught and logged, leaving the output fields as they were.
            if (!StringUtils.isNullOrEmpty(diagonalA) && !StringUtils.isNullOrEmpty(diagonalB)) {
                Double diagonalAValue = Double.parseDouble(diagonalA);
                Double diagonalBValue = Double.parseDouble(diagonalB);
                Double marlaSize = Double.parseDouble(marlaValue);

                // Rhombus area is half the product of its diagonals
                Double area = diagonalBValue * diagonalAValue / 2.0;
                calculator.area = area;
                // With diagonals 10 and 8, the area is 8 x 10 / 2 = 40, and with marlaValue "20"
                // that gives 40 / 20 = 2 marlas. A marla size of 0 gives Infinity here rather than
                // an exception.
                calculator.totalMarlas = area / marlaSize;

                areaEdit.setText(calculator.getAreaText());
                totalMarlasEdit.setText(calculator.getTotalMarlasText());
                AnalyticsLogger.logEvent(self, ShapeType.RHOMBUS);
            } else {
                if (StringUtils.isNullOrEmpty(diagonalA) || StringUtils.isNullOrEmpty(diagonalB)) {
                    // Reached when either diagonal is empty, so no old result stays beside a
                    // half-filled input.
                    areaEdit.setText("");
                    totalMarlasEdit.setText("");
                }
            }
        } catch (Exception e) {
            Logger.logError(logTag, e);
        }
    }

    // Clear all the data.
    @Override
    public final void clearData() {
        try {
            diagonalAEdit.setText("");
            diagonalBEdit.setText("");

            areaEdit.setText("");
            totalMarlasEdit.setText("");

            // An exception at any step skips the steps after it, so super.clearData runs only if
            // all four fields were cleared.
            super.clearData();

        } catch (Exception e) {
            Logger.logError(logTag, e);
        }
    }
}
