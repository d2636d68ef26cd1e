/*
 * Runs the app through a full start inside Robolectric with an ApiServer kept up for the whole
 * test and stopped in the finally block. The launcher page is resolved from the package's
 * MAIN/LAUNCHER intent and built. Then, for up to 40 rounds, every page that an open page asked to
 * start is built in turn, until the launcher's module pager is visible. An ActivityMonitor records
 * which page started each intent, so the consent page's result can be handed back to the page that
 * asked for it.
 */
package net.valrorel.app.ui.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.netflow.goldmedalgem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import apiserver.ApiServer;
import app.sdk.core.activity.PrivacyActivity;
import content.ContentStart;

/**
 * Starts the app as Android does (the manifest's Application and its module initializers, then the
 * LAUNCHER page) with the stand-in API server on the manifest's port, agrees to the privacy policy,
 * lets the splash run out, and prints each screen it reaches with its visible texts. The main
 * screen is saved as target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun {

    @Test
    public void start() throws Exception {
        ApiServer server = ApiServer.start(ApiServer.DEFAULT_PORT);
        try {
            run();
        } finally {
            server.stop();
        }
    }

    private void run() throws Exception {
        // Must come before any page is built, so the app finds its own task already running with
        // MainActivity on top.
        StartDevice.taskRunning();
        ContentStart.initializers();
        // Resolves the launcher page the way a home screen would: the package's MAIN/LAUNCHER
        // intent is queried and the first match becomes the explicit component. With no match,
        // get(0) throws IndexOutOfBoundsException.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());

        // Robolectric keeps one queue of started pages for all pages: note which page starts each one.
        Map<Intent, Activity> startedBy = new IdentityHashMap<>();
        // Robolectric calls monitors on each startActivity. Returning null lets the start go ahead
        // unchanged while its caller is noted. Starts from a context that is not an Activity are
        // not recorded. The map compares keys by identity because Intent has no value equality.
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Context who, Intent intent, Bundle options) {
                if (who instanceof Activity) {
                    startedBy.put(intent, (Activity) who);
                }
                return null;
            }
        });
        Activity launcher = start(launch, null);
        List<Activity> open = new ArrayList<>();
        open.add(launcher);
        // Each round starts the pending page of every open page. A round that starts nothing
        // advances the main looper one second, so timers such as the splash countdown can fire.
        // The loop stops early once the launcher shows its pager.
        for (int step = 0; step < 40 && !isMainShown(launcher); step++) {
            boolean moved = false;
            // Iterates over a copy because pages started during this round are appended to open.
            for (Activity activity : new ArrayList<>(open)) {
                Intent next = shadowOf(activity).getNextStartedActivity();
                // Skips pages with nothing queued, and intents without an explicit component,
                // which cannot be mapped to a class.
                if (next == null || next.getComponent() == null) {
                    continue;
                }
                Activity page = start(next, activity);
                open.add(page);
                moved = true;
                // A consent page is accepted by clicking its positive button. Its result code and
                // data are then delivered to the page that started it, as Android would on return
                // from startActivityForResult.
                if (page instanceof PrivacyActivity) {
                    System.out.println("-> tap 同意");
                    page.findViewById(R.id.tv_positive).performClick();
                    shadowOf(startedBy.get(next)).receiveResult(next, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
                }
            }
            if (!moved) {
                // The real sleep gives background threads time to progress, while the main looper
                // only moves when idleFor is called.
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            }
            // Finished pages are dropped so their start queues are not polled again.
            open.removeIf(Activity::isFinishing);
        }
        // Runs even if the 40 rounds end without the main screen, so the last state is still
        // printed and saved.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        printScreen(launcher);
        File png = new File("target/main-screen.png");
        save(launcher, png);
        System.out.println("Main screen picture: " + png.getAbsolutePath());
    }

    /**
     * Loads the class named by the intent's component and runs it through setup(): create, start,
     * resume and visible. This ensures its views exist before printing. A class that is not an
     * Activity fails in asSubclass with ClassCastException.
     */
    private static Activity start(Intent intent, Activity from) {
        Class<? extends Activity> page;
        try {
            page = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Activity activity = Robolectric.buildActivity(page, intent).setup().get();
        printScreen(activity);
        return activity;
    }

    /**
     * The main screen counts as shown only once the launcher's module_pager exists and is VISIBLE;
     * it stays INVISIBLE while the splash runs.
     */
    private static boolean isMainShown(Activity launcher) {
        View pager = launcher.findViewById(R.id.module_pager);
        return pager != null && pager.getVisibility() == View.VISIBLE;
    }

    /**
     * Prints the page's class name, marked closed when it is finishing, then one line per visible
     * non-blank text in depth-first view order.
     */
    static void printScreen(Activity activity) {
        System.out.println("=== " + activity.getClass().getName() + (activity.isFinishing() ? " (closed)" : ""));
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            System.out.println("  " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view skips its whole subtree, so texts inside hidden containers are
        // never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().trim();
            if (!text.isEmpty()) {
                // Newlines become spaces so each text stays on one output line.
                texts.add(text.replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Draws the decor view over a white ARGB_8888 bitmap at its laid-out size. The max with 1
     * keeps a view with zero width or height from making createBitmap throw; it yields a 1x1 image
     * instead. NATIVE graphics mode makes the drawing real. The parent folder is created when
     * absent, and the quality value of 100 has no effect on lossless PNG.
     */
    private static void save(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        root.draw(canvas);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
