package com.alvelio.app;

import static com.alvelio.app.Ui.await;
import static com.alvelio.app.Ui.click;
import static com.alvelio.app.Ui.launch;
import static com.alvelio.app.Ui.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.SavedEntry;
import unnamed.ServerEntry;

/** Adding servers from the main screen: a subscription URL, a pasted share link, an empty clipboard. */
@RunWith(RobolectricTestRunner.class)
public class ServersTest {
    private static final String LINKS = "vless://11111111-2222-3333-4444-555555555555@127.0.0.1:443?encryption=none&type=tcp#DE-1\n"
            + "trojan://secret@127.0.0.1:8443?security=tls#NL-2\n";

    @Test
    public void aSubscriptionUrlAddsItsServers() throws Exception {
        byte[] body = Base64.encode(LINKS.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        HttpServer server = Ui.serve(path -> body);
        try {
            MainActivity activity = launch();
            click(activity, activity.getString(R.string.add_by_text));
            field(activity.getWindow().getDecorView()).setText(Ui.url(server, "/sub"));
            ShadowLooper.idleMainLooper();
            click(activity, activity.getString(R.string.add));

            await(() -> texts(activity).contains("NL-2"));
            SavedEntry entry = (SavedEntry) activity.settings.subscriptions.get(0);
            assertEquals("127.0.0.1", entry.label);
            assertEquals(2, entry.servers.size());
            assertTrue(entry.updated > 0);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aPastedShareLinkBecomesALocalServer() throws Exception {
        MainActivity activity = launch();
        activity.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("", LINKS.split("\n")[0]));
        click(activity, activity.getString(R.string.add_from_clipboard));

        await(() -> texts(activity).contains("DE-1"));
        assertEquals("vless", ((ServerEntry) activity.settings.localServers.get(0)).outbound.getString("protocol"));
    }

    @Test
    public void anEmptyClipboardIsToldToTheUser() {
        MainActivity activity = launch();
        click(activity, activity.getString(R.string.add_from_clipboard));
        assertEquals(activity.getString(R.string.clipboard_empty), ShadowToast.getTextOfLatestToast());
    }

    private static EditText field(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
