/*
 * Gives each test a running config server and helpers that drive the app from screen to screen.
 * startConfigServer serves a temporary copy of the stub configs and points config.server at it
 * before any test starts the app. stopConfigServer shuts the server down after the class. started
 * advances the main thread until an activity starts another, and open builds that next activity
 * from its intent. startApp and openFromMenu chain these from launch or from a menu tap.
 */
package nine.fold.yeight;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import nine.fold.yeight.activity.LauncherActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Runs the app as it runs for a user: from LauncherActivity, against the config server stand-in
 * serving a copy of stubs/config, following each screen the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static Path configs;
    private static HttpServer server;

    @BeforeClass
    public static void startConfigServer() throws Exception {
        // Copying to a temporary directory lets a test change a config without touching the files
        // under stubs/config.
        configs = Files.createTempDirectory("config");
        for (File file : new File("stubs/config").listFiles()) {
            Files.copy(file.toPath(), configs.resolve(file.getName()));
        }
        // Port 0 lets the system choose a free port, which is read back for the property.
        server = ConfigServer.start(0, configs.toFile());
        System.setProperty("config.server", "http://localhost:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopConfigServer() {
        server.stop(0);
    }

    /** Waits, running the main thread and its clock, until the activity starts another one. */
    protected static Intent started(Activity from) throws InterruptedException {
        // Up to 300 rounds, each advancing the main-thread clock by 100 ms, allow 30 s of app
        // time. The 10 ms real sleep gives background threads, such as network replies, time to
        // post their results.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(from).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("nothing started from " + from);
    }

    /** Creates and shows the activity that this one started, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Activity from) throws Exception {
        Intent intent = started(from);
        assertNotNull(intent.getComponent());
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup runs the activity through create, start and resume, so its views exist.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the view and lets the main thread run what the tap posted. */
    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app and returns the main menu it reaches. */
    protected static MainActivity startApp() throws Exception {
        return open(Robolectric.setupActivity(LauncherActivity.class));
    }

    /** Taps a menu entry and returns the screen it opens. */
    protected static <T extends Activity> T openFromMenu(MainActivity main, int id) throws Exception {
        tap(main.findViewById(id));
        return open(main);
    }
}
