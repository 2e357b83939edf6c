/*
 * Shows the home screen's four navigation buttons and gives each a HomeClickListener that carries
 * this activity and its own code.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.os.Bundle;
import android.widget.Button;

import app.calculator.ui.BaseActivity;
import app.calculator.ui.HomeClickListener;

public class activity_home extends BaseActivity {

    public static final int defaultCode = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        Button areaCalculator   = (Button)    this.findViewById(R.id.btnAreaCalculator);
        Button areaConversion   = (Button)    this.findViewById(R.id.btnAreaConversion);
        Button priceCalculator  = (Button)    this.findViewById(R.id.btnPriceEstimator);
        Button legalGuidlines   = (Button)    this.findViewById(R.id.btnLegalGuidelines);

        // Codes 0 to 3 go to the area calculator, area conversion, price estimator and legal
        // guidelines buttons in that order; the listener acts on them, not this class.
        areaCalculator  .setOnClickListener(new HomeClickListener(this,0));
        areaConversion  .setOnClickListener(new HomeClickListener(this,1));
        priceCalculator .setOnClickListener(new HomeClickListener(this,2));
        legalGuidlines  .setOnClickListener(new HomeClickListener(this,3));
    }

}
