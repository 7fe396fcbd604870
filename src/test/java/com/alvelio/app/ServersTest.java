/*
 * Drives server and subscription handling through the main screen. Subscriptions come from a local
 * HttpServer, a clipboard link, or a QR code image that the scanner reads through the
 * "cameraImage" preference. subscribe() sets the served body and adds its URL through the
 * add-by-text dialog. Tests then check the activity's settings, the saved settings or the visible
 * texts.
 */
package com.alvelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.widget.EditText;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpServer;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import javax.imageio.ImageIO;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import unnamed.SavedEntry;
import unnamed.ServerEntry;

/** Servers and subscriptions from the main screen: add by text, refresh, paste, delete, scan a QR code. */
@RunWith(RobolectricTestRunner.class)
public class ServersTest {
    /**
     * A VLESS share link with a WebSocket transport, TLS, a server name and a non-ASCII name. It
     * feeds both the clipboard test and the QR test.
     */
    private static final String LINK = "vless://11111111-2222-3333-4444-555555555555@127.0.0.1:8443?type=ws&path=%2Fws&security=tls&sni=example.org#Дом";
    private HttpServer server;
    /**
     * The server handler reads this field on every request. Calling serveLinks again changes what
     * the next refresh downloads.
     */
    private String body;

    @After
    public void stop() {
        if (server != null) {
            server.stop(0);
        }
    }

    /** Serves a subscription of these servers (base64 share links) and adds its URL through the add-by-text dialog. */
    private MainActivity subscribe(String... names) throws Exception {
        // The body is built before the server starts, and the handler returns it for any path.
        serveLinks(names);
        server = Ui.serve(path -> body.getBytes(StandardCharsets.UTF_8));
        MainActivity activity = Ui.launch();
        addByText(activity, Ui.url(server, "/sub"));
        // Waits until the first server name is on screen, which means the download and parse have
        // finished.
        Ui.await(() -> Ui.texts(activity).contains(names[0]));
        return activity;
    }

    private static void addByText(MainActivity activity, String text) {
        Ui.click(activity, activity.getString(R.string.add_by_text));
        ((EditText) Ui.find(activity.getWindow().getDecorView(), "")).setText(text);
        Ui.click(activity, activity.getString(R.string.add));
    }

