/*
 * Covers moving settings between installs through the Settings screens: backup to a document and
 * restore from it, restoring an archive in the old format, and sending chosen parts either as a QR
 * image or through a relay code. Navigation goes through tap(), which finds the last visible text
 * and clicks its nearest clickable ancestor. Document pickers are answered with one content URI
 * whose streams are registered on the shadow content resolver. sender() and freshInstall() set up
 * the two ends of a transfer.
 */
package com.alvelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import unnamed.RelayServer;

/** Backup and restore, import from file, and sending settings to another device (QR link, relay code). */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    /**
     * One local server and one rule that sends a domain to the direct outbound.
     */
    private static final String CONFIG = "{\"servers\":[{\"name\":\"Дом\",\"outbound\":{\"protocol\":\"vless\"}}],"
            + "\"routing\":{\"rules\":[{\"label\":\"Работа\",\"domains\":[\"example.org\"],\"target\":{\"type\":\"direct\"}}]}}";
    /**
     * The same URI serves as the backup target and the restore source, through streams registered
     * per test.
     */
    private final Uri document = Uri.parse("content://docs/backup.zip");

    /** A device with the sample server and rule, on Settings. */
    private MainActivity sender() throws Exception {
        MainActivity activity = Ui.launch();
        activity.importConfig(new JSONObject(CONFIG));
        tap(activity, activity.getString(R.string.settings));
        return activity;
    }

    /** A fresh install (no settings file) on Settings. */
    private MainActivity freshInstall() {
        new File(Ui.context().getFilesDir(), "settings.json").delete();
        MainActivity activity = Ui.launch();
        tap(activity, activity.getString(R.string.settings));
        return activity;
    }

    /** Settings › Preferences › Backup. */
    private void openBackup(MainActivity activity) {
        tap(activity, activity.getString(R.string.preferences));
        tap(activity, activity.getString(R.string.backup));
    }

    /** Taps text, then answers the document picker it opened with the document. */
    private void pick(MainActivity activity, String text) {
        tap(activity, text);
        // Answers the picker that the tap opened with RESULT_OK and the document URI, then idles
        // so the activity handles the result.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(document));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void restore(MainActivity activity, byte[] file) {
        shadowOf(activity.getContentResolver()).registerInputStream(document, new ByteArrayInputStream(file));
        pick(activity, activity.getString(R.string.backup_restore));
    }

    @Test
    public void backupThenRestoreGivesTheSameSettings() throws Exception {
        MainActivity activity = sender();
        // The whole settings JSON is compared, so the restore must bring back every part, not only
        // the servers.
        String before = activity.settings.toJson().toString();
        openBackup(activity);
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        shadowOf(activity.getContentResolver()).registerOutputStream(document, file);
        pick(activity, activity.getString(R.string.backup_create));
        // Clears the servers, so the equality can only hold if the restore refills them.
        activity.settings.localServers.clear();
        restore(activity, file.toByteArray());
        assertEquals(before, activity.settings.toJson().toString());
    }

    @Test
    public void oldFormatArchiveRestoresItsServers() throws Exception {
        MainActivity activity = freshInstall();
        openBackup(activity);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // Builds a zip with subscriptions.json, proxies.json and rules.json. Each proxy stores its
        // outbound as a JSON string inside JSON.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("subscriptions.json"));
            out.write("[]".getBytes());
            out.putNextEntry(new ZipEntry("proxies.json"));
            out.write("[{\"protocol\":\"vless\",\"label\":\"Старый\",\"config\":\"{\\\"protocol\\\":\\\"vless\\\"}\"}]".getBytes());
            out.putNextEntry(new ZipEntry("rules.json"));
            out.write("[{\"label\":\"Работа\",\"domain\":[\"example.org\"],\"outboundLabel\":\"__alvelio_follow_current__\"}]".getBytes("UTF-8"));
        }
        restore(activity, zip.toByteArray());
        assertEquals("Старый", ((unnamed.ServerEntry) activity.settings.localServers.get(0)).name);
        // A rule that followed the current server still follows it.
        assertEquals("selected", ((unnamed.RuleEntry) activity.settings.routingSettings.rules.get(0)).target.type);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Локальных серверов: 1"));
    }

    @Test
    public void aFileThatIsNoBackupIsRefused() throws Exception {
        MainActivity activity = sender();
        openBackup(activity);
        // Plain text is not a zip, so the restore refuses it with an error toast.
        restore(activity, "просто текст".getBytes("UTF-8"));
        assertEquals("Ошибка: Это не резервная копия Roadmate", ShadowToast.getTextOfLatestToast());
        // A refused restore leaves the existing single server in place.
        assertEquals(1, activity.settings.localServers.size());
    }

    @Test
    public void chosenPartsSentAsQrImportOnAFreshInstall() throws Exception {
        MainActivity activity = sender();
        tap(activity, activity.getString(R.string.transfer_send));
        // Toggles the DNS and presets parts before sending, so the QR carries that choice of
        // parts.
        tap(activity, activity.getString(R.string.part_dns));
        tap(activity, activity.getString(R.string.presets));
        tap(activity, activity.getString(R.string.send));
        Bitmap qr = ((BitmapDrawable) image(activity.getWindow().getDecorView()).getDrawable()).getBitmap();
        // Copies the 720×720 QR bitmap into a BufferedImage, so ImageIO can write it as the
        // receiver's camera image.
        int[] pixels = new int[720 * 720];
        qr.getPixels(pixels, 0, 720, 0, 0, 720, 720);
        BufferedImage picture = new BufferedImage(720, 720, BufferedImage.TYPE_INT_RGB);
        picture.setRGB(0, 0, 720, 720, pixels, 0, 720);
        File camera = new File(Ui.context().getCacheDir(), "qr.png");
        ImageIO.write(picture, "png", camera);
        Ui.context().getSharedPreferences("ui", 0).edit().putString("cameraImage", camera.getPath()).commit();

        MainActivity receiver = freshInstall();
        // The permission is granted up front, so the scan opens without a permission prompt.
        shadowOf(receiver.getApplication()).grantPermissions("android.permission.CAMERA");
        tap(receiver, receiver.getString(R.string.transfer_receive));
        tap(receiver, receiver.getString(R.string.transfer_scan));
        // The receiver reports the counts it imported. This exact text is the await condition.
        String summary = "Получено: подписок: 0, серверов: 1, правил: 1.";
        Ui.await(() -> Ui.texts(receiver).contains(summary));
        assertEquals("Дом", ((unnamed.ServerEntry) receiver.settings.localServers.get(0)).name);
    }

    @Test
    public void theReceiveScanAsksForTheCameraFirst() {
        MainActivity receiver = freshInstall();
        tap(receiver, receiver.getString(R.string.transfer_receive));
        tap(receiver, receiver.getString(R.string.transfer_scan));
        ShadowActivity.PermissionsRequest request = shadowOf(receiver).getLastRequestedPermission();
        assertEquals("android.permission.CAMERA", request.requestedPermissions[0]);
        // While the request is open, the transfer screen is still showing.
        assertTrue(Ui.texts(receiver).contains(receiver.getString(R.string.transfer_scan)));
        // the grant opens no scanner of the main screen behind Settings
        receiver.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        // Granting from the transfer screen does not show the main screen's camera scanner.
        assertFalse((Boolean) receiver.cameraShown.getValue());
    }

    @Test
    public void uploadThenReceiveByCodeImports() throws Exception {
        relay();
        String code = sendForCode();
        MainActivity receiver = receive(code);
        // The default parts include presets and DNS, so the summary lists them.
        Ui.await(() -> Ui.texts(receiver).contains("Получено: подписок: 0, серверов: 1, пресеты, правил: 1, DNS."));
    }

    @Test
    public void anExpiredCodeReportsFailure() throws Exception {
        relay();
        String code = sendForCode();
        // Advances the main looper clock by eleven minutes, past the countdown shown with the
        // code.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        MainActivity receiver = receive(code);
        Ui.await(() -> Ui.texts(receiver).contains(receiver.getString(R.string.transfer_not_found)));
        // A missing code imports nothing.
        assertTrue(receiver.settings.localServers.isEmpty());
    }

    private static void relay() throws Exception {
        // Stores the relay URL that RelayServer.start returns, so both devices talk to it.
        Ui.context().getSharedPreferences("ui", 0).edit().putString("transfer_relay_url", RelayServer.start(0)).commit();
    }

    /** Sends the default parts and reads the relay's code from the QR dialog ("123456  9:59"). */
    private String sendForCode() throws Exception {
        MainActivity activity = sender();
        tap(activity, activity.getString(R.string.transfer_send));
        tap(activity, activity.getString(R.string.send));
        // A one-element array lets the await lambda store the matching line. The last line
        // starting with six digits and a space wins, and its first six characters are the code.
        String[] line = new String[1];
        Ui.await(() -> {
            for (String text : Ui.texts(activity)) {
                if (text.matches("\\d{6} .*")) {
                    line[0] = text;
                }
            }
            return line[0] != null;
        });
        return line[0].substring(0, 6);
    }

    private MainActivity receive(String code) {
        MainActivity receiver = freshInstall();
        tap(receiver, receiver.getString(R.string.transfer_receive));
        ((EditText) edit(receiver.getWindow().getDecorView())).setText(code);
        // Idles so the field's text change is handled before the Get button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(receiver, receiver.getString(R.string.transfer_get));
        return receiver;
    }

    /** Taps the row or button showing text, the topmost (last) one: a row's title is not itself clickable. */
    private static void tap(MainActivity activity, String text) {
        // A matching view that is not clickable, such as a row's title, hands the tap to its
        // nearest clickable ancestor.
        View view = last(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + Ui.texts(activity));
        }
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View last(View view, String text) {
        // A view counts only if it is a TextView, is shown, and its text equals the text exactly.
        View found = view instanceof android.widget.TextView && view.isShown() && ((android.widget.TextView) view).getText().toString().equals(text) ? view : null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View inner = last(((ViewGroup) view).getChildAt(i), text);
                // Later matches in depth-first order overwrite earlier ones. So a dialog added
                // after the screen wins over the same text behind it.
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    private static ImageView image(View view) {
        return (ImageView) first(view, ImageView.class);
    }

    private static View edit(View view) {
        return first(view, EditText.class);
    }

    private static View first(View view, Class<?> type) {
        // Returns the first shown view of the type in depth-first pre-order, or null when none
        // matches.
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
