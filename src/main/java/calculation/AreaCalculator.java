package calculation;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Holds the last area and its marla count for a shape screen, and works out the two four-sided
 * plots. The texts use '.' as the decimal separator whatever the device locale.
 */
public final class AreaCalculator {

    public Double area;

    public Double totalMarlas;

    /**
     * The screens pass (24, 0); neither value changes a result.
     */
    public AreaCalculator(int flags, int mask) {
    }

    /**
     * Area to at most two decimals, e.g. 314.16.
     */
    public final String getAreaText() {
        return format(this.area, 2);
    }

    /**
     * Marlas to at most three decimals, e.g. 1.154.
     */
    public final String getTotalMarlasText() {
        return format(this.totalMarlas, 3);
    }

    /**
     * The mean of front and back times the mean of left and right, so front and back must face
     * each other.
     */
    public final void calculateFourSides(double front, double back, double left, double right, double marla) {
        this.area = (front + back) / 2.0 * ((left + right) / 2.0);
        this.totalMarlas = this.area / marla;
    }

    /**
     * Splits the plot along the one diagonal given (the other is NaN) into two triangles: A to C
     * gives (a, b, ac) and (c, d, ac), B to D gives (a, d, bd) and (b, c, bd).
     */
    public final void calculateFourSidesWithDiagonal(double a, double b, double c, double d, double ac, double bd, double marla) {
        if (!Double.isNaN(ac)) {
            this.area = heron(a, b, ac) + heron(c, d, ac);
        } else {
            this.area = heron(a, d, bd) + heron(b, c, bd);
        }
        this.totalMarlas = this.area / marla;
    }

    private static double heron(double a, double b, double c) {
        double halfPerimeter = (a + b + c) / 2.0;
        return Math.sqrt(halfPerimeter * (halfPerimeter - a) * (halfPerimeter - b) * (halfPerimeter - c));
    }

    private static String format(Double value, int decimals) {
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        format.setMaximumFractionDigits(decimals);
        return format.format(value);
    }
}
