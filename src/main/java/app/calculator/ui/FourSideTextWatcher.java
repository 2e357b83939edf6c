/*
 * Recalculates the four-side screen after each edit of a watched field. Every kind value, whether
 * 0, 1, 2 or any other, leads to the same FourSideActivity.calculate call, so kind tells instances
 * apart but changes nothing. The other two callbacks are empty, so work happens only once the
 * Editable holds its new text.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.marlacalculator.FourSideActivity;

public final class FourSideTextWatcher implements TextWatcher {

    public final FourSideActivity activity;

    public final int kind;


    public FourSideTextWatcher(FourSideActivity fourSideActivity, int kind) {

        this.kind = kind;

        this.activity = fourSideActivity;

    }

    @Override
    public final void afterTextChanged(Editable editable) {

        // Runs on every keystroke, including when a field is cleared to empty, so calculate must
        // cope with blank or partial input.
        switch (this.kind) {

            case 0:

                this.activity.calculate();

                break;

            case 1:

                this.activity.calculate();

                break;

            case 2:

                this.activity.calculate();

                break;

            default:

                this.activity.calculate();

        }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }


    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

}
