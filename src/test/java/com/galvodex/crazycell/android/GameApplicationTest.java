/*
 * Robolectric tests that boot GameApplication as the app under test, so its onCreate has already
 * run before each test. They check config, crash logging, Adjust registration and the path of GSP
 * answers to Unity.
 */
package com.galvodex.crazycell.android;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.galvodex.crazycell.config.GameConfig;
import com.galvodex.crazycell.crashreport.CrashReporter;
import com.galvodex.crazycell.crashreport.DefaultExceptionHandler;
import com.galvodex.crazycell.sdk.adjust.AdjustLifecycleCallbacks;
import com.galvodex.crazycell.sdk.gsp.GspProxy;
import com.galvodex.crazycell.utils.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private Activity launch() throws Exception {
        // Finds the launcher activity from the manifest, then setup() drives it through create,
        // start and resume.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void startsTheApp() throws Exception {
        assertTrue(app instanceof GameApplication);
        assertEquals("googleplay", GameConfig.getInstance().getChannelName());
        assertTrue(GameConfig.getInstance().isLandscape());
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof DefaultExceptionHandler);
        // Application keeps its activity lifecycle callbacks in a private list with no getter, so
        // reflection reads it. Index 0 means Adjust's were registered first.
        List<?> registered = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        assertTrue(registered.get(0) instanceof AdjustLifecycleCallbacks);
        assertFalse(launch().isFinishing());
    }

    @Test
    public void crashLeavesALog() throws Exception {
        // Crashing on a separate thread sends the throwable to the default handler instead of
        // failing the test, and join waits until the log is written.
        Thread thread = new Thread(CrashReporter::Crash);
        thread.start();
        thread.join();
        File[] logs = new File(CrashReporter.CrashLogPath()).listFiles();
        assertTrue(logs.length > 0);
        assertTrue(FileUtils.readFileToString(logs[0]).contains("ArrayIndexOutOfBoundsException"));
    }

    @Test
    public void configRules() throws Exception {
        File file = new File(app.getFilesDir(), "config.json");
        // A config.json in the files directory overrides the channel when GameConfig is
        // initialized again. Truncated JSON leaves getConfig null and landscape off.
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("{\"channel\":\"local\",\"screen_orientation\":\"Landscape\"}");
        }
        GameConfig.init(app);
        assertEquals("local", GameConfig.getInstance().getChannelName());
        assertTrue(GameConfig.getInstance().isLandscape());

        try (FileWriter writer = new FileWriter(file)) {
            writer.write("{\"channel\":");
        }
        GameConfig.init(app);
        assertNull(GameConfig.getInstance().getConfig());
        assertFalse(GameConfig.getInstance().isLandscape());
    }

    @Test
    public void gspAnswersReachTheGame() throws Exception {
        Activity activity = launch();
        GspProxy gsp = GspProxy.getInstance();
        gsp.initBridge(activity);
        // Answers are read back from the Unity log tag. The changeGameUserId calls add no message,
        // so the expected text runs from pay straight to exit, and only exit finishes the
        // activity.
        gsp.login();
        gsp.callPay("Gems", "gems_100");
        gsp.changeGameUserId("1", "42", "player", "0", "3", "100");
        gsp.changeGameUserId("1", "", "player", "0", "3", "100");
        assertFalse(activity.isFinishing());
        gsp.exit();
        assertTrue(activity.isFinishing());
        String answers = "";
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Unity")) {
            answers += item.msg;
        }
        assertTrue(answers, answers.contains("(init|0|)GspProxy.OnGspResult(login|1|not signed in)"
                + "GspProxy.OnGspResult(pay|1|unpaid: gems_100)GspProxy.OnGspResult(exit|0|)"));
    }
}
