/*
 * Checks the two four-sided area formulas on small plots whose areas are easy to work out by hand,
 * and that the texts round correctly and use a dot under a German default locale.
 */
package calculation;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class AreaCalculatorTest {

    private final AreaCalculator calculator = new AreaCalculator(24, 0);

    @Test
    public void fourSidesMultiplyTheMeansOfOpposingSides() {
        // (10 + 20) / 2 × (30 + 50) / 2 = 15 × 40 = 600, and 600 / 100 = 6 marlas.
        calculator.calculateFourSides(10, 20, 30, 50, 100);
        assertEquals(600, calculator.area, 1e-9);
        assertEquals(6, calculator.totalMarlas, 1e-9);
        // Swapping back and left gives 20 × 35 = 700, so the order of the arguments matters.
        calculator.calculateFourSides(10, 30, 20, 50, 100);
        assertEquals(700, calculator.area, 1e-9);
    }

    @Test
    public void theDiagonalGivenPicksTheTwoTriangles() {
        // Diagonal 5 splits the plot into two 3-4-5 triangles of area 6 each, so 12, and 12 / 2 =
        // 6.
        calculator.calculateFourSidesWithDiagonal(3, 4, 4, 3, 5, Double.NaN, 2);
        assertEquals(12, calculator.area, 1e-9);
        assertEquals(6, calculator.totalMarlas, 1e-9);
        calculator.calculateFourSidesWithDiagonal(3, 4, 4, 3, Double.NaN, 5, 2);
        // With BD the triangles are 3-3-5 and 4-4-5, with half-perimeters 5.5 and 6.5.
        double threeThreeFive = Math.sqrt(5.5 * 2.5 * 2.5 * 0.5);
        double fourFourFive = Math.sqrt(6.5 * 2.5 * 2.5 * 1.5);
        assertEquals(threeThreeFive + fourFourFive, calculator.area, 1e-9);
    }

    @Test
    public void textsRoundAreaToTwoAndMarlasToThreeDecimalsWithADot() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            calculator.area = 100 * Math.PI;
            calculator.totalMarlas = 100 * Math.PI / 272.25;
            assertEquals("314.16", calculator.getAreaText());
            assertEquals("1.154", calculator.getTotalMarlasText());
            // Whole values print with no decimal point.
            calculator.area = 1350.0;
            calculator.totalMarlas = 6.0;
            assertEquals("1350", calculator.getAreaText());
            assertEquals("6", calculator.getTotalMarlasText());
        } finally {
            Locale.setDefault(before);
        }
    }
}
