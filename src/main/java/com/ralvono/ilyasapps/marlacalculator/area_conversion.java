/*
 * Converts one entered area into thirteen land units at once, keeping the numbers in an AreaValues
 * converter and the texts in one EditText per unit. Each field has an AreaConversionTextWatcher
 * with its own code from 0 to 12, and the table and the reset and convert buttons get
 * AreaConversionClickListener codes 0 to 2. convertFromField passes the edited field's text and
 * selectedUnit to converter.convert, then updateFields writes the converted values back and resets
 * selectedUnit to 1. The converting flag makes nested calls return at once.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.Toast;

import app.calculator.ui.AreaConversionClickListener;
import app.calculator.ui.AreaConversionTextWatcher;
import app.calculator.ui.BaseActivity;

import logging.Logger;

import conversion.AreaValues;

public class area_conversion extends BaseActivity {

    public EditText marlaField;
    public EditText kanalField;
    public EditText acreField;
    public EditText hectareField;
    public EditText squareFeetField;
    public EditText squareMeterField;
    public EditText aankadamField;
    public EditText squareYardField;
    public EditText kothaField;
    public EditText groundField;
    public EditText gunthaField;
    public EditText chatakField;
    public EditText roodField;

    /**
     * Unit code that updateFields skips when writing. 1 matches none of the codes checked there,
     * so after clearData or a finished update all thirteen fields are written.
     */
    public int selectedUnit;
    public AreaValues converter;

    public final String tag = "area_conversion";
    public static final int defaultCode = 0;
    /**
     * True only while convertFromField runs; checked at its start to refuse nested calls.
     */
    public boolean converting = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area_conversion);
        setTitleColor(Color.BLACK);

        // Every unit value starts at zero before any field is bound.
        converter = new AreaValues();
        converter.marla = 0.0;
        converter.kanal = 0.0;
        converter.acre = 0.0;
        converter.hectare = 0.0;
        converter.squareFeet = 0.0;
        converter.squareMeter = 0.0;
        converter.aankadam = 0.0;
        converter.squareYard = 0.0;
        converter.kotha = 0.0;
        converter.ground = 0.0;
        converter.guntha = 0.0;
        converter.chatak = 0.0;
        converter.rood = 0.0;
        marlaField = (EditText) findViewById(R.id.marlaText);
        kanalField = (EditText) findViewById(R.id.kanalText);
        acreField = (EditText) findViewById(R.id.acreText);
        hectareField = (EditText) findViewById(R.id.hactresText);
        squareFeetField = (EditText) findViewById(R.id.sqfeetText);
        squareMeterField = (EditText) findViewById(R.id.sqmeterText);
        aankadamField = (EditText) findViewById(R.id.aankadamText);
        squareYardField = (EditText) findViewById(R.id.sqyardText);
        groundField = (EditText) findViewById(R.id.groundsText);
        kothaField = (EditText) findViewById(R.id.kothaText);
        gunthaField = (EditText) findViewById(R.id.gunthaText);
        chatakField = (EditText) findViewById(R.id.chatakText);
        roodField = (EditText) findViewById(R.id.roodText);
        // Blanks all fields and sets selectedUnit to 1 before any watcher is attached, so no
        // watcher sees these changes.
        clearData();

        TableLayout tLayout = (TableLayout) findViewById(R.id.rlayout);
        tLayout.setOnClickListener(new AreaConversionClickListener(this, defaultCode));

        Button clearButton = (Button) findViewById(R.id.btnReset);
        Button convertButton = (Button) findViewById(R.id.convertButton);
        clearButton.setOnClickListener(new AreaConversionClickListener(this, 1));
        convertButton.setOnClickListener(new AreaConversionClickListener(this, 2));


        // Watcher codes run 4 to 12 here and 0 to 3 below. They are not the numbers updateFields
        // compares selectedUnit with, for example 4 here for marla against 2 there.
        marlaField.addTextChangedListener(new AreaConversionTextWatcher(this,4));
        kanalField.addTextChangedListener(new AreaConversionTextWatcher(this,5));
        acreField.addTextChangedListener(new AreaConversionTextWatcher(this,6));
        hectareField.addTextChangedListener(new AreaConversionTextWatcher(this,7));
        gunthaField.addTextChangedListener(new AreaConversionTextWatcher(this,8));
        kothaField.addTextChangedListener(new AreaConversionTextWatcher(this,9));
        groundField.addTextChangedListener(new AreaConversionTextWatcher(this,10));
        squareFeetField.addTextChangedListener(new AreaConversionTextWatcher(this,11));
        squareMeterField.addTextChangedListener(new AreaConversionTextWatcher(this,12));

        aankadamField.addTextChangedListener(new AreaConversionTextWatcher(this,defaultCode));
        squareYardField.addTextChangedListener(new AreaConversionTextWatcher(this,1));
        chatakField.addTextChangedListener(new AreaConversionTextWatcher(this,2));
        roodField.addTextChangedListener(new AreaConversionTextWatcher(this,3));

        loadAd(this);
    }

    /**
     * Converts the text of the given field. On a failed convert it cancels any toast still held in
     * the shared Logger.currentToast, then shows and stores a new one, so repeated failures
     * replace each other instead of queueing. On success it rewrites the fields. Once the try is
     * entered, the finally block clears converting even when convert or updateFields throws.
     */
    public final void convertFromField(EditText from) {
        // Guards against re-entry while the other fields are being updated. It returns before the
        // try, so a nested call does not reach the finally block and clear the flag.
        if(converting) return;
        try {
            converting = true;
            String enteredText = String.valueOf(from.getText());
            if(!converter.convert(enteredText,selectedUnit)) {
                Toast previous = Logger.currentToast;
                if (previous != null) {
                    previous.cancel();
                }
                (Logger.currentToast = Toast.makeText(self, "Entered value could not be converted.", Toast.LENGTH_LONG)).show();
            }
            else updateFields();
        } catch (Exception ex) {
            Logger.logError(tag, ex);
        } finally {
            converting = false;
        }
    }

    /**
     * Blanks all thirteen fields and sets selectedUnit back to 1; errors are logged, not thrown.
     */
    @Override
    public final void clearData() {
        try {
            marlaField.setText("");
            kanalField.setText("");
            acreField.setText("");
            hectareField.setText("");
            squareFeetField.setText("");
            squareMeterField.setText("");
            aankadamField.setText("");
            squareYardField.setText("");
            gunthaField.setText("");
            kothaField.setText("");
            groundField.setText("");
            chatakField.setText("");
            roodField.setText("");
            selectedUnit = 1;
        } catch (Exception ex) {
            Logger.logError(tag, ex);
        }
    }

    /**
     * Formats each converter value with AreaValues.format and writes it to its field, skipping the
     * field whose code equals selectedUnit; for example, 2 leaves the marla field as typed.
     * Resetting selectedUnit to 1 afterwards means the next call writes all fields unless
     * something sets it again first.
     */
    public final void updateFields() {
        try {
            if(selectedUnit != 2)   marlaField          .setText(AreaValues.format(this.converter.marla));
            if(selectedUnit != 3)   kanalField          .setText(AreaValues.format(this.converter.kanal));
            if(selectedUnit != 4)   acreField           .setText(AreaValues.format(this.converter.acre));
            if(selectedUnit != 5)   hectareField        .setText(AreaValues.format(this.converter.hectare));
            if(selectedUnit != 6)   squareFeetField    .setText(AreaValues.format(this.converter.squareFeet));
            if(selectedUnit != 7)   squareMeterField    .setText(AreaValues.format(this.converter.squareMeter));
            if(selectedUnit != 8)   aankadamField       .setText(AreaValues.format(this.converter.aankadam));
            if(selectedUnit != 10)  squareYardField     .setText(AreaValues.format(this.converter.squareYard));
            if(selectedUnit != 13)  gunthaField         .setText(AreaValues.format(this.converter.guntha));
            if(selectedUnit != 11)  kothaField          .setText(AreaValues.format(this.converter.kotha));
            if(selectedUnit != 12)  groundField         .setText(AreaValues.format(this.converter.ground));
            if(selectedUnit != 14)  chatakField         .setText(AreaValues.format(this.converter.chatak));
            if(selectedUnit != 15)  roodField           .setText(AreaValues.format(this.converter.rood));
            selectedUnit = 1;
        } catch (Exception ex) {
            Logger.logError(tag, ex);
        }
    }
}
