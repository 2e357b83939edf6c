/*
 * Checks the shape screens that extend BaseActivity under Robolectric. The check helper types each
 * screen's inputs, compares the area and marla fields, then edits and clears the inputs. Two
 * further tests cover copy and share of the summary, and the marla size dialog, whose pick is
 * saved and read by the next screen. The static type and text helpers set and read an EditText by
 * id and are also used by PriceEstimatorTest. With the default marla of 225 square feet, each
 * marla figure below is the area divided by 225, shown to three decimals.
 */
package com.ralvono.ilyasapps.marlacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.calculator.ui.BaseActivity;

@RunWith(RobolectricTestRunner.class)
public class ShapeCalculatorsTest {

    @Test
    public void eachShapeGivesAreaAndMarlasAndClears() {
        // A 3-4-5 triangle has area 6, and 6 / 225 = 0.0267 shows as 0.027.
        check(TriangleActivity.class, "6", "0.027", R.id.baseedittext, "3", R.id.heightedittext, "4", R.id.sideCedittext, "5");
        check(SquareActivity.class, "225", "1", R.id.sideedittext, "15");
        check(RectangleActivity.class, "1350", "6", R.id.lengthedittext, "30", R.id.widthedittext, "45");
        // π × 10² = 314.159 shows as 314.16, and 314.159 / 225 = 1.3963 shows as 1.396.
        check(CircleActivity.class, "314.16", "1.396", R.id.radiusedittext, "10");
        check(ParallelogramActivity.class, "300", "1.333", R.id.baseedittext, "20", R.id.heightedittext, "15");
        // (10 + 6) / 2 × 5 = 40, and 40 / 225 = 0.178.
        check(trapezium.class, "40", "0.178", R.id.baseEditText, "10", R.id.base2EditText, "6", R.id.heightedittext, "5");
        check(rhombus.class, "30", "0.133", R.id.diagonalA, "10", R.id.diagonalB, "6");
        // Opposite sides of 30 and 60 give 30 × 60 = 1800, which is 8 marlas.
        check(FourSideActivity.class, "1800", "8", R.id.frontSide, "30", R.id.backSide, "30", R.id.leftSide, "60", R.id.rightSide, "60");
        // Sides 3, 4, 3, 4 split by a diagonal of 5 form two 3-4-5 triangles of area 6 each. The
        // next line puts the diagonal in the other field and expects the same 12.
        check(FourSideDiagonalActivity.class, "12", "0.053", R.id.sideA, "3", R.id.sideB, "4", R.id.sideC, "3", R.id.sideD, "4", R.id.diagonalAC, "5");
        check(FourSideDiagonalActivity.class, "12", "0.053", R.id.sideA, "3", R.id.sideB, "4", R.id.sideC, "3", R.id.sideD, "4", R.id.diagonalBD, "5");
    }

    /**
     * Types the inputs in order, then: a lone "." in the first keeps the results, emptying it
     * blanks them, and Clear blanks every field.
     */
    private static void check(Class<? extends BaseActivity> screen, String area, String marlas, Object... inputs) {
        // inputs alternates an Integer view id with the String typed into it, so an odd count or a
        // swapped pair fails on a cast. Results are read right after each setText, which requires
        // the screen to update as the text changes.
        BaseActivity activity = Robolectric.buildActivity(screen).setup().get();
        for (int i = 0; i < inputs.length; i += 2) {
            type(activity, (Integer) inputs[i], (String) inputs[i + 1]);
        }
        assertResults(screen, activity, area, marlas);
        // A lone "." cannot be read as a number, and the results must stay those of the earlier
        // input rather than being blanked.
        type(activity, (Integer) inputs[0], ".");
        assertResults(screen, activity, area, marlas);
        type(activity, (Integer) inputs[0], "");
        assertResults(screen, activity, "", "");
        // Retyping the first value must bring the same results back, so the reset below starts
        // from a filled screen.
        type(activity, (Integer) inputs[0], (String) inputs[1]);
        assertResults(screen, activity, area, marlas);
        activity.resetButton.performClick();
        assertResults(screen, activity, "", "");
        for (int i = 0; i < inputs.length; i += 2) {
            // The screen's class name is the assertion message, so a failure names the shape.
            assertEquals(screen.getSimpleName(), "", text(activity, (Integer) inputs[i]));
        }
    }

    private static void assertResults(Class<?> screen, BaseActivity activity, String area, String marlas) {
        assertEquals(screen.getSimpleName(), area, activity.areaEdit.getText().toString());
        assertEquals(screen.getSimpleName(), marlas, activity.totalMarlasEdit.getText().toString());
    }

    @Test
    public void copyAndShareCarryTheSummary() {
        RectangleActivity activity = Robolectric.buildActivity(RectangleActivity.class).setup().get();
        type(activity, R.id.lengthedittext, "30");
        type(activity, R.id.widthedittext, "45");
        // The summary lists each input with its label, then the marla size in use, the area, the
        // marlas and a blank line; the share text appends the store link to it.
        String summary = "Length: 30\nWidth: 45\n1 Marla: 225.00\nArea: 1350\nTotal Marlas: 6\n\n";

        activity.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(summary, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        activity.shareButton.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // Share starts a chooser, and the share intent with the text sits in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(summary + "http://play.google.com/store/apps/details?id=com.ralvono.ilyasapps.marlacalculator",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void marlaSizePickRecalculatesAndIsKeptForTheNextScreen() {
        CircleActivity circle = Robolectric.buildActivity(CircleActivity.class).setup().get();
        // Both result fields are disabled, so they show output only.
        assertFalse(circle.areaEdit.isEnabled());
        assertFalse(circle.totalMarlasEdit.isEnabled());
        type(circle, R.id.radiusedittext, "10");
        assertEquals("1.396", circle.totalMarlasEdit.getText().toString());

        circle.marlaSpinner.performClick();
        AlertDialog sizes = ShadowAlertDialog.getLatestAlertDialog();
        // Three sizes are offered; item 2 is 272.25, as the spinner text shows once it is picked.
        assertEquals(3, sizes.getListView().getAdapter().getCount());
        assertEquals("225.00", sizes.getListView().getAdapter().getItem(0));
        assertEquals("250.00", sizes.getListView().getAdapter().getItem(1));
        shadowOf(sizes).clickOnItem(2);
        assertEquals("272.25", circle.marlaSpinner.getText().toString());
        // The pick recalculates at once without retyping: 314.159 / 272.25 = 1.1539 gives 1.154.
        assertEquals("1.154", circle.totalMarlasEdit.getText().toString());
        // The size is saved as text under "Marlas" in the default shared preferences.
        assertEquals("272.25", PreferenceManager.getDefaultSharedPreferences(circle).getString("Marlas", null));

        SquareActivity square = Robolectric.buildActivity(SquareActivity.class).setup().get();
        // A new screen of another shape starts from the saved size, so 225 / 272.25 = 0.8264 shows
        // as 0.826.
        assertEquals("272.25", square.marlaSpinner.getText().toString());
        type(square, R.id.sideedittext, "15");
        assertEquals("0.826", square.totalMarlasEdit.getText().toString());
    }

    /**
     * setText notifies any TextWatcher on the field before it returns, so results can be read
     * right after. The view with this id must be an EditText, or the cast fails.
     */
    static void type(BaseActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(BaseActivity activity, int id) {
        return ((EditText) activity.findViewById(id)).getText().toString();
    }
}
