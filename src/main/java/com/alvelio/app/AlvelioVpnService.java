package com.alvelio.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import com.alvelio.core.alvelio.Alvelio;
import com.alvelio.core.libXray.LibXray;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import unnamed.GeoEndpoints;
import unnamed.MeasureResult;
import unnamed.ServiceRunnable;
import unnamed.SetBase;
import unnamed.VpnStartTask;

/**
 * The VPN service, in the ":vpn" process. START connects, STOP and a revoked consent disconnect,
 * RELOAD restarts the core with the saved settings; each runs in order on one worker thread. While
 * it runs it shows a foreground notification with its status or a progress text.
 */
public final class AlvelioVpnService extends VpnService {
    public static final int STATE = 8;

    private static final String CHANNEL = "vpn";
    private static final int NOTIFICATION_ID = 1;

    /** The established TUN; null while there is none. */
    public volatile ParcelFileDescriptor tunFd;

    /** Whether the process finder was registered, which the config builder is told. */
    public volatile boolean running;

    /** The status the notification shows: connecting, then the after-connect check's text. */
    public volatile String statusText;

    /** The service's thread; a task handed in after onDestroy is dropped. */
    public final ExecutorService executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), new ThreadPoolExecutor.DiscardPolicy());

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        if ("com.alvelio.app.STOP".equals(action)) {
            executor.execute(new VpnStartTask(this, (byte) 0));
        } else if ("com.alvelio.app.RELOAD".equals(action)) {
            executor.execute(new ServiceRunnable(this, null, (byte) 9));
        } else {
            // Started with startForegroundService: the notification must come at once.
            GeoEndpoints.load(this);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.vpn_channel), NotificationManager.IMPORTANCE_LOW));
            if (tunFd == null) statusText = getString(R.string.vpn_connecting);
            startForeground(NOTIFICATION_ID, notification(statusText));
            executor.execute(new VpnStartTask(this, (byte) 2));
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onRevoke() {
        executor.execute(new VpnStartTask(this, (byte) 1));
    }

    @Override
    public void onDestroy() {
        if (tunFd != null) shutdown(false);
        executor.shutdown();
        super.onDestroy();
    }

    private Notification notification(String text) {
        PendingIntent open = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(this, CHANNEL).setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(getString(R.string.app_name)).setContentText(text)
                .setContentIntent(open).setOngoing(true).build();
    }

    /** Shows the text in the foreground notification while the tunnel is up. */
    public void showStatus(String text) {
        if (tunFd != null) getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, notification(text));
    }

    /**
     * Stops the core, closes the TUN and the service. Reports "off" unless it failed (the error
     * is already reported then). Running it again does no harm.
     */
    public synchronized void shutdown(boolean failed) {
        LibXray.stopXray();
        ParcelFileDescriptor fd = tunFd;
        tunFd = null;
        if (fd != null) {
            try {
                fd.close();
            } catch (Exception e) {
                // closing a descriptor that is gone already
            }
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
        if (!failed) SetBase.reportState(this, "off", null);
    }

    /** Whitelist: only the listed apps (and this one) use the tunnel; else the listed apps bypass it. */
    public void applyAppRules(VpnService.Builder builder, MeasureResult splitTunnel) {
        boolean whitelist = "whitelist".equals(splitTunnel.mode);
        ArrayList<String> apps = new ArrayList<>((java.util.List<String>) splitTunnel.apps);
        // This app stays in the tunnel, so its after-connect check sees the tunnel's address.
        if (whitelist && !apps.contains(getPackageName())) apps.add(getPackageName());
        else apps.remove(getPackageName());
        for (String app : apps) {
            try {
                if (whitelist) builder.addAllowedApplication(app);
                else builder.addDisallowedApplication(app);
            } catch (PackageManager.NameNotFoundException e) {
                // an uninstalled app is left out
            }
        }
    }

    /** Starts the core on the TUN with the config; throws with the core's reason when it refuses. */
    public static void launchXray(ParcelFileDescriptor fd, String config) throws Exception {
        String envError = Alvelio.setEnv("XRAY_TUN_FD", String.valueOf(fd.getFd()));
        if (envError.length() > 0) throw new IllegalStateException("XRAY_TUN_FD: " + envError);
        JSONObject reply = new JSONObject(Alvelio.startXray(config));
        if (!reply.optBoolean("success")) throw new IllegalStateException(reply.optString("error", "xray did not start"));
    }

    /** The uid of an installed package, null when unknown. */
    public Integer uidOf(String packageName) {
        try {
            return getPackageManager().getPackageUid(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** GET the IP-info source; the answer as {ip, city, country}. Throws when it fails. */
    public static JSONObject lookupIpInfo(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != 200) throw new IllegalStateException("HTTP " + connection.getResponseCode());
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) body.write(buffer, 0, n);
            }
            JSONObject json = new JSONObject(body.toString(StandardCharsets.UTF_8.name()));
            // Sources name the address "ip" or "query", and the country "country" or "country_name".
            String ip = json.optString("ip", json.optString("query"));
            if (ip.isEmpty()) throw new IllegalStateException("no ip in the answer");
            return new JSONObject().put("ip", ip).put("city", json.optString("city"))
                    .put("country", json.optString("country", json.optString("country_name")));
        } finally {
            connection.disconnect();
        }
    }
}
