/*
 * Drives the update check and install under Robolectric against a loopback server. feed() builds a
 * real APK with aapt, serves it beside a JSON feed, points the "updateFeedUrl" preference at the
 * feed, posts a connected status and makes the :vpn process look alive; a test must call it before
 * Ui.launch() so the activity sees all of this. The first test follows a newer version from banner
 * through the unknown-sources settings screen to an ACTION_VIEW on the update provider. The second
 * expects only an up-to-date toast. The third skips feed() and expects the connect-first toast.
 */
package com.alvelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import unnamed.ConnectionStatus;
import unnamed.SetBase;

/** The update check against a feed on loopback, and the install through the update provider. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    /**
     * Assigned by feed() and left null in tests that never call it, which is why stop() checks it.
     */
    private HttpServer server;

    @After
    public void stop() {
        if (server != null) {
            // A delay of zero stops the server without waiting for open exchanges, so each test
            // frees its port at once.
            server.stop(0);
        }
    }

    /** Serves a feed announcing versionCode and an APK of this package built with that version code. */
    private void feed(int versionCode) throws Exception {
        // The APK is built before the server starts, so the handler captures finished bytes and a
        // failing aapt fails the test here.
        byte[] apk = apk(versionCode);
        // For versionCode 2 this reads {"versionCode":2,"versionName":"2.0","apk":"app.apk"}.
        String json = "{\"versionCode\":" + versionCode + ",\"versionName\":\"" + versionCode + ".0\",\"apk\":\"app.apk\"}";
        // Any path other than /feed.json and /app.apk yields null, which Ui.serve answers with
        // 404.
        server = Ui.serve(path -> path.equals("/feed.json") ? json.getBytes(StandardCharsets.UTF_8) : path.equals("/app.apk") ? apk : null);
        // commit() writes synchronously, so the activity launched afterwards already reads this
        // URL.
        Ui.context().getSharedPreferences("ui", 0).edit().putString("updateFeedUrl", Ui.url(server, "/feed.json")).commit();
        SetBase.post(Ui.context(), new ConnectionStatus("connected", null, "ok", null, null, null, 56));
        Ui.vpnProcessRunning();
    }

    /** A minimal APK of this package: its manifest compiled by aapt. */
    private static byte[] apk(int versionCode) throws Exception {
        // A fresh temp directory per call keeps builds for different version codes apart.
        File dir = Files.createTempDirectory("apk").toFile();
        File manifest = new File(dir, "AndroidManifest.xml");
        Files.writeString(manifest.toPath(), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"com.alvelio.app\" "
                + "android:versionCode=\"" + versionCode + "\" android:versionName=\"" + versionCode + ".0\"><application/></manifest>");
        File apk = new File(dir, "app.apk");
        // -M names the manifest, -I the framework resources to link against and -F the output APK;
        // -f overwrites it, and inheritIO sends aapt's output to the test log.
        Process aapt = new ProcessBuilder("aapt", "package", "-f", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        // Any exit code other than 0 fails the test before the output is read.
        assertEquals(0, aapt.waitFor());
        return Files.readAllBytes(apk.toPath());
    }

    @Test
    public void aNewerVersionShowsTheBannerAndInstallsThroughTheProvider() throws Exception {
        // theSameVersionOnRequestIsUpToDate shows version 1 counts as current, so 2 is newer.
        feed(2);
        MainActivity activity = Ui.launch();
        Ui.click(activity, activity.getString(R.string.check_updates));
        String banner = activity.getString(R.string.update_available, "2.0");
        // The check finishes off the main thread; await polls up to 200 times at 25 ms, about 5 s,
        // idling the looper so the posted result reaches the views.
        Ui.await(() -> Ui.texts(activity).contains(banner));

        // without the install permission the system's permission screen opens first
        Ui.click(activity, activity.getString(R.string.install));
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());

        // granted there, the result installs the APK through the update provider
        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // The install follows only when this result arrives after installs have been allowed.
        shadowOf(activity).receiveResult(settings, android.app.Activity.RESULT_OK, null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The URI is also the failure message, so a mismatch shows what was started.
        assertTrue(install.getData().toString(), install.getData().toString().startsWith("content://com.alvelio.app.updateprovider/"));
        assertTrue(install.getData().getPath().endsWith("/alvelio_update.apk"));
    }

    @Test
    public void theSameVersionOnRequestIsUpToDate() throws Exception {
        feed(1);
        // checked a moment ago, so the launch starts no automatic check that would swallow the tap
        Ui.context().getSharedPreferences("ui", 0).edit().putLong("updateChecked", System.currentTimeMillis()).commit();
        MainActivity activity = Ui.launch();
        Ui.click(activity, activity.getString(R.string.check_updates));
        // The toast is read only once the check has stopped running.
        Ui.await(() -> !activity.updateCheckRunning);
        assertEquals(activity.getString(R.string.update_up_to_date), ShadowToast.getTextOfLatestToast());
        // A version that is not newer is never downloaded, so no update file is kept.
        assertTrue(activity.updateFile == null);
    }

    @Test
    public void checkingNeedsAConnection() {
        MainActivity activity = Ui.launch();
        Ui.click(activity, activity.getString(R.string.check_updates));
        // No await is needed: the refusal is shown by the time click() has idled the looper.
        assertEquals(activity.getString(R.string.connect_to_check_updates), ShadowToast.getTextOfLatestToast());
    }
}
