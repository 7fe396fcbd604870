/*
 * Drives the VPN service through connect, disconnect, restarts and the after-connect work on
 * Robolectric, either from the main screen or with direct start intents, while a local HttpServer
 * answers the IP lookup and the geo downloads. setUp points the shared "ui" preferences at that
 * server before each test. settings() saves two VLESS servers with Germany selected. deliver()
 * hands each intent to one service controller and then waits on the service executor. The tests
 * read the outcome from SetBase.status, XrayEngine.config, TunDevice.send, the notification and
 * the activity's visible texts.
 */
package com.alvelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.ConnectionStatus;
import unnamed.OutboundTarget;
import unnamed.RuleEntry;
import unnamed.ServerEntry;
import unnamed.SetBase;
import unnamed.SettingsStore;
import unnamed.TunDevice;
import unnamed.XrayEngine;

/** Connect, disconnect and the after-connect work, from the main screen to the core, with every endpoint on loopback. */
@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private final Context context = Ui.context();
    private HttpServer server;
    private ServiceController<AlvelioVpnService> controller;
    private AlvelioVpnService service;
    /**
     * The /ip handler reads this field on every request and hands it to Ui.held, so replacing it
     * changes later lookups. The default count of 0 is already open; one test swaps in a count of
     * 1 to hold the lookup back until it counts the latch down.
     */
    private CountDownLatch ipLookup = new CountDownLatch(0);

    @Before
    public void setUp() throws Exception {
        // The user has given the VPN consent before.
        ShadowVpnService.setPrepareResult(null);
        // Only /ip and /geo get a body. Every other path gets null, which the failing-sources test
        // relies on when it lists /gone and /missing.
        server = Ui.serve(path -> path.equals("/ip") && Ui.held(ipLookup)
                ? "{\"ip\":\"203.0.113.7\",\"city\":\"Amsterdam\",\"country\":\"Netherlands\"}".getBytes(StandardCharsets.UTF_8)
                // a geo .dat whose one entry has the code "test"
                : path.equals("/geo") ? new byte[] {0x0a, 6, 0x0a, 4, 't', 'e', 's', 't'} : null);
        // commit() writes synchronously, so the lookup and geo URLs are stored before any activity
        // or service reads them. All three geo URLs share the one /geo body.
        context.getSharedPreferences("ui", Context.MODE_PRIVATE).edit()
                .putString("ip_info_sources", Ui.url(server, "/ip"))
                .putString("geosite_url", Ui.url(server, "/geo")).putString("geoip_url", Ui.url(server, "/geo"))
                .putString("geoip_countries_url", Ui.url(server, "/geo")).commit();
    }

    @After
    public void tearDown() {
        // A controller exists only after deliver() has run. The disconnect-during-work test
        // destroys its controller itself and sets the field to null, so it is not destroyed a
        // second time here.
        if (controller != null) controller.destroy();
        server.stop(0);
    }

    /**
     * Builds a minimal VLESS outbound with one vnext entry on port 443. host and id are pasted
     * into the JSON text unescaped, so they must not contain quotes.
     */
    private static JSONObject vless(String host, String id) throws Exception {
        return new JSONObject("{\"protocol\":\"vless\",\"settings\":{\"vnext\":[{\"address\":\"" + host
                + "\",\"port\":443,\"users\":[{\"id\":\"" + id + "\",\"encryption\":\"none\"}]}]}}");
    }

    private SettingsStore settings() throws Exception {
        SettingsStore settings = new SettingsStore();
        settings.localServers.add(new ServerEntry("Germany", vless("de.example.org", "uuid-de-secret")));
        settings.localServers.add(new ServerEntry("Finland", vless("fi.example.org", "uuid-fi-secret")));
        settings.selectedSubscription = "none";
        settings.selectedServer = "Germany";
        settings.connectOnStart = false;
        return settings;
    }

    /** Hands an intent to the service, as the system does, and waits for its work. */
    private void deliver(Intent intent) throws Exception {
        // The first intent builds and create()s the service. Later intents reuse the same
        // controller, so they reach the same service instance, as a running service would.
        controller = controller == null ? Robolectric.buildService(AlvelioVpnService.class, intent).create() : controller.withIntent(intent);
        // startCommand(0, 1) passes flags 0 and start id 1, and get() returns the service so its
        // fields can be checked.
        service = controller.startCommand(0, 1).get();
        // Blocks until an empty task submitted after the start has run. The assertions that follow
        // deliver() expect the start work to be finished by then.
        service.executor.submit(() -> {}).get();
    }

    /** Lets the screen's status poller (every 500 ms) run. */
    private static void poll() {
        // Advances the main looper clock by one second, which covers two 500 ms poller ticks, so
        // the screen shows the latest status.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The service intent the activity sent last. */
    private Intent sent() {
        // getNextStartedService removes the intent it returns from the queue, so each call yields
        // the next one the activity started.
        return shadowOf((Application) context).getNextStartedService();
    }

    private MainActivity connectFromMainScreen() throws Exception {
        return connectFromMainScreen(settings());
    }

    /**
     * Walks the whole connect path: save the settings, launch, click Connect, deliver the intent
     * the activity started, mark the VPN process as running, let the poller run, and require the
     * connected text on screen.
     */
    private MainActivity connectFromMainScreen(SettingsStore settings) throws Exception {
        settings.save(context);
        MainActivity activity = Ui.launch();
        Ui.click(activity, context.getString(R.string.connect));
        deliver(sent());
        Ui.vpnProcessRunning();
        poll();
        assertTrue(Ui.texts(activity).contains(context.getString(R.string.status_connected)));
        return activity;
    }

    private static String engineServer() throws Exception {
        // The first outbound must carry the tag "server". Only then is its vnext address the
        // selected server's host.
        JSONObject outbound = new JSONObject(XrayEngine.config).getJSONArray("outbounds").getJSONObject(0);
        assertEquals("server", outbound.getString("tag"));
        return outbound.getJSONObject("settings").getJSONArray("vnext").getJSONObject(0).getString("address");
    }

    /** The after-connect check takes up to three tries three seconds apart. */
    private ConnectionStatus awaitCheck() throws InterruptedException {
        // Polls at most 400 × 25 ms = 10 s for detail to be set, which covers three tries 3 s
        // apart. It returns the status either way, so the caller's assertion reports a timeout.
        for (int i = 0; i < 400 && SetBase.status(context).detail == null; i++) Thread.sleep(25);
        return SetBase.status(context);
    }

    @Test
    public void connectStartsTheCoreWithTheSelectedServer() throws Exception {
        connectFromMainScreen();
        assertEquals("connected", SetBase.status(context).state);
        assertEquals("de.example.org", engineServer());
    }

    @Test
    public void theCoreRoutesByTheAppOwningAConnectionAndProtectsItsDials() throws Exception {
        SettingsStore settings = settings();
        ArrayList<String> apps = new ArrayList<>(Arrays.asList(context.getPackageName()));
        // The rule matches TCP only and only this app's package, and it sends matches to the
        // direct outbound.
        settings.routingSettings.rules.add(new RuleEntry("this app", new ArrayList(), new ArrayList(), "", "tcp",
                new ArrayList(), apps, new OutboundTarget("direct", "", "")));
        connectFromMainScreen(settings);
        // TunDevice.send is given the owning uid, protocol, source and destination, and returns
        // the outbound tag the core picked. That tag is what the assertions compare.
        int uid = context.getPackageManager().getPackageUid(context.getPackageName(), 0);
        assertEquals("direct", TunDevice.send(uid, "tcp", "10.255.0.1", 40000, "198.51.100.9", 443));
        // Another app, or the same app over UDP, goes through the selected server.
        assertEquals("server", TunDevice.send(uid + 1, "tcp", "10.255.0.1", 40001, "198.51.100.9", 443));
        assertEquals("server", TunDevice.send(uid, "udp", "10.255.0.1", 40002, "198.51.100.9", 443));
        // UDP to port 53 from an app without a rule is sent to the "dns-out" outbound instead of
        // the server.
        assertEquals("dns-out", TunDevice.send(uid + 1, "udp", "10.255.0.1", 40003, "198.51.100.9", 53));
    }

    @Test
    public void disconnectStopsTheCore() throws Exception {
        MainActivity activity = connectFromMainScreen();
        Ui.click(activity, context.getString(R.string.disconnect));
        deliver(sent());
        poll();
        assertTrue(Ui.texts(activity).contains(context.getString(R.string.status_off)));
        assertEquals("off", SetBase.status(context).state);
        // After disconnect the core holds no config and the service no tun descriptor.
        assertNull(XrayEngine.config);
        assertNull(service.tunFd);
    }

    @Test
    public void startWithoutSelectedServerIsAnError() throws Exception {
        SettingsStore settings = settings();
        settings.selectedServer = "";
        settings.save(context);
        // Starts the service directly, not from the screen, so the error status comes from the
        // service's own check of the saved selection.
        deliver(new Intent(context, AlvelioVpnService.class).setAction("com.alvelio.app.START"));
        ConnectionStatus status = SetBase.status(context);
        assertEquals("error", status.state);
        assertEquals(context.getString(R.string.choose_server_first), status.error);
        assertNull(XrayEngine.config);
    }

    @Test
    public void ipCheckShowsThePlace() throws Exception {
        MainActivity activity = connectFromMainScreen();
        ConnectionStatus status = awaitCheck();
        assertEquals("ok", status.detail);
        poll();
        // The place line is formatted from the city, country and IP that the /ip handler returns.
        assertTrue(Ui.texts(activity).contains(context.getString(R.string.status_place, "Amsterdam", "Netherlands", "203.0.113.7")));
        assertEquals("Welcome to Amsterdam", service.statusText);
    }

    @Test
    public void ipCheckFailsWhenEverySourceFails() throws Exception {
        // Both sources are space separated, and the server answers neither path.
        context.getSharedPreferences("ui", Context.MODE_PRIVATE).edit()
                .putString("ip_info_sources", Ui.url(server, "/gone") + " " + Ui.url(server, "/missing")).commit();
        settings().save(context);
        deliver(new Intent(context, AlvelioVpnService.class).setAction("com.alvelio.app.START"));
        ConnectionStatus status = awaitCheck();
        // A failed check leaves the tunnel connected and only sets detail to "fail".
        assertEquals("connected", status.state);
        assertEquals("fail", status.detail);
    }

    @Test
    public void missingGeoDataIsDownloadedAndTheCoreRestarted() throws Exception {
        SettingsStore settings = settings();
        settings.routingSettings.ads = true;
        settings.save(context);
        deliver(new Intent(context, AlvelioVpnService.class).setAction("com.alvelio.app.START"));
        // The ads rule needs geosite.dat: the first config goes without it until it is downloaded.
        assertFalse(XrayEngine.config.contains("category-ads-all"));
        // The start count is taken before waiting, so the await needs exactly one more start, the
        // restart after geosite.dat arrives.
        int starts = XrayEngine.starts;
        Ui.await(() -> XrayEngine.starts == starts + 1);
        assertTrue(new File(context.getFilesDir(), "geosite.dat").isFile());
        assertTrue(XrayEngine.config.contains("category-ads-all"));
        assertEquals("connected", SetBase.status(context).state);
        // the notification shows the after-connect text again, not the download's progress
        service.executor.submit(() -> {}).get();
        Notification shown = shadowOf(context.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("Welcome to Amsterdam", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aDisconnectDuringTheAfterConnectWorkDropsItsRestart() throws Exception {
        List<Throwable> uncaught = new CopyOnWriteArrayList<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        // Gathers exceptions left uncaught on any thread. The previous handler is restored before
        // the assertion.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        // Holds the /ip lookup, so the after-connect work is still pending when the service is
        // destroyed.
        ipLookup = new CountDownLatch(1);
        SettingsStore settings = settings();
        settings.routingSettings.ads = true;
        settings.save(context);
        deliver(new Intent(context, AlvelioVpnService.class).setAction("com.alvelio.app.START"));
        // Destroys the service while the lookup is held. Setting the field to null keeps tearDown
        // from destroying it again.
        controller.destroy();
        controller = null;
        ipLookup.countDown();
        // the geo data comes, then the restart is handed to the stopped service
        Ui.await(() -> new File(context.getFilesDir(), "geoip_countries.dat").isFile());
        // Gives the dropped restart 500 ms to throw after the geo file appears. Any throw lands in
        // the uncaught list.
        Thread.sleep(500);
        Thread.setDefaultUncaughtExceptionHandler(handler);
        assertEquals(Collections.emptyList(), uncaught);
    }

    @Test
    public void savedChangeWhileConnectedRestartsTheCore() throws Exception {
        MainActivity activity = connectFromMainScreen();
        // A settings screen saves its change so; while connected the save is applied to the tunnel.
        activity.settings.selectedServer = "Finland";
        activity.saveSettings();
        // Idles two seconds of main looper time, so the activity sends the service intent that
        // sent() picks up next.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        deliver(sent());
        assertEquals("fi.example.org", engineServer());
        assertEquals("connected", SetBase.status(context).state);
        // so is a server selected on the main screen
        Ui.click(activity, "Germany");
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        deliver(sent());
        assertEquals("de.example.org", engineServer());
    }

    /** The share sheet the app opens, waited for while the config is built on a background thread. */
    private static Intent chooser(MainActivity activity) throws InterruptedException {
        // Polls for up to 800 × 25 ms = 20 s. Each round drains every activity started so far and
        // skips those that are not a chooser.
        for (int wait = 0; wait < 800; wait++) {
            for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
                if (Intent.ACTION_CHOOSER.equals(i.getAction())) return i;
            }
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        throw new AssertionError("no share sheet");
    }

    @Test
    public void shownConfigHidesTheServersSecret() throws Exception {
        MainActivity activity = connectFromMainScreen();
        Ui.click(activity, context.getString(R.string.show_config));
        Intent chooser = chooser(activity);
        // The shared text sits in the intent wrapped in the chooser's EXTRA_INTENT, not in the
        // chooser itself.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("de.example.org"));
        // The server's user id must not appear, though its host does.
        assertFalse(text.contains("uuid-de-secret"));
    }
}
