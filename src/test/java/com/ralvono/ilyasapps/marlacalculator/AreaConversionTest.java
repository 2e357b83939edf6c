/*
 * Drives the area_conversion screen through Robolectric, typing into one unit field with
 * ShapeCalculatorsTest's helpers and reading the other fields back as text.
 */
package com.ralvono.ilyasapps.marlacalculator;

import static com.ralvono.ilyasapps.marlacalculator.ShapeCalculatorsTest.text;
import static com.ralvono.ilyasapps.marlacalculator.ShapeCalculatorsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AreaConversionTest {

    /**
     * All thirteen unit fields, used to check that reset empties each one.
     */
    private static final int[] FIELDS = {R.id.marlaText, R.id.kanalText, R.id.acreText, R.id.hactresText, R.id.sqfeetText,
            R.id.sqmeterText, R.id.aankadamText, R.id.sqyardText, R.id.kothaText, R.id.groundsText, R.id.gunthaText,
            R.id.chatakText, R.id.roodText};

    @Test
    public void typingInAUnitFillsTheOthersAndClearBlanksAll() {
        area_conversion screen = Robolectric.buildActivity(area_conversion.class).setup().get();
        // 1 kanal = 20 × 272.25 = 5445 sq ft, which is 20 marla and 5445 / 43560 = 0.125 acre.
        type(screen, R.id.kanalText, "1");
        assertEquals("20", text(screen, R.id.marlaText));
        assertEquals("5445", text(screen, R.id.sqfeetText));
        assertEquals("0.125", text(screen, R.id.acreText));
        // The field that was typed into keeps its own text.
        assertEquals("1", text(screen, R.id.kanalText));

        // 43560 sq ft = 160 × 272.25, so 160 marla and exactly one acre.
        type(screen, R.id.sqfeetText, "43560");
        assertEquals("1", text(screen, R.id.acreText));
        assertEquals("160", text(screen, R.id.marlaText));
        type(screen, R.id.aankadamText, "1");
        assertEquals("72", text(screen, R.id.sqfeetText));
        type(screen, R.id.sqmeterText, "1");
        // One square meter is 10.7639104 sq ft; at six decimals that is 10.763910, shown without
        // the trailing zero.
        assertEquals("10.76391", text(screen, R.id.sqfeetText));
        assertEquals("1", text(screen, R.id.sqmeterText));

        screen.findViewById(R.id.btnReset).performClick();
        for (int field : FIELDS) {
            assertEquals("", text(screen, field));
        }
        // Reset shows no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void textThatIsNoNumberShowsTheToastAndChangesNothing() {
        area_conversion screen = Robolectric.buildActivity(area_conversion.class).setup().get();
        type(screen, R.id.marlaText, "1");
        // abc does not parse, so the fields filled from the marla entry stay as they were.
        type(screen, R.id.kanalText, "abc");
        assertEquals("Entered value could not be converted.", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(screen, R.id.marlaText));
        // 1 marla = 272.25 sq ft, unchanged by the failed entry.
        assertEquals("272.25", text(screen, R.id.sqfeetText));
    }
}
