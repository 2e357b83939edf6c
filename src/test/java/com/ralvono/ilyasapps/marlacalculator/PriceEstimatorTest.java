/*
 * Drives the price estimator screen under Robolectric in one run: it types rate and area, reads
 * the total, picks a unit from the spinner's dialog, copies and shares the summary, resets, and
 * opens a second instance to see that the unit pick was kept. Input and output go through
 * ShapeCalculatorsTest's type and text helpers, and each check follows straight after a setText.
 */
package com.ralvono.ilyasapps.marlacalculator;

import static com.ralvono.ilyasapps.marlacalculator.ShapeCalculatorsTest.text;
import static com.ralvono.ilyasapps.marlacalculator.ShapeCalculatorsTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PriceEstimatorTest {

    @Test
    public void priceIsRateTimesAreaAndTheUnitIsKept() {
        activity_price_estimator screen = Robolectric.buildActivity(activity_price_estimator.class).setup().get();
        assertEquals("Per Square Meter", screen.unitSpinner.getText().toString());
        type(screen, R.id.rateEditText, "1500");
        // Typing a rate while the area is still empty gives a toast instead of a total.
        assertEquals("Please enter both rate and area", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.areaEditText, "2.5");
        // 1500 × 2.5 = 3750, shown without a trailing ".0".
        assertEquals("3750", text(screen, R.id.totalPriceEditText));
        // The area still holds 2.5 at this point, so the rate is retyped first; with area 1 the
        // total is 1234.567, shown rounded to two places as 1234.57.
        type(screen, R.id.rateEditText, "1234.567");
        type(screen, R.id.areaEditText, "1");
        assertEquals("1234.57", text(screen, R.id.totalPriceEditText));

        screen.unitSpinner.performClick();
        AlertDialog units = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, units.getListView().getAdapter().getCount());
        assertEquals("Per Marla", units.getListView().getAdapter().getItem(0));
        assertEquals("Per Square Foot", units.getListView().getAdapter().getItem(2));
        shadowOf(units).clickOnItem(1);
        // The summary keeps the rate as typed but the total as shown. The total stays 1234.57
        // after "Per Kanal" is picked, so the unit only labels the result.
        String summary = "Unit: Per Kanal\nRate: 1234.567\nArea: 1\nTotal Price: 1234.57\n\n";

        screen.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(summary, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        screen.findViewById(R.id.btnShare).performClick();
        // The started activity is a chooser, and the share intent with the text sits in its
        // EXTRA_INTENT.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(summary + "http://play.google.com/store/apps/details?id=com.ralvono.ilyasapps.marlacalculator",
                share.getStringExtra(Intent.EXTRA_TEXT));

        screen.findViewById(R.id.btnReset).performClick();
        assertEquals("", text(screen, R.id.rateEditText));
        assertEquals("", text(screen, R.id.areaEditText));
        assertEquals("", text(screen, R.id.totalPriceEditText));

        // A new instance opens on "Per Kanal", so the pick outlives the activity and Reset did not
        // clear it.
        activity_price_estimator reopened = Robolectric.buildActivity(activity_price_estimator.class).setup().get();
        assertEquals("Per Kanal", reopened.unitSpinner.getText().toString());
    }
}
