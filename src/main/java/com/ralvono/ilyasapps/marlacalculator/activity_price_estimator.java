/*
 * Estimates a total price as rate times area, with a spinner of rate units whose saved choice is
 * read from shared preferences through a PriceSettings object. onCreate must fill settings before
 * calling initSpinner, because initSpinner reads settings.preferences and settings.unitKey. The
 * static calculatePrice reads the rate and area fields of a given activity and writes the
 * formatted product into the disabled total field. buildSummary turns the unit, inputs and total
 * into text.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.calculator.ui.BaseActivity;
import app.calculator.ui.PriceEstimatorClickListener;
import app.calculator.ui.PriceEstimatorTextWatcher;

import logging.Logger;

import listeners.SpinnerSelectionListener;

import prefs.PriceSettings;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.angmarch.views.NiceSpinner;

public class activity_price_estimator extends BaseActivity {

    public EditText rateField,areaEntryField, totalPriceField;
    public NiceSpinner unitSpinner;
    public PriceSettings settings;

    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_estimator);

        settings = new PriceSettings();
        settings.roundOffKey = "roundOff";
        settings.marlasKey = "Marlas";
        settings.unitKey = "PriceUnit";
        settings.context = self;
        settings.preferences = PreferenceManager.getDefaultSharedPreferences(self);
        unitSpinner = findViewById(R.id.priceUnitSpinner);
        rateField = findViewById(R.id.rateEditText);
        areaEntryField = findViewById(R.id.areaEditText);
        totalPriceField = findViewById(R.id.totalPriceEditText);
        // Disabled, so the total is shown but cannot be typed into.
        totalPriceField.setEnabled(false);
        // Runs before the watchers on rate and area are attached, so the blanking fires neither of
        // them.
        clearData();

        resetButton = findViewById(R.id.btnReset);
        copyButton = findViewById(R.id.btnCopy);
        shareButton = findViewById(R.id.btnShare);
        resetButton.setOnClickListener(new PriceEstimatorClickListener(this,0));
        shareButton.setOnClickListener(new PriceEstimatorClickListener(this,1));
        copyButton.setOnClickListener(new PriceEstimatorClickListener(this,2));

        initSpinner();
        unitSpinner.setOnSpinnerItemSelectedListener(new SpinnerSelectionListener(21, this));
        rateField.addTextChangedListener(new PriceEstimatorTextWatcher(this,0));
        areaEntryField.addTextChangedListener(new PriceEstimatorTextWatcher(this,1));
        loadAd(this);
    }

    @Override
    public final void initSpinner() {
        // Sets the base class's preferences field, then rebuilds the four unit options and the
        // adapter on every call.
        preferences = PreferenceManager.getDefaultSharedPreferences(self);
        unitSpinner = findViewById(R.id.priceUnitSpinner);
        if (unitSpinner != null) {
            // Create an ArrayAdapter to hold the list of options
            List<String> options = new ArrayList<>();
            options.add("Per Marla");
            options.add("Per Kanal");
            options.add("Per Square Foot");
            options.add("Per Square Meter");

            ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_item, options);

            unitSpinner.setAdapter(adapter);

            // With nothing saved, the default matches the fourth option, so index 3 is selected; a
            // saved text not among the four makes getPosition return -1.
            String savedOption = settings.preferences.getString(settings.unitKey, "Per Square Meter");
            if (savedOption != null) {
                int position = adapter.getPosition(savedOption);
                unitSpinner.setSelectedIndex(position);
            }
        }
    }

    @Override
    public final void clearData() {
        try {
            rateField.setText("");
            areaEntryField.setText("");
            totalPriceField.setText("");
            super.clearData();
        } catch (Exception ex) {
            Logger.logError(TAG, ex);
        }
    }

    /**
     * Static and given the activity explicitly. Both inputs must be non-empty, otherwise a short
     * toast asks for them. Text that parseDouble rejects is logged and leaves the total unchanged.
     */
    public static void calculatePrice(activity_price_estimator activity) {
        try {
            String selectedUnit = activity.unitSpinner.getSelectedItem().toString();
            String rateText     = activity.rateField.getText().toString();
            String areaText     = activity.areaEntryField.getText().toString();

            if (!rateText.isEmpty() && !areaText.isEmpty()) {
                double rate = Double.parseDouble(rateText);
                double area = Double.parseDouble(areaText);

                double price = rate * area;

                String priceText;
                // A zero product, for example from a rate of 0, shows as an empty total rather
                // than 0.
                if (price == 0.0) {
                    priceText = "";
                } else {
                    // Pattern "0" has no grouping, and English symbols force a period as the
                    // decimal mark whatever the device locale. With at most two fraction digits,
                    // 1234.567 becomes 1234.57 and 50.0 becomes 50.
                    DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
                    format.setMaximumFractionDigits(2);
                    priceText = format.format(price);
                }
                activity.totalPriceField.setText(priceText);
            } else {
                Toast.makeText(activity, "Please enter both rate and area", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            Logger.logError(activity.TAG, ex);
        }
    }

    /**
     * Four labelled lines plus a blank line, using the spinner's shown text for the unit; returns
     * an empty string if building it throws.
     */
    public final String buildSummary() {
        String summary = "";
        try {
            summary = "Unit: "         + unitSpinner.getText() + "\n" +
                    "Rate: "            + rateField.getText() + "\n" +
                    "Area: "            + areaEntryField.getText() + "\n" +
                    "Total Price: "     + totalPriceField.getText() + "\n\n";
        } catch (Exception ex) {
            Logger.logError(TAG, ex);
        }
        return summary;
    }
}
