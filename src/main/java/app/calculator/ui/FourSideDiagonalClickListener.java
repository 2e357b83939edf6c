/*
 * Turns taps on the four-side-with-diagonal screen's buttons into calls on
 * FourSideDiagonalActivity, so one class serves several buttons. The action code given at
 * construction picks the behaviour, and each case calls hideKeyboard before doing anything else.
 */
package app.calculator.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.FourSideDiagonalActivity;

/**
 * action 0 hides the keyboard and clears the fields, 1 shares and 2 copies the built text. Any
 * other value only hides the keyboard.
 */
public final class FourSideDiagonalClickListener implements View.OnClickListener {

    public final int action;

    public final FourSideDiagonalActivity activity;



    public FourSideDiagonalClickListener(FourSideDiagonalActivity fourSideDiagonalActivity, int action) {

        this.action = action;

        this.activity = fourSideDiagonalActivity;

    }


    @Override
    public final void onClick(View view) {

        switch (this.action) {

            case 0:

                this.activity.hideKeyboard();

                this.activity.clearData();

                break;

            case 1:

                this.activity.hideKeyboard();

                // buildResultText is called after hideKeyboard, so the shared text reflects the
                // fields at the moment of the tap; shareInfo then adds the store link to it.
                this.activity.shareInfo(this.activity.buildResultText());

                break;

            case 2:

                this.activity.hideKeyboard();

                // The same built text goes to the clipboard without the store link, and a
                // confirmation toast is shown.
                this.activity.copyToClipboard(this.activity.buildResultText());

                break;

            default:

                this.activity.hideKeyboard();

                break;

        }

    }

}
