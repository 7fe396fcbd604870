package unnamed;

import android.util.Base64;

import com.alvelio.app.MainActivity;
import com.alvelio.app.R;
import com.alvelio.core.libXray.ConvertShareLinksToXrayJsonRequest;
import com.alvelio.core.libXray.DecodeSubscriptionTextRequest;
import com.alvelio.core.libXray.LibXray;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Tasks returning a text: 16 refreshes one subscription and 17 adds what the user pasted, typed or
 * scanned (both download and decode in the background and change the settings on the main thread;
 * their text is the toast), 23 toggles a license row.
 */
public final class ActivityTask implements Function0 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActivityTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        try {
            switch (kind) {
                case 16:
                    return refresh((MainActivity) first, (SavedEntry) second);
                case 17:
                    return add((MainActivity) first, ((String) second).trim());
                default:
                    return ((Function1) first).invoke(((LicenseItem) second).name);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /**
     * A JSON config or a transfer link is imported; a subscription URL is added (named from its host, unique) and
     * fetched; anything else is read as share links, which become local servers.
     */
    private static String add(MainActivity activity, String text) throws Exception {
        JSONObject config = null;
        if (text.startsWith("{")) {
            config = new JSONObject(text);
        } else if (text.startsWith(TransferRelay.LINK)) {
            config = TransferRelay.decodeLink(text);
        } else if ((text.startsWith("http://") || text.startsWith("https://")) && !text.contains("\n")) {
            JSONObject subscription = new JSONObject().put("url", text);
            config = new JSONObject().put("subscriptions", new JSONArray().put(subscription));
        }
        if (config != null) {
            JSONObject imported = config;
            return onMain(activity, () -> activity.importConfig(imported));
        }
        ArrayList servers = servers(text);
        return onMain(activity, () -> {
            SettingsStore settings = activity.settings;
            int added = 0;
            for (Object item : servers) {
                ServerEntry server = (ServerEntry) item;
                boolean known = false;
                for (Object local : settings.localServers) {
                    known |= ((ServerEntry) local).name.equals(server.name);
                }
                if (!known) {
                    settings.localServers.add(server);
                    added++;
                }
            }
            settings.save(activity);
            return activity.getString(R.string.got_servers, 0, added);
        });
    }

    /** Downloads the subscription, replaces its servers and renames it unless the user named it. */
    private static String refresh(MainActivity activity, SavedEntry entry) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(entry.url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        String body;
        String title;
        try (InputStream in = connection.getInputStream()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // the profile title header names the subscription ("base64:" marks an encoded one)
            title = connection.getHeaderField("profile-title");
        } finally {
            connection.disconnect();
        }
        DecodeSubscriptionTextRequest request = new DecodeSubscriptionTextRequest();
        request.setText(body);
        ArrayList servers = servers(LibXray.decodeSubscriptionText(request).getText());
        return onMain(activity, () -> {
            if (!entry.titleSet && title != null && !title.trim().isEmpty()) {
                String trimmed = title.trim();
                entry.label = trimmed.startsWith("base64:")
                        ? new String(Base64.decode(trimmed.substring(7), Base64.DEFAULT), StandardCharsets.UTF_8).trim() : trimmed;
            }
            entry.servers = servers;
            entry.updated = System.currentTimeMillis();
            activity.settings.save(activity);
            return activity.getString(R.string.subscription_updated, entry.label, servers.size());
        });
    }

    /** Runs a change to the settings, with their save, on the main thread, and waits for its text. */
    private static String onMain(MainActivity activity, Callable<String> change) throws Exception {
        FutureTask<String> task = new FutureTask<>(change);
        activity.mainHandler.post(task);
        try {
            return task.get();
        } catch (ExecutionException e) {
            throw new IllegalStateException(e.getCause().getMessage(), e.getCause());
        }
    }

    /** The servers of a decoded body: an Xray config's outbounds, or share links, one a line. */
    private static ArrayList servers(String text) throws Exception {
        JSONObject config;
        if (text.startsWith("{")) {
            config = new JSONObject(text);
        } else {
            ConvertShareLinksToXrayJsonRequest request = new ConvertShareLinksToXrayJsonRequest();
            request.setText(text);
            config = new JSONObject(LibXray.convertShareLinksToXrayJson(request));
        }
        ArrayList servers = new ArrayList();
        JSONArray outbounds = config.optJSONArray("outbounds");
        for (int i = 0; outbounds != null && i < outbounds.length(); i++) {
            JSONObject outbound = outbounds.getJSONObject(i);
            // the engine's own outbounds are no servers
            if (!ConfigParser.BUILTIN_PROTOCOLS.contains(outbound.optString("protocol"))) {
                servers.add(new ServerEntry(outbound.optString("tag", "server " + (i + 1)), outbound));
            }
        }
        if (servers.isEmpty()) {
            throw new IOException(text.isEmpty() ? "пустой ответ" : "нет серверов");
        }
        return servers;
    }
}
