/*
 * Picks the screen, builds it with Robolectric's full lifecycle setup and lets posted main-thread
 * work run. It then draws the window's decor view into an ARGB bitmap and saves it. The server is
 * stopped in finally even when a step fails.
 */
package com.brisavik.excel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.brisavik.excel.stubs.VideoServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app in its host here, Robolectric: the stand-in video service comes up, the
 * manifest's launcher activity (or the manifest's activity named by -Dactivity) is launched, and
 * a screenshot of its screen is written to target/ as PNG. Run by name:
 * mvn test -Dtest=StartApp [-Dactivity=PrivacyPolicyActivity]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        VideoServer server = VideoServer.start(new File("stubs/videos.json"));
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            String name = System.getProperty("activity");
            // The name may be a full class name or a simple name. If several manifest activities
            // match, the last one wins, and with no match the launcher intent is kept.
            if (name != null) {
                for (ActivityInfo info : context.getPackageManager().getPackageInfo(
                        context.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
                    // Matching on "." + name keeps a simple name from matching by suffix alone, so
                    // PolicyActivity does not match PrivacyPolicyActivity.
                    if (info.name.equals(name) || info.name.endsWith("." + name)) {
                        intent = new Intent().setClassName(context, info.name);
                    }
                }
            }
            // When the manifest has no launcher and no name matched, intent is null and this line
            // throws a NullPointerException.
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Runs work posted during setup, such as pending layout passes, before the screen is
            // drawn.
            shadowOf(Looper.getMainLooper()).idle();

            View root = activity.getWindow().getDecorView();
            // The decor view has a non-zero size only after layout, and createBitmap throws on a
            // zero width or height.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The target folder must already exist, because FileOutputStream does not create
            // folders.
            File png = new File("target/" + screen.getSimpleName() + ".png").getAbsoluteFile();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png);
        } finally {
            server.stop();
        }
    }
}
