/*
 * Computes a square plot's area from one side length and converts it to marlas using the marla
 * size in marlaValue, showing both in the inherited result fields. onCreate binds the views and
 * buttons, blanks them, then creates the AreaCalculator and attaches listeners.
 * SquareClickListener codes 0 to 3 go on the reset, share and copy buttons and the table, and an
 * ActivityTextWatcher goes on the side field. buildSummary turns the current input and results
 * into text.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import app.calculator.ui.BaseActivity;
import app.calculator.ui.SquareClickListener;
import app.calculator.ui.ActivityTextWatcher;
import app.crashreport.model.AnalyticsLogger;

import logging.Logger;

import util.StringUtils;

import listeners.SpinnerSelectionListener;

import calculation.AreaCalculator;

import shapes.ShapeType;

public class SquareActivity extends BaseActivity {

    public EditText sideField;
    public final String tag;

    /**
     * Squares the side with Math.pow and divides by the parsed marla size. Example: side 15 gives
     * 225, which is 1 marla when the size is 225, and a negative side still gives a positive area.
     * An empty side blanks both results. Unparsable text throws before any output is written, is
     * logged, and leaves the old results shown.
     */
    public final void calculateArea() {
        try {
            String side = sideField.getText().toString();
            if (!StringUtils.isNullOrEmpty(side)) {
                Double sideValue = Double.parseDouble(side);
                Double marlaSize = Double.parseDouble(marlaValue);
                Double area = Math.pow(sideValue, 2.0);
                calculator.area = area;
                calculator.totalMarlas = area / marlaSize;
                areaEdit.setText(calculator.getAreaText());
                totalMarlasEdit.setText(calculator.getTotalMarlasText());
                AnalyticsLogger.logEvent(self, ShapeType.SQUARE);
            }else {
                areaEdit.setText("");
                totalMarlasEdit.setText("");
            }
        } catch (Exception ex) {
            Logger.logError(tag, ex);
        }
    }

    /**
     * Four labelled lines plus a trailing blank line; returns an empty string if building it
     * throws.
     */
    public final String buildSummary() {
        String summary = "";
        try {
            summary = "Side Length: " + sideField.getText() + "\n" +
                    "1 Marla: " + marlaValue + "\n" +
                    "Area: " + areaEdit.getText() + "\n" +
                    "Total Marlas: " + totalMarlasEdit.getText() + "\n\n";
        } catch (Exception ex) {
            Logger.logError(tag, ex);
        }
        return summary;
    }

    @Override
    public final void clearData() {
        try{
            sideField.setText("");
            areaEdit.setText("");
            totalMarlasEdit.setText("");
            super.clearData();
        } catch (Exception ex) {
            Logger.logError(tag, ex);
        }
    }

    public SquareActivity() {
        tag = "SquareActivity";
    }

    public static final int defaultLengthCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.square);
        sideField = (EditText) findViewById(R.id.sideedittext);
        areaEdit = (EditText) findViewById(R.id.areaedittext);
        totalMarlasEdit = (EditText) findViewById(R.id.totalmarlaedittext);

        resetButton = (Button) findViewById(R.id.btnReset);
        copyButton = (Button) findViewById(R.id.btnCopy);
        shareButton = (Button) findViewById(R.id.btnShare);
        // Runs after the buttons are found but before the watcher is attached, so blanking the
        // side field fires no watcher.
        clearData();

        resetButton.setOnClickListener(new SquareClickListener(this,0));
        shareButton.setOnClickListener(new SquareClickListener(this,1));
        copyButton.setOnClickListener(new SquareClickListener(this,2));

        calculator = new AreaCalculator(24, 0);
        TableLayout tLayout = (TableLayout) findViewById(R.id.rlayout);
        tLayout.setOnClickListener(new SquareClickListener(this,3));
        sideField.addTextChangedListener(new ActivityTextWatcher(this,1));

        loadAd(this);
        initSpinner();
        // Spinner listener code 19; the rectangle and triangle screens use 18 and 20.
        marlaSpinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(19, this));
    }
}
