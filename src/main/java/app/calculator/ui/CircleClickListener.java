/*
 * Routes a button click on the circle screen by the action code fixed at construction, so one
 * class serves several buttons. 0 resets through CircleActivity.reset, 1 shares and 2 copies the
 * text from buildResultText, and any other code only hides the keyboard.
 */
package app.calculator.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.CircleActivity;

public final class CircleClickListener implements View.OnClickListener {

    public final int action;

    public final CircleActivity activity;


    public CircleClickListener(CircleActivity circleActivity, int action) {

        this.action = action;

        this.activity = circleActivity;

    }


    @Override
    public final void onClick(View view) {

        switch (this.action) {

            case 0:

                // Unlike the other cases, this one does not call hideKeyboard before acting.
                CircleActivity.reset(this.activity);

                break;

            case 1:

                this.activity.hideKeyboard();

                // hideKeyboard runs first, then buildResultText reads the fields as they are at
                // the moment of the click.
                this.activity.shareInfo(this.activity.buildResultText());

                break;

            case 2:

                this.activity.hideKeyboard();

                this.activity.copyToClipboard(this.activity.buildResultText());

                break;

            default:

                this.activity.hideKeyboard();

                break;

        }

    }

}
