/*
 * Recomputes a screen's result after each edit of a watched text field. afterTextChanged picks the
 * target by kind: 0 treats the held activity as a CircleActivity and calls calculate, and any
 * other value treats it as a SquareActivity and calls calculateArea. The other two callbacks do
 * nothing.
 */
package app.calculator.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.ralvono.ilyasapps.marlacalculator.CircleActivity;
import com.ralvono.ilyasapps.marlacalculator.SquareActivity;

public final class ActivityTextWatcher implements TextWatcher {

    public final int kind;

    public final BaseActivity activity;


    public ActivityTextWatcher(BaseActivity baseActivity, int kind) {

        this.kind = kind;

        this.activity = baseActivity;

    }

    @Override
    public final void afterTextChanged(Editable editable) {

        // The cast must match the activity passed in: kind 0 needs a CircleActivity and every
        // other kind a SquareActivity, or a ClassCastException is thrown on the first edit.
        switch (this.kind) {

            case 0:

                ((CircleActivity) this.activity).calculate();

                break;

            default:

                ((SquareActivity) this.activity).calculateArea();

        }

    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }


    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

}
