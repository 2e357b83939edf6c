/*
 * Shared base for the calculator screens: it holds the views, preferences, ad objects and wake
 * lock that subclasses and this package's listeners read and write through public fields. onCreate
 * sets self and takes a timed screen-dim wake lock, and onDestroy drops pending handler work and
 * releases the lock. The options menu offers rate and share, while the copy, share-info and clear
 * helpers back the screens' buttons. initSpinner loads the saved marla size and saveMarla stores
 * it; loadAd puts a fresh AdView in place and leaves the rest to AdLayoutListener. Most methods
 * log exceptions instead of throwing.
 */
package app.calculator.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.ralvono.ilyasapps.marlacalculator.R;

import java.util.ArrayList;

import org.angmarch.views.NiceSpinner;

import adcontrol.AdController;
import ads.AdManager;
import calculation.AreaCalculator;
import app.crashreport.model.AnalyticsLogger;
import logging.Logger;

public abstract class BaseActivity extends AppCompatActivity {

    public AdView adView;

    public SharedPreferences preferences;

    public EditText areaEdit;

    public EditText totalMarlasEdit;

    public AdManager adOverlay;

    public AreaCalculator calculator;


    /**
     * Set to this in onCreate; the helpers use it as their Context, so it is null until onCreate
     * has run.
     */
    public BaseActivity self;
    public AdController adController;



    public final String TAG = "BaseActivity";

    public NiceSpinner marlaSpinner;

    /**
     * The selected marla size as its spinner text. initSpinner replaces it with the saved "Marlas"
     * preference, and saveMarla writes it back.
     */
    public String marlaValue = "225.00";

    /**
     * Created only by AdLayoutListener, so it stays null when no layout pass has reached that
     * listener; onDestroy checks for this.
     */
    public Handler handler;

    /**
     * Acquired in onCreate and released in onDestroy.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * Guards AdLayoutListener so ad setup runs at most once for each activity instance.
     */
    public boolean adLoaded = false;


    /**
     * Built with 25 and this activity, posted by AdLayoutListener and removed again in onDestroy.
     */
    public final AdLoadRunnable adLayoutRunnable = new AdLoadRunnable(25, this);

    public Button resetButton;

    public Button copyButton;

    public Button shareButton;

    /**
     * Hides the soft keyboard from the window of the focused view. It does nothing when there is
     * no input method service or no focused view. HIDE_NOT_ALWAYS does not close a keyboard that
     * was shown with SHOW_FORCED.
     */
    public final void hideKeyboard() {
        try {

            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

            if (inputMethodManager != null && getCurrentFocus() != null) {

                View currentFocus = getCurrentFocus();

                if (currentFocus != null) {

                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                }

            }

        } catch (Exception exception) {

            Logger.logError(this.TAG, exception);

        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Must come first, because the wake lock request and every later helper use self as their
        // Context.
        this.self = this;

        // The timeout form of acquire releases the lock after 10 * 60 * 1000 = 600,000 ms, i.e. 10
        // minutes, or sooner when onDestroy releases it.
        try {

            // SCREEN_DIM_WAKE_LOCK keeps the screen on, possibly dimmed, while held. A failure
            // here is only logged, which leaves wakeLock null or not held; onDestroy checks for
            // both.
            this.wakeLock = ((PowerManager) getSystemService(POWER_SERVICE))
                    .newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, this.TAG);
            this.wakeLock.acquire(10 * 60 * 1000L);

        } catch (Exception exception) {

            Logger.logError(this.TAG, exception);

        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu, menu);

        return true;

    }


