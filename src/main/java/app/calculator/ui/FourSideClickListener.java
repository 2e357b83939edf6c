/*
 * Turns taps on the four-side screen's buttons into calls on FourSideActivity, so one class serves
 * several buttons, each with its own action code. Every case hides the keyboard first, so the
 * keyboard is gone before a clear, share or copy starts.
 */
package app.calculator.ui;

import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.FourSideActivity;

/**
 * action 0 hides the keyboard and clears the fields, 1 shares and 2 copies the built text. Any
 * other value only hides the keyboard.
 */
public final class FourSideClickListener implements View.OnClickListener {

    public final int action;

    public final FourSideActivity activity;


    public FourSideClickListener(FourSideActivity fourSideActivity, int action) {

        this.action = action;

        this.activity = fourSideActivity;

    }


    @Override
    public final void onClick(View view) {

        switch (this.action) {

            case 0:

                this.activity.hideKeyboard();

                this.activity.clearData();

                return;

            case 1:

                this.activity.hideKeyboard();

                // shareInfo appends the store link directly after this text, and copyToClipboard
                // in case 2 copies the text as it is.
                this.activity.shareInfo(this.activity.buildResultText());

                return;

            case 2:

                this.activity.hideKeyboard();

                this.activity.copyToClipboard(this.activity.buildResultText());

                return;

            default:

                this.activity.hideKeyboard();

        }

    }

}
