/*
 * Tests AreaValues, which parses a number with an integer unit code and fills one field per area
 * unit. The listed codes are checked by their size in square feet. Text that is not a number must
 * return false and leave the fields as they were. format must write up to six decimals with a dot
 * and no trailing zeros.
 */
package conversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AreaValuesTest {

    @Test
    public void eachUnitCodeConvertsThroughSquareFeet() {
        int[] units = {2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15};
        // squareFeet[i] is the square-foot size of units[i]. Two of each unit must give twice that
        // in square feet, and that amount divided by 272.25 in marlas.
        double[] squareFeet = {272.25, 5445, 43560, 107639.104, 1, 10.7639104, 72, 9, 720, 2400, 1089, 45, 10890};
        AreaValues values = new AreaValues();
        for (int i = 0; i < units.length; i++) {
            assertTrue(values.convert("2", units[i]));
            assertEquals("unit " + units[i], 2 * squareFeet[i], values.squareFeet, 1e-6);
            assertEquals("unit " + units[i], 2 * squareFeet[i] / 272.25, values.marla, 1e-9);
        }
        // Code 3 is 5445 square feet, so marla = 5445 / 272.25 = 20, acre = 5445 / 43560 = 0.125
        // and square yard = 5445 / 9 = 605.
        values.convert("1", 3);
        assertEquals(20, values.marla, 1e-9);
        assertEquals(0.125, values.acre, 1e-9);
        assertEquals(5445 / 10.7639104, values.squareMeter, 1e-9);
        assertEquals(5445 / 107639.104, values.hectare, 1e-12);
        assertEquals(5445 / 72.0, values.aankadam, 1e-9);
        assertEquals(605, values.squareYard, 1e-9);
        assertEquals(5445 / 720.0, values.kotha, 1e-9);
        assertEquals(5445 / 2400.0, values.ground, 1e-9);
        assertEquals(5, values.guntha, 1e-9);
        assertEquals(121, values.chatak, 1e-9);
        assertEquals(0.5, values.rood, 1e-9);
    }

    @Test
    public void textThatIsNoNumberChangesNothingAndEmptyTextIsZero() {
        AreaValues values = new AreaValues();
        values.convert("1", 2);
        assertFalse(values.convert("abc", 2));
        assertFalse(values.convert(".", 3));
        // The failed calls left marla at 1, from 272.25 / 272.25 for "1" with code 2.
        assertEquals(1, values.marla, 1e-9);
        assertTrue(values.convert("", 3));
        assertEquals(0, values.kanal, 0);
        // Zero formats as the empty string.
        assertEquals("", AreaValues.format(values.kanal));
    }

    @Test
    public void formatKeepsSixDecimalsWithADot() {
        // 1 / 43560 = 0.00002296 rounds to six places; 20.000000 loses all its zeros, and
        // 10.763910 loses its last zero.
        assertEquals("0.000023", AreaValues.format(1 / 43560.0));
        assertEquals("20", AreaValues.format(5445 / 272.25));
        assertEquals("10.76391", AreaValues.format(10.7639104));
    }
}
