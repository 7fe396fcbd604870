/*
 * Launches MainActivity against a hand-written settings file, a v1 SQLite database or a corrupt
 * file, and checks what the screen lists and what it keeps. Each test writes its input with
 * Ui.write or raw SQLite before Ui.launch. It then reads the visible texts, the activity's
 * settings or SettingsLoader.load.
 */
package com.alvelio.app;

import static com.alvelio.app.Ui.click;
import static com.alvelio.app.Ui.context;
import static com.alvelio.app.Ui.launch;
import static com.alvelio.app.Ui.texts;
import static com.alvelio.app.Ui.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.widget.CompoundButton;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.SettingsLoader;

/** The main screen as a user meets it: the saved servers, the v1 migration, a kept selection, a broken settings file. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * One subscription with two servers, DE-1 and NL-2, plus one local server, Home, which is
     * selected. The subscription URL targets port 1 on loopback.
     */
    private static final String SETTINGS = "{\"subscriptions\":[{\"url\":\"http://127.0.0.1:1/sub\",\"label\":\"Моя подписка\",\"titleSet\":true,"
            + "\"updated\":0,\"servers\":[{\"name\":\"DE-1\",\"outbound\":{\"protocol\":\"vless\"}},{\"name\":\"NL-2\",\"outbound\":{\"protocol\":\"trojan\"}}]}],"
            + "\"local\":[{\"name\":\"Home\",\"outbound\":{\"protocol\":\"shadowsocks\"}}],\"selectedSub\":\"none\",\"selectedServer\":\"Home\","
            + "\"connectOnStart\":false}";

    @Test
    public void showsTheServersOfTheSavedSettings() throws Exception {
        write("settings.json", SETTINGS);
        List<String> texts = texts(launch());
        assertTrue(texts.toString(), texts.containsAll(List.of("Моя подписка", "DE-1", "NL-2", "Home")));
    }

    @Test
    public void migratesTheV1DatabaseOnFirstLaunch() {
        File path = context().getDatabasePath("alvelio");
        path.getParentFile().mkdirs();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(path, null);
        // The v1 schema: subscriptions keyed by label, and proxies that point at their
        // subscription's label.
        db.execSQL("CREATE TABLE Subscription (label TEXT, url TEXT, titleSet INTEGER)");
        db.execSQL("CREATE TABLE Proxy (id INTEGER PRIMARY KEY, subscription TEXT, protocol TEXT, label TEXT, config TEXT)");
        db.execSQL("INSERT INTO Subscription VALUES (?, ?, ?)", new Object[] {"Старая", "http://127.0.0.1:1/old", 1});
        String insert = "INSERT INTO Proxy (subscription, protocol, label, config) VALUES (?, ?, ?, ?)";
        db.execSQL(insert, new Object[] {"Старая", "vless", "FI-1", "{\"protocol\":\"vless\"}"});
        // A proxy of protocol "proxy-group" is not migrated. So the summary counts one
        // subscription with one server and one skipped group.
        db.execSQL(insert, new Object[] {"Старая", "proxy-group", "Группа", "{}"});
        db.close();

        MainActivity activity = launch();
        List<String> texts = texts(activity);
        String title = context().getString(R.string.migrated_title);
        assertTrue(texts.toString(), texts.contains(title));
        assertTrue(texts.stream().anyMatch(t -> t.contains("Подписок: 1 (серверов: 1)") && t.contains("Пропущено групп и цепочек: 1")));
        assertTrue(texts.contains("FI-1"));
        // The marker file is written after a migration.
        assertTrue(new File(context().getFilesDir(), "migrated-from-v1").isFile());

        // OK closes the migration dialog, so its title is gone afterwards.
        click(activity, context().getString(R.string.ok));
        assertFalse(texts(activity).contains(title));
    }

    @Test
    public void aSelectedServerIsKeptAfterRelaunch() throws Exception {
        write("settings.json", SETTINGS);
        // Clicking NL-2 selects it and saves the choice. The relaunch must show it checked and
        // store its subscription's URL as the selected subscription.
        click(launch(), "NL-2");

        MainActivity again = launch();
        assertTrue(((CompoundButton) Ui.find(again.getWindow().getDecorView(), "NL-2")).isChecked());
        assertEquals("http://127.0.0.1:1/sub", SettingsLoader.load(context()).selectedSubscription);
    }

    @Test
    public void anUnreadableSettingsFileStartsWithDefaults() throws Exception {
        // Truncated JSON. The screen then starts with the default settings, where connectOnStart
        // is true and logLevel is "warning".
        write("settings.json", "{\"subscriptions\": [oops");
        MainActivity activity = launch();
        assertTrue(texts(activity).contains(context().getString(R.string.no_servers)));
        assertTrue(activity.settings.connectOnStart);
        assertEquals("warning", activity.settings.logLevel);
    }
}
