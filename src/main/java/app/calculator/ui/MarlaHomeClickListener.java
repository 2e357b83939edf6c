/*
 * Opens a shape calculator screen from the marla calculators list and records which shape was
 * opened. The id fixed at construction picks both the activity class and the ShapeType that is
 * logged. Ids 9 to 16 repeat the targets of 1 to 8, while id 0 and any id outside 1 to 16 open the
 * triangle screen. Each tap makes two calls in order: openActivity on the host activity, then
 * AnalyticsLogger.logShapeOpened with the host's self field.
 */
package app.calculator.ui;

import android.view.View;

import app.crashreport.model.AnalyticsLogger;
import com.ralvono.ilyasapps.marlacalculator.CircleActivity;
import com.ralvono.ilyasapps.marlacalculator.FourSideActivity;
import com.ralvono.ilyasapps.marlacalculator.FourSideDiagonalActivity;
import com.ralvono.ilyasapps.marlacalculator.MarlaCalculatorsHomeActivity;
import com.ralvono.ilyasapps.marlacalculator.ParallelogramActivity;
import com.ralvono.ilyasapps.marlacalculator.RectangleActivity;
import com.ralvono.ilyasapps.marlacalculator.SquareActivity;
import com.ralvono.ilyasapps.marlacalculator.TriangleActivity;
import com.ralvono.ilyasapps.marlacalculator.rhombus;
import com.ralvono.ilyasapps.marlacalculator.trapezium;

import shapes.ShapeType;

public final class MarlaHomeClickListener implements View.OnClickListener {
    /**
     * Ids 0 to 16 name a screen, and ids 9 to 16 give the same screen and log entry as the id
     * minus 8. For example, 12 behaves like 4, opening ParallelogramActivity and logging
     * PARALLELOGRAM.
     */
    public final int mId;
    public final MarlaCalculatorsHomeActivity mActivity;

    public MarlaHomeClickListener(MarlaCalculatorsHomeActivity pActivity, int pId) {
        mId = pId;
        mActivity = pActivity;
    }

    @Override
    public void onClick(View pV) {
        switch (mId) {
            case 0: {
                // openActivity runs before the analytics call, so if it throws, no shape is
                // logged.
                mActivity.openActivity(TriangleActivity.class);
                // The logger's first argument is mActivity.self, not mActivity. ShapeType.TRIANGLE
                // here is the same value the default case logs.
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.TRIANGLE);
                break;
            }
            case 1: {
                mActivity.openActivity(SquareActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.SQUARE);
                break;
            }
            case 2: {
                mActivity.openActivity(RectangleActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.RECTANGLE);
                break;
            }
            case 3: {
                mActivity.openActivity(CircleActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.CIRCLE);
                break;
            }
            case 4: {
                mActivity.openActivity(ParallelogramActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.PARALLELOGRAM);
                break;
            }
            case 5: {
                mActivity.openActivity(trapezium.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.TRAPEZIUM);
                break;
            }
            case 6: {
                mActivity.openActivity(rhombus.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.RHOMBUS);
                break;
            }
            case 7: {
                mActivity.openActivity(FourSideActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.FOUR_SIDE);
                break;
            }
            case 8: {
                // Ids 8 and 16 open FourSideDiagonalActivity but log ShapeType.FOUR_SIDE, the same
                // value as ids 7 and 15, so the logged data do not tell the two four-side screens
                // apart.
                mActivity.openActivity(FourSideDiagonalActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.FOUR_SIDE);
                break;
            }
            case 9: {
                // From here to case 16, each case mirrors the case eight below it: 9 matches 1, 10
                // matches 2, and so on.
                mActivity.openActivity(SquareActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.SQUARE);
                break;
            }
            case 10: {
                mActivity.openActivity(RectangleActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.RECTANGLE);
                break;
            }
            case 11: {
                mActivity.openActivity(CircleActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.CIRCLE);
                break;
            }
            case 12: {
                mActivity.openActivity(ParallelogramActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.PARALLELOGRAM);
                break;
            }
            case 13: {
                mActivity.openActivity(trapezium.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.TRAPEZIUM);
                break;
            }
            case 14: {
                mActivity.openActivity(rhombus.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.RHOMBUS);
                break;
            }
            case 15: {
                mActivity.openActivity(FourSideActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.FOUR_SIDE);
                break;
            }
            case 16: {
                mActivity.openActivity(FourSideDiagonalActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.FOUR_SIDE);
                break;
            }
            default: {
                // Ids above 16 and all negative ids end here and act exactly like id 0.
                mActivity.openActivity(TriangleActivity.class);
                AnalyticsLogger.logShapeOpened(mActivity.self, ShapeType.TRIANGLE);
                break;
            }
        }
    }
}
