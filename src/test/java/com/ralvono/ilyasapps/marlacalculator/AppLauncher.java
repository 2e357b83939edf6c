/*
 * Drives one full app start under Robolectric with native graphics: it resolves the launcher
 * activity from the package manager instead of naming it, runs it through setup, drains the main
 * looper, renders the window's decor view into a bitmap, writes it out and prints whether the ads
 * manager reports itself initialised.
 */
package com.ralvono.ilyasapps.marlacalculator;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import adsclient.MobileAdsSettingManager;

/**
 * The app's start, as Android would do it (README: `mvn -q test -Dtest=AppLauncher`): Robolectric
 * creates the manifest's application, this starts the launcher activity and saves its screen as a
 * PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // asSubclass throws ClassCastException at once if the launcher component is not an
        // Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs pending main-thread work so that posted tasks finish before the screen is drawn.
        ShadowLooper.idleMainLooper();

        View screen = activity.getWindow().getDecorView();
        // Uses the decor view's size after layout; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Relative to the working directory; the absolute path is the one printed.
        File png = new File("target/screen.png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value 100 has no effect on lossless PNG.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(application.getClass().getSimpleName() + " started; ads initialised: "
                + MobileAdsSettingManager.getInstance().isInitialized);
        System.out.println(launcher.getSimpleName() + " screen saved to " + png);
    }
}