    private void serveLinks(String... names) {
        StringBuilder links = new StringBuilder();
        for (String name : names) {
            // Each name becomes one trojan link with the name as its fragment, one per line. The
            // whole text is then base64 encoded as a subscription body.
            links.append("trojan://secret@127.0.0.1:443#").append(name).append('\n');
        }
        body = Base64.getEncoder().encodeToString(links.toString().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void aSubscriptionUrlAddsItsServers() throws Exception {
        MainActivity activity = subscribe("DE-1", "NL-2");
        SavedEntry entry = (SavedEntry) activity.settings.subscriptions.get(0);
        // A subscription added without a label is named after its URL's host.
        assertEquals("127.0.0.1", entry.label);
        assertEquals(2, entry.servers.size());
        assertTrue(entry.updated > 0);
    }

    @Test
    public void anImportFetchesEverySubscriptionAndChangesTheSettingsOnTheMainThread() throws Exception {
        CountDownLatch downloads = new CountDownLatch(1);
        AtomicInteger served = new AtomicInteger();
        // Every request first waits on the downloads latch and is counted. It then returns one
        // link named after the path without its slash, so /s3 yields a server "s3".
        server = Ui.serve(path -> {
            Ui.held(downloads);
            served.incrementAndGet();
            return ("trojan://secret@127.0.0.1:443#" + path.substring(1)).getBytes(StandardCharsets.UTF_8);
        });
        JSONArray subscriptions = new JSONArray();
        for (int i = 0; i < 8; i++) {
            subscriptions.put(new JSONObject().put("url", Ui.url(server, "/s" + i)));
        }
        MainActivity activity = Ui.launch();
        addByText(activity, new JSONObject().put("subscriptions", subscriptions).toString());
        // All eight entries exist before any download is let through.
        Ui.await(() -> activity.settings.subscriptions.size() == 8);
        // the downloads run while the main thread is held: the settings wait for it
        downloads.countDown();
        // Waits up to 200 × 25 ms = 5 s for all eight requests, then another 300 ms for the
        // results to be handed over.
        for (int i = 0; i < 200 && served.get() < 8; i++) {
            Thread.sleep(25);
        }
        Thread.sleep(300);
        // The activity's own entries are still empty, because the results wait for main-thread
        // work that has not run.
        for (Object entry : activity.settings.subscriptions) {
            assertTrue(((SavedEntry) entry).servers.isEmpty());
        }
        // The saved settings end with exactly one server per subscription.
        Ui.await(() -> {
            for (Object entry : unnamed.SettingsLoader.load(activity).subscriptions) {
                if (((SavedEntry) entry).servers.size() != 1) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void aRefreshReplacesTheServers() throws Exception {
        MainActivity activity = subscribe("DE-1", "NL-2");
        serveLinks("FI-3");
        Ui.click(activity, activity.getString(R.string.refresh));
        Ui.await(() -> Ui.texts(activity).contains("FI-3"));
        // A refresh replaces the subscription's servers rather than adding to them.
        assertFalse(Ui.texts(activity).contains("DE-1"));
    }

    @Test
    public void deletingTheSelectedSubscriptionClearsTheSelection() throws Exception {
        MainActivity activity = subscribe("DE-1");
        Ui.click(activity, "DE-1");
        Ui.click(activity, activity.getString(R.string.delete));
        assertFalse(Ui.texts(activity).contains("DE-1"));
        assertEquals("", unnamed.SettingsLoader.load(activity).selectedSubscription);
        // Deleting the subscription that held the selected server clears both the subscription and
        // the server selection.
        assertEquals("", activity.settings.selectedServer);
    }

    @Test
    public void aPastedLinkBecomesALocalServer() throws Exception {
        MainActivity activity = Ui.launch();
        activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", LINK));
        Ui.click(activity, activity.getString(R.string.add_from_clipboard));
        Ui.await(() -> Ui.texts(activity).contains("Дом"));
        JSONObject outbound = ((ServerEntry) activity.settings.localServers.get(0)).outbound;
        JSONObject vnext = outbound.getJSONObject("settings").getJSONArray("vnext").getJSONObject(0);
        assertEquals("vless", outbound.getString("protocol"));
        assertEquals(8443, vnext.getInt("port"));
        assertEquals("11111111-2222-3333-4444-555555555555", vnext.getJSONArray("users").getJSONObject(0).getString("id"));
        // The path arrives percent-encoded in the link and is stored decoded.
        assertEquals("/ws", outbound.getJSONObject("streamSettings").getJSONObject("wsSettings").getString("path"));
    }

    @Test
    public void anEmptyClipboardToasts() {
        MainActivity activity = Ui.launch();
        Ui.click(activity, activity.getString(R.string.add_from_clipboard));
        assertEquals(activity.getString(R.string.clipboard_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aScannedQrCodeAddsTheServer() throws Exception {
        // Renders the link as a 300×300 QR code with a UTF-8 hint, for the non-ASCII name. It is
        // then drawn pixel by pixel as black on white.
        BitMatrix matrix = new QRCodeWriter().encode(LINK, BarcodeFormat.QR_CODE, 300, 300, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 300; y++) {
            for (int x = 0; x < 300; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File png = new File(Ui.context().getCacheDir(), "qr.png");
        ImageIO.write(image, "png", png);
        // The "cameraImage" preference names the file the scanner reads as its camera frames.
        Ui.context().getSharedPreferences("ui", 0).edit().putString("cameraImage", png.getPath()).commit();

        MainActivity activity = Ui.launch();
        Ui.click(activity, activity.getString(R.string.scan_qr));
        // the camera permission is asked through its launcher; granted, the scanner opens and reads the frames
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        shadowOf(activity.getApplication()).grantPermissions("android.permission.CAMERA");
        // Answers the pending permission request as granted; 0 is PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        Ui.await(() -> Ui.texts(activity).contains("Дом"));
        // Once the code is read, the scanner hint is gone from the screen.
        assertFalse(Ui.texts(activity).contains(activity.getString(R.string.scan_qr_hint)));
    }
}
