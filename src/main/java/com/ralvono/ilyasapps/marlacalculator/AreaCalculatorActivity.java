/*
 * Main screen that offers one button per shape and opens that shape's screen when it is clicked.
 * onCreate inflates the layout and gives each of the eight buttons its own listener, built with
 * this activity. It then creates and loads the ad manager. That ad manager is the state shared
 * between setup here and navigation in launchActivity.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import ads.AdManager;
import app.calculator.ui.BaseActivity;
import app.calculator.base.ui.CircleClickListener;
import app.calculator.base.ui.FourSideClickListener;
import app.calculator.base.ui.ParallelogramClickListener;
import app.calculator.base.ui.RectangleClickListener;
import app.calculator.base.ui.RhombusClickListener;
import app.calculator.base.ui.SquareClickListener;
import app.calculator.base.ui.TrapeziumClickListener;
import app.calculator.base.ui.TriangleClickListener;

import logging.Logger;

public class AreaCalculatorActivity extends BaseActivity {

    public String logTag="AreaCalculatorActivity";

    public Context context;
    public AdManager adHelper;

    /**
     * Only forwards to launchActivity on the given instance, so every navigation through here also
     * tries to show an ad.
     */
    public static void navigateTo(AreaCalculatorActivity areaCalculatorActivity, Class<?> cls){
        areaCalculatorActivity.launchActivity(cls);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must be set before the ad manager is built below, since its constructor receives this
        // field.
        context = this;

        Button triangleBtn = (Button) findViewById(R.id.btnTriangle);
        Button squareBtn = (Button) findViewById(R.id.btnSquare);
        Button rectangleBtn = (Button) findViewById(R.id.btnRectangle);
        Button circleBtn = (Button) findViewById(R.id.btnCircle);
        Button parallelogramBtn = (Button) findViewById(R.id.btnParallelogram);
        Button traperziumBtn = (Button) findViewById(R.id.btnTrapezium);
        Button rhombusBtn = (Button) findViewById(R.id.btnRhombus);
        Button fourSideBtn = (Button) findViewById(R.id.btnFourSide);

        triangleBtn.setOnClickListener(new TriangleClickListener(this));
        squareBtn.setOnClickListener(new SquareClickListener(this));
        rectangleBtn.setOnClickListener(new RectangleClickListener(this));
        circleBtn.setOnClickListener(new CircleClickListener(this));
        parallelogramBtn.setOnClickListener(new ParallelogramClickListener(this));
        traperziumBtn.setOnClickListener(new TrapeziumClickListener(this));
        rhombusBtn.setOnClickListener(new RhombusClickListener(this));
        fourSideBtn.setOnClickListener(new FourSideClickListener(this));


        // Ad setup failures are logged, not thrown, so the buttons stay usable; in that case
        // adHelper stays null.
        try {
            adHelper=new AdManager(context, this);
            adHelper.load();
        }catch (Exception e){
            Logger.logError(logTag,e);
        }
    }

    // Opens the given screen, then shows an ad
    public final void launchActivity(Class<?> clazz){
        try {
            Intent openActivity = new Intent(getApplicationContext(), clazz);
            startActivity(openActivity);
            // Runs after startActivity. If adHelper is null, the NullPointerException is caught
            // and logged, and the new screen has already been requested.
            adHelper.showAd();
        }catch(Exception ex){
            Logger.logError(logTag,ex);
        }
    }
}
