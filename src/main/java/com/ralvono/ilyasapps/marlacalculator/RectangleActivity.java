/*
 * Computes a rectangular plot's area from two typed lengths and converts it to marlas using the
 * marla size held in the inherited marlaValue string, writing both results into the inherited
 * result fields. onCreate binds the views, blanks them, creates the AreaCalculator and then
 * attaches listeners. RectangleTextWatcher codes 0 and 1 go on length and width, and
 * RectangleClickListener codes 0 to 3 go on the reset, share and copy buttons and the table.
 * buildSummary turns the current inputs and results into text.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import app.calculator.ui.BaseActivity;
import app.calculator.ui.RectangleClickListener;
import app.calculator.ui.RectangleTextWatcher;
import app.crashreport.model.AnalyticsLogger;

import logging.Logger;

import util.StringUtils;

import listeners.SpinnerSelectionListener;

import calculation.AreaCalculator;

import shapes.ShapeType;

public class RectangleActivity extends BaseActivity {

    public EditText lengthField;
    public EditText widthField;
    public final String tag;

    /**
     * Reads both fields as strings. When both are non-empty it parses them and marlaValue,
     * multiplies length by width, and stores the area and the area divided by the marla size in
     * calculator before showing calculator's formatted texts. Example: 30 and 45 give 1350, and
     * with a marla size of 225 that is 6 marlas. Text such as "." or "-" makes parseDouble throw;
     * the catch logs it and the result fields keep their earlier text, because parsing happens
     * before any output is written.
     */
    public final void calculateArea() {
        try {
            String width = widthField.getText().toString();
            String length = lengthField.getText().toString();
            if (!StringUtils.isNullOrEmpty(length) && !StringUtils.isNullOrEmpty(width)) {
                Double lengthValue = Double.parseDouble(length);
                Double widthValue = Double.parseDouble(width);
                Double marlaSize = Double.parseDouble(marlaValue);
                Double area = lengthValue * widthValue;
                calculator.area = area;
                // This is double division, so a marla size of 0 yields Infinity, or NaN for a zero
                // area, instead of throwing.
                calculator.totalMarlas = area / marlaSize;
                areaEdit.setText(calculator.getAreaText());
                totalMarlasEdit.setText(calculator.getTotalMarlasText());
                AnalyticsLogger.logEvent(self, ShapeType.RECTANGLE);
            } else if(StringUtils.isNullOrEmpty(length)||StringUtils.isNullOrEmpty(width)){
                // Reached when either input is empty, so clearing a field also blanks the results
                // computed from its old value.
                areaEdit.setText("");
                totalMarlasEdit.setText("");
            }

        } catch (Exception ex) {
            Logger.logError(tag, ex);
        }
    }

    /**
     * Builds five labelled lines ending in a blank line; if reading a view throws, the error is
     * logged and an empty string is returned.
     */
    public final String buildSummary() {
        String summary = "";
        try {
            summary = "Length: " + lengthField.getText() + "\n" +
                    "Width: " + widthField.getText() + "\n" +
                    "1 Marla: " + marlaValue + "\n" +
                    "Area: " + areaEdit.getText() + "\n" +
                    "Total Marlas: " + totalMarlasEdit.getText() + "\n\n";
        } catch (Exception ex) {
            Logger.logError(tag, ex);
        }
        return summary;
    }

    /**
     * Blanks both inputs and both results, then runs the base class's clearData; any exception is
     * logged rather than thrown.
     */
    @Override
    public final void clearData() {
        try{
            lengthField.setText("");
            widthField.setText("");
            areaEdit.setText("");
            totalMarlasEdit.setText("");
            super.clearData();
        } catch (Exception ex) {
            Logger.logError(tag, ex);
        }
    }

    public RectangleActivity() {
        tag = "RectangleActivity";
    }

    public static final int defaultLengthCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rectangle);

        lengthField = (EditText) findViewById(R.id.lengthedittext);
        widthField = (EditText) findViewById(R.id.widthedittext);
        areaEdit = (EditText) findViewById(R.id.areaedittext);
        totalMarlasEdit = (EditText) findViewById(R.id.Marlaedittext);

        // Called before the text watchers are attached, so blanking the fields here fires none of
        // them.
        clearData();

        resetButton = (Button) findViewById(R.id.btnReset);
        copyButton = (Button) findViewById(R.id.btnCopy);
        shareButton = (Button) findViewById(R.id.btnShare);
        resetButton.setOnClickListener(new RectangleClickListener(this,0));
        shareButton.setOnClickListener(new RectangleClickListener(this,1));
        copyButton.setOnClickListener(new RectangleClickListener(this,2));

        calculator = new AreaCalculator(24, 0);
        TableLayout tLayout = (TableLayout) findViewById(R.id.rlayout);
        tLayout.setOnClickListener(new RectangleClickListener(this,3));
        lengthField.addTextChangedListener(new RectangleTextWatcher(this,0));
        widthField.addTextChangedListener(new RectangleTextWatcher(this,1));

        loadAd(this);
        initSpinner();
        // Passes code 18 to the shared spinner listener, where the square and triangle screens
        // pass 19 and 20.
        marlaSpinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(18, this));
    }
}