    @Override
    public final void onDestroy() {

        try {

            // No layout pass may have created the handler. Removing adLayoutRunnable and then all
            // callbacks and messages (a null token matches every one) keeps queued ad work from
            // running after the activity is gone.
            if (this.handler != null) {

                this.handler.removeCallbacks(this.adLayoutRunnable);

                this.handler.removeCallbacksAndMessages(null);

            }

            // The timed acquire may already have run out after 10 minutes, and releasing a lock
            // that is no longer held throws, hence the isHeld check.
            if (this.wakeLock != null && this.wakeLock.isHeld()) {

                this.wakeLock.release();

            }

            super.onDestroy();

        } catch (Exception exception) {

            Logger.logError(this.TAG, exception);

        }

    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {

        try {

            // rate and share are handled here and return true. Any other id goes to the
            // superclass, whose result is returned; an exception is logged and still returns true.
            int id = menuItem.getItemId();

            if (id == R.id.rate) {

                rateApp();

            } else if (id == R.id.share) {

                shareApp();

            } else {

                return super.onOptionsItemSelected(menuItem);

            }

        } catch (Exception exception) {

            Logger.logError(this.TAG, exception);

        }

        return true;

    }



    /**
     * Records the clear; the screens override it to empty their fields first.
     */
    public void clearData() {

        AnalyticsLogger.logEvent(this.self, "clear");

    }

    /**
     * Copies the text as a plain clip labelled with the app name, then shows a confirmation toast.
     * Logger.currentToast holds the one toast these screens show.
     */
    public final void copyToClipboard(String text) {
        try {
            ((ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText
                            (getApplication().getString(R.string.app_name), text));

            // Replace any toast that is still showing
            Toast toast = Logger.currentToast;

            if (toast != null) {

                toast.cancel();

            }

            (Logger.currentToast = Toast.makeText(this.self, "Copied to clipboard", Toast.LENGTH_LONG)).show();

            AnalyticsLogger.logEvent(this.self, "copy");

        } catch (Exception exception) {

            Logger.logError(this.TAG, exception);

        }
    }

    /**
     * Fills the spinner with three marla sizes and selects the saved one. areaEdit and
     * totalMarlasEdit must be assigned before this call to be disabled.
     */
    public void initSpinner() {

        // preferences is assigned here and not in onCreate, so saveMarla works only after
        // initSpinner has run.
        this.preferences = PreferenceManager.getDefaultSharedPreferences(this.self);

        this.marlaSpinner = findViewById(R.id.marlaEditText);

        if (this.marlaSpinner != null) {

            ArrayList arrayList = new ArrayList();

            arrayList.add("225.00");

            arrayList.add("250.00");

            arrayList.add("272.25");

            ArrayAdapter arrayAdapter =
                    new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);

            this.marlaSpinner.setAdapter(arrayAdapter);

            this.preferences = PreferenceManager.getDefaultSharedPreferences(this.self);

            // Defaults to 225.00, the first entry, when nothing has been saved yet.
            this.marlaValue = this.preferences.getString("Marlas", "225.00");

            if (this.marlaValue != null) {
                // getPosition returns -1 when the saved string matches none of the three entries
                // exactly, for example "225" instead of "225.00"; that -1 is passed on to
                // setSelectedIndex unchanged.
                int position = arrayAdapter.getPosition(this.marlaValue);

                this.marlaSpinner.setSelectedIndex(position);

            }

        }

        if (this.areaEdit != null) {
            this.areaEdit.setEnabled(false);
        }
        if (this.totalMarlasEdit != null) {
            this.totalMarlasEdit.setEnabled(false);
        }
    }


    public final void rateApp() {
        Intent intent;
        try {
            // Tries the store app's market URI first; if no activity handles it, the
            // ActivityNotFoundException branch opens the web page for the same package id. The
            // flags keep the store screen out of this task's history and open it as a separate
            // document.
            Uri uri = Uri.parse("market://details?id=" + this.self.getPackageName());

            intent = new Intent(Intent.ACTION_VIEW, uri);

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

            startActivity(intent);

            AnalyticsLogger.logEvent(this.self, "rate");

        } catch (ActivityNotFoundException ignore) {

            // Only the market URI path logs the "rate" event; this web fallback logs none.
            Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=" + this.self.getPackageName());

            intent = new Intent(Intent.ACTION_VIEW, uri);

            startActivity(intent);

        } catch (Exception exception) {

            Logger.logError(this.TAG, exception);

        }

    }

    /**
     * Writes marlaValue under the same "Marlas" key that initSpinner reads; apply saves in the
     * background without blocking the UI thread.
     */
    public final void saveMarla() {

        SharedPreferences.Editor edit = this.preferences.edit();

        edit.putString("Marlas", this.marlaValue);

        edit.apply();

    }

    /**
     * Opens a chooser to send a plain-text invite made of a greeting line and the app's store
     * link, with the app name as subject. The "share" event is logged only after startActivity
     * returns.
     */
    public final void shareApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);

            intent.setType("text/plain");

            String storeLink = "https://play.google.com/store/apps/details?id=" + this.self.getPackageName();

            String shareText = "Hi, download this app:\n" + storeLink;

            intent.putExtra(Intent.EXTRA_SUBJECT, this.self.getString(R.string.app_name));

            intent.putExtra(Intent.EXTRA_TEXT, shareText);

            startActivity(Intent.createChooser(intent, "Sharing Option"));

            AnalyticsLogger.logEvent(this.self, "share");

        } catch (Exception exception) {

            Logger.logError(this.TAG, exception);

        }

    }

    /**
     * Appends the store link straight after the caller's text with no separator, so the text
     * should end in a newline or space. For example, "Area: 5\n" is sent as that line followed by
     * the link for this package.
     */
    public final void shareInfo(String text) {
        try {

            StringBuilder sb = new StringBuilder();

            sb.append(text);

            sb.append("http://play.google.com/store/apps/details?id=");

            sb.append(this.self.getPackageName());

            Intent intent = new Intent(Intent.ACTION_SEND);

            intent.setType("text/plain");

            intent.putExtra(Intent.EXTRA_SUBJECT, getApplication().getString(R.string.app_name));

            intent.putExtra(Intent.EXTRA_TEXT, sb.toString());

            startActivity(Intent.createChooser(intent, "Sharing Option"));

            AnalyticsLogger.logEvent(this.self, "share_info");

        } catch (Exception exception) {

            Logger.logError(this.TAG, exception);

        }
    }


    /**
     * Empties the adLayout container, adds a new AdView and registers an AdLayoutListener on the
     * container's view tree, so the AdManager is built only after layout. adLoaded limits that
     * setup to one run. Any failure, such as a layout with no adLayout view, is logged.
     */
    public final void loadAd(Activity activity) {

        try {

            LinearLayout linearLayout = findViewById(R.id.adLayout);

            linearLayout.removeAllViews();

            this.adView = new AdView(this);

            linearLayout.addView(this.adView);

            linearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new AdLayoutListener(this, activity));

        } catch (Exception exception) {

            Logger.logError(this.TAG, exception);

        }

    }
}
