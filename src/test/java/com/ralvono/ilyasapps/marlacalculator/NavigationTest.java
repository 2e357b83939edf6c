/*
 * Checks the app's navigation under Robolectric: the application starts ads once, the home screen
 * and the two shape menus open the expected screens, and the options menu rates and shares the
 * app. Ads initialisations and interstitials are counted from log lines under the tag Ads, so each
 * count covers every such line logged during the test.
 */
package com.ralvono.ilyasapps.marlacalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import adsclient.MobileAdsSettingManager;
import app.calculator.ui.BaseActivity;
import com.ralvono.ilyasapps.marlacalculator.Helper.MyApplication;
import com.ralvono.ilyasapps.marlacalculator.articles.activity_articles;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    private static final String STORE = "play.google.com/store/apps/details?id=com.ralvono.ilyasapps.marlacalculator";

    @Test
    public void startInitialisesAdsOnceAndHomeOpensTheFourParts() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        // The application's onCreate already ran when Robolectric created it.
        assertTrue(MobileAdsSettingManager.getInstance().isInitialized);
        // Counts the Initializing lines logged so far; calling onCreate a second time must not add
        // another one.
        long initialisations = initialisations();
        application.onCreate();
        assertEquals(initialisations, initialisations());

        activity_home home = Robolectric.buildActivity(activity_home.class).setup().get();
        // The four home buttons, each checked by the class name of the component it starts.
        assertOpens(home, R.id.btnAreaCalculator, MarlaCalculatorsHomeActivity.class);
        assertOpens(home, R.id.btnAreaConversion, area_conversion.class);
        assertOpens(home, R.id.btnPriceEstimator, activity_price_estimator.class);
        assertOpens(home, R.id.btnLegalGuidelines, activity_articles.class);
    }

    @Test
    public void marlaCalculatorsMenuOpensEachShapeThenTheInterstitial() {
        MarlaCalculatorsHomeActivity menu = Robolectric.buildActivity(MarlaCalculatorsHomeActivity.class).setup().get();
        // cards, buttons and screens are parallel arrays: index i in each belongs to the same
        // shape.
        int[] cards = {R.id.layoutTriangle, R.id.layoutSquare, R.id.layoutRectangle, R.id.layoutCircle, R.id.layoutParallelogram,
                R.id.layoutTrapezium, R.id.layoutRhombus, R.id.layoutFourSides, R.id.layoutFourSidesDiagonal};
        int[] buttons = {R.id.btnTriangle, R.id.btnSquare, R.id.btnRectangle, R.id.btnCircle, R.id.btnParallelogram,
                R.id.btnTrapezium, R.id.btnRhombus, R.id.btnFourSides, R.id.btnFourSidesDiagonal};
        Class<?>[] screens = {TriangleActivity.class, SquareActivity.class, RectangleActivity.class, CircleActivity.class,
                ParallelogramActivity.class, trapezium.class, rhombus.class, FourSideActivity.class, FourSideDiagonalActivity.class};
        // Both the card and the button of each of the nine shapes are clicked in turn.
        for (int i = 0; i < screens.length; i++) {
            assertOpens(menu, cards[i], screens[i]);
            assertOpens(menu, buttons[i], screens[i]);
        }
        // Nine shapes × two views = 18 clicks, each expected to show one interstitial.
        assertEquals(18, interstitialsShown());
    }

    @Test
    public void areaCalculatorButtonsOpenEachShapeThenTheInterstitial() {
        AreaCalculatorActivity menu = Robolectric.buildActivity(AreaCalculatorActivity.class).setup().get();
        // Eight buttons here, with no diagonal screen; note that the four-sides button id is
        // btnFourSide.
        assertOpens(menu, R.id.btnTriangle, TriangleActivity.class);
        assertOpens(menu, R.id.btnSquare, SquareActivity.class);
        assertOpens(menu, R.id.btnRectangle, RectangleActivity.class);
        assertOpens(menu, R.id.btnCircle, CircleActivity.class);
        assertOpens(menu, R.id.btnParallelogram, ParallelogramActivity.class);
        assertOpens(menu, R.id.btnTrapezium, trapezium.class);
        assertOpens(menu, R.id.btnRhombus, rhombus.class);
        assertOpens(menu, R.id.btnFourSide, FourSideActivity.class);
        // One interstitial per button click, 8 in all.
        assertEquals(8, interstitialsShown());
    }

    @Test
    public void menuRatesThroughTheStoreOrTheWebAndSharesTheApp() {
        SquareActivity activity = Robolectric.buildActivity(SquareActivity.class).setup().get();
        assertTrue(shadowOf(activity).clickMenuItem(R.id.rate));
        assertEquals(Uri.parse("market://details?id=com.ralvono.ilyasapps.marlacalculator"), shadowOf(activity).getNextStartedActivity().getData());

        // No store app: the web page opens instead.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.rate);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
        // Turned off again so the share chooser can start without any resolver.
        shadowOf(activity.getApplication()).checkActivities(false);

        shadowOf(activity).clickMenuItem(R.id.share);
        // A chooser wraps the send intent in EXTRA_INTENT, so the text is read from the wrapped
        // one.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hi, download this app:\nhttps://" + STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Clicks the view, then compares the class name of the next started component.
     */
    private static void assertOpens(Activity from, int id, Class<?> screen) {
        from.findViewById(id).performClick();
        // getNextStartedActivity consumes the intent, so each check sees only its own click.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    private static long initialisations() {
        return adsLogs("Initializing");
    }

    private static long interstitialsShown() {
        return adsLogs("Interstitial shown");
    }

    private static long adsLogs(String start) {
        // Counts messages under the tag Ads that begin with the given text.
        return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(start)).count();
    }
}
