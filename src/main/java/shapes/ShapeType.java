/*
 * Holds only string constants; each value is the lowercase shape name, with FOUR_SIDE written as
 * four_side.
 */
package shapes;

/**
 * Shape names for the analytics events.
 */
public final class ShapeType {
    public static final String TRIANGLE = "triangle";
    public static final String SQUARE = "square";
    public static final String RECTANGLE = "rectangle";
    /**
     * Passed to AnalyticsLogger.logShapeOpened, this becomes the event open_circle.
     */
    public static final String CIRCLE = "circle";
    public static final String PARALLELOGRAM = "parallelogram";
    public static final String TRAPEZIUM = "trapezium";
    public static final String RHOMBUS = "rhombus";
    public static final String FOUR_SIDE = "four_side";
}
