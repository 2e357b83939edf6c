/*
 * Computes a triangle's area from its three side lengths with Heron's formula and converts it to
 * marlas using the marla size in marlaValue, showing both in the inherited result fields. The
 * fields named base and height are used as sides A and B, not as a base and a height. onCreate
 * binds the views, blanks them, creates the AreaCalculator, and then attaches TriangleTextWatcher
 * codes 0 to 2 to the three sides and TriangleClickListener codes 0 to 3 to the buttons and table.
 * buildSummary renders the sides and results as text.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;

import app.calculator.ui.BaseActivity;
import app.calculator.ui.TriangleClickListener;
import app.calculator.ui.TriangleTextWatcher;
import app.crashreport.model.AnalyticsLogger;

import logging.Logger;

import util.StringUtils;

import listeners.SpinnerSelectionListener;

import calculation.AreaCalculator;

import shapes.ShapeType;

public class TriangleActivity extends BaseActivity {

    public EditText baseField;
    public EditText heightField;
    public EditText sideCField;
    public final String tag;

    /**
     * Requires all three sides and marlaValue to be non-empty; otherwise both results are blanked.
     * All four values are parsed before any output is touched, so text that parseDouble rejects is
     * only logged and the previous results stay visible.
     */
    public final void calculateArea() {
        try {
            String base = baseField.getText().toString();
            String height = heightField.getText().toString();
            String sideC = sideCField.getText().toString();
            if (!StringUtils.isNullOrEmpty(base) && !StringUtils.isNullOrEmpty(height) && !StringUtils.isNullOrEmpty(sideC) && !StringUtils.isNullOrEmpty(marlaValue)) {
                Double sideA = Double.parseDouble(base);
                Double sideB = Double.parseDouble(height);
                Double sideCValue = Double.parseDouble(sideC);
                // Double division by a marla size of 0 makes the marla count Infinity, or NaN for
                // a zero area, rather than throwing.
                Double marlaSize = Double.parseDouble(marlaValue);
                // Heron's formula
                double halfPerimeter = (sideA + sideB + sideCValue) / 2.0;
                // Example: sides 3, 4 and 5 give a half perimeter of 6 and an area of
                // sqrt(6*3*2*1) = 6. If one side equals the sum of the other two, the area is 0.
                // If it is longer, the product is negative and the area is NaN; the results are
                // then blanked, as for an empty side.
                Double area = Math.sqrt(halfPerimeter * (halfPerimeter - sideA) * (halfPerimeter - sideB) * (halfPerimeter - sideCValue));
                if (area.isNaN()) {
                    areaEdit.setText("");
                    totalMarlasEdit.setText("");
                    return;
                }
                // Only a non-NaN area reaches the calculator; the early return above leaves
                // calculator's previous area and marla count as they were.
                calculator.area = area;
                calculator.totalMarlas = area / marlaSize;
                areaEdit.setText(calculator.getAreaText());
                totalMarlasEdit.setText(calculator.getTotalMarlasText());
                AnalyticsLogger.logEvent(self, ShapeType.TRIANGLE);
            } else if (StringUtils.isNullOrEmpty(base) || StringUtils.isNullOrEmpty(height) || StringUtils.isNullOrEmpty(sideC) || StringUtils.isNullOrEmpty(marlaValue)) {
                areaEdit.setText("");
                totalMarlasEdit.setText("");
            }
        } catch (Exception ex) {
            Logger.logError(tag, ex);
        }
    }

    /**
     * Six lines ending in a blank line, with the sides labelled A, B and C; returns an empty
     * string if building it throws.
     */
    public final String buildSummary() {
        String summary = "";
        try {
            summary = "Side A: " + baseField.getText() + "\n" +
                    "Side B: " + heightField.getText() + "\n" +
                    "Side C: " + sideCField.getText() + "\n" +
                    "1 Marla: " + marlaValue + "\n" +
                    "Area: " + areaEdit.getText() + "\n" +
                    "Total Marlas: " + totalMarlasEdit.getText() + "\n\n";
        } catch (Exception ex) {
            Logger.logError(tag, ex);
        }
        return summary;
    }

    /**
     * Blanks all three sides and both results, then runs the base class's clearData; errors are
     * logged, not thrown.
     */
    @Override
    public final void clearData() {
        try{
            baseField.setText("");
            heightField.setText("");
            sideCField.setText("");
            areaEdit.setText("");
            totalMarlasEdit.setText("");
            super.clearData();
        } catch (Exception ex) {
            Logger.logError(tag, ex);
        }
    }

    public TriangleActivity() {
        tag = "TriangleActivity";
    }

    public static final int defaultLengthCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.triangle);

        baseField = (EditText) findViewById(R.id.baseedittext);
        heightField = (EditText) findViewById(R.id.heightedittext);
        sideCField = (EditText) findViewById(R.id.sideCedittext);

        areaEdit = (EditText) findViewById(R.id.areaedittext);
        totalMarlasEdit = (EditText) findViewById(R.id.totlamarlaText);
        // Runs before any TriangleTextWatcher is attached, so the blanking fires none of them.
        clearData();

        resetButton = (Button) findViewById(R.id.btnReset);
        copyButton = (Button) findViewById(R.id.btnCopy);
        shareButton = (Button) findViewById(R.id.btnShare);
        resetButton.setOnClickListener(new TriangleClickListener(this,0));
        shareButton.setOnClickListener(new TriangleClickListener(this,1));
        copyButton.setOnClickListener(new TriangleClickListener(this,2));

        calculator = new AreaCalculator(24, 0);
        TableLayout tLayout = (TableLayout) findViewById(R.id.rlayout);
        tLayout.setOnClickListener(new TriangleClickListener(this,3));
        baseField.addTextChangedListener(new TriangleTextWatcher(this,0));
        heightField.addTextChangedListener(new TriangleTextWatcher(this,1));
        sideCField.addTextChangedListener(new TriangleTextWatcher(this,2));

        loadAd(this);
        initSpinner();
        // Spinner listener code 20 for this screen, next to 18 and 19 on the rectangle and square
        // screens.
        marlaSpinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(20, this));

    }
}
