/*
 * Works as a command-line launcher for one app screen, driven by system properties. start()
 * resolves the activity and its intent, builds and sets up the screen, and idles the main looper
 * for the set time. It then prints the visible texts, drains the queue of started activities and
 * draws the laid-out decor view to a PNG. printTexts() walks the view tree depth first for the
 * text report.
 */
package com.lormeza.videoplayer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.work.Configuration;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The start command (scripts/start): starts the app under Robolectric, then the activity
 * named by -Dstart.activity (the manifest's launcher by default) with the intent data
 * (-Dstart.data) and extras (-Dstart.extra.N=key=value, value as int:, bool: or strings:a,b),
 * runs its main looper for -Dstart.seconds, prints the texts of its views and the screens it
 * started, and writes a PNG of the screen to -Dstart.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The running application is TestApp, a subclass of App, so the printed superclass name is
        // App's own class.
        System.out.println("Application " + app.getClass().getSuperclass().getName() + " started (onCreate ran)");
        // what WorkManager's startup provider does on a device (Robolectric runs no providers)
        WorkManager.initialize(app, new Configuration.Builder().build());
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // With no start.activity, the manifest's launcher intent supplies both the intent and
            // the class name; a manifest without a launcher ends the run after a message.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent == null) {
                System.out.println("No launcher activity in the manifest");
                return;
            }
            name = intent.getComponent().getClassName();
        } else {
            // A named class gets an intent with only its component set; data and extras are added
            // below in either case.
            intent = new Intent().setClassName(app, name);
        }
        String data = System.getProperty("start.data", "");
        if (!data.isEmpty()) {
            intent.setData(Uri.parse(data));
        }
        // Indexes start at 0 and stop at the first missing one, so extras 0, 1 and 3 add only the
        // first two.
        for (int i = 0; System.getProperty("start.extra." + i) != null; i++) {
            // The limit of 2 splits only at the first =, so a value may itself contain =; an entry
            // with no = has no value and throws here.
            String[] pair = System.getProperty("start.extra." + i).split("=", 2);
            String value = pair[1];
            // The prefixes are 4, 5 and 8 characters long, so count=int:3 adds the int 3 under
            // count, and flag=bool:true adds the boolean true.
            if (value.startsWith("int:")) {
                intent.putExtra(pair[0], Integer.parseInt(value.substring(4)));
            } else if (value.startsWith("bool:")) {
                intent.putExtra(pair[0], Boolean.parseBoolean(value.substring(5)));
            } else if (value.startsWith("strings:")) {
                // The limit of -1 keeps trailing empties, so strings:a,, gives the array a, empty,
                // empty.
                intent.putExtra(pair[0], value.substring(8).split(",", -1));
            } else {
                intent.putExtra(pair[0], value);
            }
        }
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup();
        // start.seconds defaults to 2 and must be a whole number; idleFor advances the looper
        // clock and runs delayed posts that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(Long.parseLong(System.getProperty("start.seconds", "2"))));
        Activity activity = controller.get();
        assertNotNull(activity);
        System.out.println("Screen " + name + (activity.isFinishing() ? " (finishing)" : ""));
        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // Each call removes one intent from the app's queue, so every started screen is printed
        // once and the loop stops at null.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("Started " + next);
        }
        // A decor view that was never laid out has zero size, and a bitmap cannot have zero width
        // or height, so no file is written in that case.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // The class's native graphics mode makes this draw real pixels into the bitmap.
            root.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("start.png", "target/screen.png"));
            // getAbsoluteFile gives even a bare file name a parent directory to create.
            png.getAbsoluteFile().getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screen written to " + png.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Views without an id print only their class and text; views with one also print the
            // resource entry name.
            String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
            System.out.println("  " + view.getClass().getSimpleName() + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
