/*
 * Start screen that leads to the shape calculators. Each of nine shapes has both a card and a
 * button, and all eighteen views get a MarlaHomeClickListener built with its own number.
 * openActivity starts the activity class it is given and then reaches the interstitial held in
 * adOverlay, the AdManager created and loaded at the end of onCreate. Errors in that ad step are
 * logged under the manager's tag, and other errors under this screen's tag.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import d3.a_2;

import app.calculator.ui.BaseActivity;
import app.calculator.ui.MarlaHomeClickListener;

import ads.AdManager;

import logging.Logger;

public class MarlaCalculatorsHomeActivity extends BaseActivity {
    public final String tag;

    public static final int defaultValue = 0;

    public MarlaCalculatorsHomeActivity() {
        this.tag = MarlaCalculatorsHomeActivity.class.getSimpleName();
    }

    /**
     * The target activity is started before the ad step, so a failure in the ad step comes too
     * late to stop navigation. The intent is built from the application context.
     */
    public final void openActivity(Class clsActivity) {
        try {
            Intent intent = new Intent(this.getApplicationContext(), clsActivity);
            startActivity(intent);
            AdManager adManager = this.adOverlay;
            // show the interstitial ad if one has been loaded
            try {
                // The inner try keeps an ad failure away from the outer handler. When
                // interstitialAd is null, the call is skipped.
                a_2 interstitialAd = adManager.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.b(adManager.activity);
                }
            } catch (Exception ex) {
                Logger.logError(adManager.tag, ex);
            }
        } catch (Exception ex) {
            Logger.logError(this.tag, ex);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below can find any view.
        this.setContentView(R.layout.activity_marla_calculators_home);

        CardView btnTriangle = (CardView) this.findViewById(R.id.layoutTriangle);
        CardView btnSquare = (CardView) this.findViewById(R.id.layoutSquare);
        CardView btnRectangle = (CardView) this.findViewById(R.id.layoutRectangle);
        CardView btnCircle = (CardView) this.findViewById(R.id.layoutCircle);
        CardView btnParallelogram = (CardView) this.findViewById(R.id.layoutParallelogram);
        CardView btnTrapezium = (CardView) this.findViewById(R.id.layoutTrapezium);
        CardView btnRhombus = (CardView) this.findViewById(R.id.layoutRhombus);
        CardView btnFourSides = (CardView) this.findViewById(R.id.layoutFourSides);
        CardView btnFourSidesDiagonal = (CardView) this.findViewById(R.id.layoutFourSidesDiagonal);

        Button btnT = (Button) this.findViewById(R.id.btnTriangle);
        Button btnSq = (Button) this.findViewById(R.id.btnSquare);
        Button btnR = (Button) this.findViewById(R.id.btnRectangle);
        Button btnC = (Button) this.findViewById(R.id.btnCircle);
        Button btnP = (Button) this.findViewById(R.id.btnParallelogram);
        Button btnTr = (Button) this.findViewById(R.id.btnTrapezium);
        Button btnRh = (Button) this.findViewById(R.id.btnRhombus);
        Button btnFs = (Button) this.findViewById(R.id.btnFourSides);
        Button btnFsd = (Button) this.findViewById(R.id.btnFourSidesDiagonal);

        // Buttons use 0 and 9 to 16, and the cards below use 17 and 1 to 8. So every one of the
        // eighteen views has a distinct number.
        btnT.setOnClickListener(new MarlaHomeClickListener(this, 0));
        btnSq.setOnClickListener(new MarlaHomeClickListener(this, 9));
        btnR.setOnClickListener(new MarlaHomeClickListener(this, 10));
        btnC.setOnClickListener(new MarlaHomeClickListener(this, 11));
        btnP.setOnClickListener(new MarlaHomeClickListener(this, 12));
        btnTr.setOnClickListener(new MarlaHomeClickListener(this, 13));
        btnRh.setOnClickListener(new MarlaHomeClickListener(this, 14));
        btnFs.setOnClickListener(new MarlaHomeClickListener(this, 15));
        btnFsd.setOnClickListener(new MarlaHomeClickListener(this, 16));

        btnTriangle.setOnClickListener(new MarlaHomeClickListener(this, 17));
        btnSquare.setOnClickListener(new MarlaHomeClickListener(this, 1));
        btnRectangle.setOnClickListener(new MarlaHomeClickListener(this, 2));
        btnCircle.setOnClickListener(new MarlaHomeClickListener(this, 3));
        btnParallelogram.setOnClickListener(new MarlaHomeClickListener(this, 4));
        btnTrapezium.setOnClickListener(new MarlaHomeClickListener(this, 5));
        btnRhombus.setOnClickListener(new MarlaHomeClickListener(this, 6));
        btnFourSides.setOnClickListener(new MarlaHomeClickListener(this, 7));
        btnFourSidesDiagonal.setOnClickListener(new MarlaHomeClickListener(this, 8));

        // Built after all listeners are set. If building or loading fails, the error is only
        // logged, and openActivity later reads whatever adOverlay then holds.
        try {
            this.adOverlay = new AdManager(self, this);
            this.adOverlay.load();
        } catch (Exception ex) {
            Logger.logError(this.tag, ex);
        }

    }
}
