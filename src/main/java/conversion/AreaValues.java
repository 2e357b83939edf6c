package conversion;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * One area in all thirteen units. convert takes the text typed in one unit's field, under the unit
 * codes that area_conversion.updateFields uses, and fills every unit from it through square feet.
 */
public final class AreaValues {

    public Double marla;
    public Double kanal;
    public Double acre;
    public Double hectare;
    public Double squareFeet;
    public Double squareMeter;
    public Double aankadam;
    public Double squareYard;
    public Double kotha;
    public Double ground;
    public Double guntha;
    public Double chatak;
    public Double rood;

    private static final double MARLA = 272.25;
    private static final double KANAL = 20 * MARLA;
    private static final double ACRE = 160 * MARLA;
    private static final double HECTARE = 107639.104;
    private static final double SQUARE_METER = 10.7639104;
    private static final double AANKADAM = 72;
    private static final double SQUARE_YARD = 9;
    private static final double KOTHA = 720;
    private static final double GROUND = 2400;
    private static final double GUNTHA = 1089;
    private static final double CHATAK = 45;
    private static final double ROOD = 10890;

    /**
     * Returns false, changing nothing, when the text is no number. Empty text counts as 0, so
     * clearing a field clears the others.
     */
    public final boolean convert(String text, int unit) {
        double value;
        try {
            value = text.isEmpty() ? 0.0 : Double.parseDouble(text);
        } catch (NumberFormatException ex) {
            return false;
        }
        double feet = value * squareFeetPer(unit);
        marla = feet / MARLA;
        kanal = feet / KANAL;
        acre = feet / ACRE;
        hectare = feet / HECTARE;
        squareFeet = feet;
        squareMeter = feet / SQUARE_METER;
        aankadam = feet / AANKADAM;
        squareYard = feet / SQUARE_YARD;
        kotha = feet / KOTHA;
        ground = feet / GROUND;
        guntha = feet / GUNTHA;
        chatak = feet / CHATAK;
        rood = feet / ROOD;
        return true;
    }

    private static double squareFeetPer(int unit) {
        switch (unit) {
            case 2: return MARLA;
            case 3: return KANAL;
            case 4: return ACRE;
            case 5: return HECTARE;
            case 7: return SQUARE_METER;
            case 8: return AANKADAM;
            case 10: return SQUARE_YARD;
            case 11: return KOTHA;
            case 12: return GROUND;
            case 13: return GUNTHA;
            case 14: return CHATAK;
            case 15: return ROOD;
            default: return 1.0; // 6, square feet
        }
    }

    /**
     * Up to six decimals with '.', and 0 as an empty field.
     */
    public static String format(Double value) {
        if (value == 0.0) {
            return "";
        }
        DecimalFormat format = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.ENGLISH));
        format.setMaximumFractionDigits(6);
        return format.format(value);
    }
}
