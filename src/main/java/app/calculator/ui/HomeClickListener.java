/*
 * Opens one of four screens from the home screen when a button is tapped, choosing the target by
 * the id fixed at construction. Id 0 opens the marla calculators list, 1 area conversion and 2 the
 * price estimator; any other id opens the articles screen.
 */
package app.calculator.ui;

import android.content.Intent;
import android.view.View;

import com.ralvono.ilyasapps.marlacalculator.MarlaCalculatorsHomeActivity;
import com.ralvono.ilyasapps.marlacalculator.activity_home;
import com.ralvono.ilyasapps.marlacalculator.activity_price_estimator;
import com.ralvono.ilyasapps.marlacalculator.area_conversion;
import com.ralvono.ilyasapps.marlacalculator.articles.activity_articles;

public final class HomeClickListener implements View.OnClickListener {
    public final int mId;
    public final activity_home mActivity;

    public HomeClickListener(activity_home pActivity, int pId) {
        mId = pId;
        mActivity = pActivity;
    }

    @Override
    public void onClick(View pV) {
        switch (mId) {
            case 0: {
                // The Intent uses the application context only to name the target class.
                // startActivity is called on the activity itself, so the new screen is started
                // from that activity.
                mActivity.startActivity(new Intent(mActivity.getApplicationContext(), MarlaCalculatorsHomeActivity.class));
                break;
            }
            case 1: {
                mActivity.startActivity(new Intent(mActivity.getApplicationContext(), area_conversion.class));
                break;
            }
            case 2: {
                mActivity.startActivity(new Intent(mActivity.getApplicationContext(), activity_price_estimator.class));
                break;
            }
            default: {
                mActivity.startActivity(new Intent(mActivity.getApplicationContext(), activity_articles.class));
                break;
            }
        }
    }
}
