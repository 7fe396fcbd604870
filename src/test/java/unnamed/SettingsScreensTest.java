/*
 * Walks the settings screens as a user would: show() launches MainActivity, swaps in this test's
 * SettingsStore and taps Settings, then tests tap, type and go back through the helpers and assert
 * on the store's fields. Views are found by exact visible text, leaving out EditTexts. click()
 * takes the last match, so a dialog's button beats a same-named button beneath it, then climbs to
 * the nearest clickable ancestor. type() pairs a label with the closest field above it in the
 * hierarchy. Each test gets its own activity and store.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvelio.app.MainActivity;
import com.alvelio.app.R;
import com.alvelio.app.Ui;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The settings screens as the Compose stand-in shows them, each job from the main screen's way into Settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {
    /**
     * Set by show(); str() and every view lookup read it, so no resource string can be built
     * before show().
     */
    private MainActivity activity;
    /**
     * Tests fill this before show() so the screens render its contents, and read it afterwards to
     * see what was saved.
     */
    private final SettingsStore store = new SettingsStore();

    /** Launches the app with store as its settings and opens Settings from the main screen. */
    private void show() {
        activity = Ui.launch();
        // Settings is opened only after this assignment, so its screens work on this store.
        activity.settings = store;
        Ui.click(activity, str(R.string.settings));
    }

    /** How many times the settings were saved: MainActivity.saveSettings toasts each save. */
    private static int saves() {
        // The count covers every toast in the test, so it equals the number of saves only while no
        // other toast appears.
        return ShadowToast.shownToastCount();
    }

    private static void idle() {
        // Runs queued main-looper tasks so a click's effects reach the views before the next
        // lookup.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<TextView> views(String text) {
        List<TextView> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        // EditTexts are left out so typed text equal to a label is never taken for it; isShown
        // also requires every ancestor to be visible.
        if (view instanceof TextView && !(view instanceof EditText) && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private boolean shows(String text) {
        return !views(text).isEmpty();
    }

    /** Clicks the last view showing text (a dialog's comes last), or its nearest clickable parent. */
    private void click(String text) {
        List<TextView> found = views(text);
        assertFalse("no view shows " + text, found.isEmpty());
        // With several matches only the last in depth-first order is used; the assertion above
        // keeps get() from failing on an empty list.
        View view = found.get(found.size() - 1);
        // Labels are often plain texts inside a clickable row, so the loop climbs until a view has
        // a click listener.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /** Types into the field labelled label. */
    private EditText type(String label, String value) {
        // Only the first label match is used; climbing stops at the first ancestor holding an
        // EditText, and that subtree's first field is the one typed into.
        View field = (View) views(label).get(0).getParent();
        while (!(field instanceof ViewGroup) || find((ViewGroup) field) == null) {
            field = (View) field.getParent();
        }
        EditText edit = find((ViewGroup) field);
        // Focus comes before the text change and the cursor ends after the value, as after real
        // typing.
        edit.requestFocus();
        edit.setText(value);
        edit.setSelection(value.length());
        idle();
        return edit;
    }

    private static EditText find(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Depth-first: a direct EditText child returns at once, and a group is searched fully
            // before its later siblings.
            EditText edit = child instanceof EditText ? (EditText) child : child instanceof ViewGroup ? find((ViewGroup) child) : null;
            if (edit != null) {
                return edit;
            }
        }
        return null;
    }

    private void back() {
        // This is the system back path; the header arrow is tapped separately by its text.
        activity.onBackPressed();
        idle();
    }

    private static RuleEntry rule(String label, String domain) {
        // Mutable lists let the screens edit the rule in place; the network is "tcp,udp" and the
        // target direct.
        return new RuleEntry(label, new ArrayList<>(Arrays.asList(domain)), new ArrayList<>(), "", "tcp,udp", new ArrayList<>(), new ArrayList<>(), new OutboundTarget("direct", "", ""));
    }

    private String str(int id, Object... args) {
        return activity.getString(id, args);
    }

    @Test
    public void navigatesWithTheArrowAndSystemBack() {
        show();
        assertTrue(shows(str(R.string.settings)));
        click(str(R.string.rules));
        // The arrow and the two spaces are part of the header text, so the match includes them
        // exactly.
        assertTrue(shows("\u2190  " + str(R.string.rules)));
        back();
        assertTrue(shows(str(R.string.settings)));
        click(str(R.string.preferences));
        click("\u2190  " + str(R.string.preferences));
        assertTrue(shows(str(R.string.transfer_send)));
    }

    @Test
    public void deletesARuleAfterConfirmation() {
        store.routingSettings.rules.add(rule("A", "a.com"));
        store.routingSettings.rules.add(rule("B", "b.com"));
        show();
        click(str(R.string.rules));
        // Two rules give two Delete buttons; get(0) picks rule A's, where click() would take B's
        // as the last.
        views(str(R.string.delete)).get(0).performClick();
        idle();
        assertTrue(shows(str(R.string.rule_delete_confirm, "A")));
        click(str(R.string.cancel));
        assertEquals(2, store.routingSettings.rules.size());
        views(str(R.string.delete)).get(0).performClick();
        idle();
        // Now the confirmation dialog's Delete is the last match, so click() confirms.
        click(str(R.string.delete));
        assertEquals(1, store.routingSettings.rules.size());
        assertEquals("B", ((RuleEntry) store.routingSettings.rules.get(0)).label);
        // Cancel saved nothing; only the confirmed delete counts.
        assertEquals(1, saves());
        assertFalse(shows("A"));
    }

    /** Opens a new rule in the editor. */
    private void newRule() {
        show();
        click(str(R.string.rules));
        click(str(R.string.new_rule));
    }

    @Test
    public void savesANewRuleWithItsFields() {
        newRule();
        // A non-ASCII name checks the label is stored exactly as typed.
        type(str(R.string.rule_name), "Мой");
        type(str(R.string.rule_domains), "example.com");
        click(str(R.string.route));
        click(str(R.string.route_block));
        click(str(R.string.rule_advanced));
        type(str(R.string.rule_port), "443");
        click("tcp");
        // Protocols are split on commas, trimmed and lower-cased: "TLS, quic" becomes [tls, quic].
        type(str(R.string.rule_protocols), "TLS, quic");
        click(str(R.string.save));
        RuleEntry saved = (RuleEntry) store.routingSettings.rules.get(0);
        assertEquals("Мой", saved.label);
        assertEquals(Arrays.asList("example.com"), saved.domains);
        assertEquals("443", saved.port);
        assertEquals("tcp", saved.network);
        assertEquals(Arrays.asList("tls", "quic"), saved.protocols);
        assertEquals("block", saved.target.type);
        // Saving closes the editor back to the rules list.
        assertTrue(shows("\u2190  " + str(R.string.rules)));
    }

    @Test
    public void refusesABareGeoPrefix() {
        newRule();
        // A prefix with nothing after the colon is refused with bad_entry naming that entry, and
        // no rule is stored.
        type(str(R.string.rule_domains), "geosite:");
        click(str(R.string.save));
        assertEquals(str(R.string.bad_entry, "geosite:"), ShadowToast.getTextOfLatestToast());
        assertTrue(store.routingSettings.rules.isEmpty());
    }

    @Test
    public void refusesARuleWithoutCondition() {
        newRule();
        // A name alone is no condition, so the save is refused.
        type(str(R.string.rule_name), "Пусто");
        click(str(R.string.save));
        assertEquals(str(R.string.rule_needs_condition), ShadowToast.getTextOfLatestToast());
        assertTrue(store.routingSettings.rules.isEmpty());
    }

    @Test
    public void namesAnUnnamedRuleAfterItsFirstAddress() {
        newRule();
        type(str(R.string.rule_ips), "10.0.0.0/8");
        click(str(R.string.save));
        assertEquals("10.0.0.0/8", ((RuleEntry) store.routingSettings.rules.get(0)).label);
    }

    @Test
    public void asksBeforeLeavingUnsavedChanges() {
        newRule();
        type(str(R.string.rule_domains), "a.com");
        // Back with an edit pending opens the unsaved-changes dialog instead of leaving; its Save
        // is the last "save" text, which click() takes.
        back();
        assertTrue(shows(str(R.string.unsaved_changes)));
        click(str(R.string.save));
        assertEquals("a.com", ((RuleEntry) store.routingSettings.rules.get(0)).label);
        assertTrue(shows("\u2190  " + str(R.string.rules)));
    }

    @Test
    public void deletesTheEditedRuleAndSuggestsGeoCodes() throws Exception {
        // A geosite.dat with the single list "RU" (GeoSiteList.entry[0].country_code) and its rule "a.com" (entry.domain[0]).
        try (FileOutputStream out = new FileOutputStream(new File(Ui.context().getFilesDir(), "geosite.dat"))) {
            // Written before launch, so its list code is there when the domains field suggests
            // completions.
            out.write(new byte[]{0x0A, 0x0F, 0x0A, 0x02, 'R', 'U', 0x12, 0x09, 0x08, 0x02, 0x12, 0x05, 'a', '.', 'c', 'o', 'm'});
        }
        store.routingSettings.rules.add(rule("A", "a.com"));
        show();
        click(str(R.string.rules));
        click("A");
        // The partial code after the comma brings up "geosite:ru"; picking it completes only the
        // last entry and keeps "a.com".
        EditText domains = type(str(R.string.rule_domains), "a.com, geosite:r");
        click("geosite:ru");
        assertEquals("a.com, geosite:ru", domains.getText().toString());
        // The first Delete opens the confirmation and the second is its button.
        click(str(R.string.delete));
        click(str(R.string.delete));
        assertTrue(store.routingSettings.rules.isEmpty());
    }

    @Test
    public void picksSplitTunnelApps() {
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.mail";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.nonLocalizedLabel = "Почта";
        // Installed with a fixed label so the app picker lists it under that exact text.
        shadowOf(Ui.context().getPackageManager()).installPackage(info);
        show();
        click(str(R.string.preferences));
        click(str(R.string.applications));
        click("Почта");
        // One tap selects the app and saves it, with no separate Save step.
        assertEquals(Arrays.asList("org.example.mail"), store.splitTunnel.apps);
        assertEquals(1, saves());
    }

    @Test
    public void setsLogLevelAndSplitMode() {
        show();
        click(str(R.string.preferences));
        click(str(R.string.log_level));
        click("debug");
        assertEquals("debug", store.logLevel);
        // The other level choices are gone after picking, so the dialog has closed.
        assertFalse(shows("error"));
        click(str(R.string.split_tunnel_mode));
        click(str(R.string.split_whitelist));
        assertEquals("whitelist", store.splitTunnel.mode);
        // Each choice saves at once: one save for the level and one for the mode.
        assertEquals(2, saves());
    }

    @Test
    public void addsACountryAndRoutesItAndTheRuPreset() {
        show();
        click(str(R.string.presets));
        click(str(R.string.choose_country));
        click(ConfigScreens.getCountryName("DE"));
        CountryRule added = (CountryRule) store.routingSettings.countries.get(0);
        assertEquals("DE", added.code);
        // In the list the country shows as its name and its code in parentheses; tapping it opens
        // its route choice.
        click(ConfigScreens.getCountryName("DE") + " (DE)");
        click(str(R.string.route_selected));
        assertEquals("selected", ((CountryRule) store.routingSettings.countries.get(0)).outbound.type);
        click(str(R.string.route_for, str(R.string.preset_ru)));
        click(str(R.string.route_selected));
        assertEquals("selected", store.routingSettings.ruTarget.type);
    }

    @Test
    public void editsMovesAndResetsDnsServers() throws Exception {
        // Two servers and an empty hosts map to start, so the added server lands at index 2.
        store.routingSettings.dns = new JSONObject().put("servers", new JSONArray().put(new JSONObject().put("address", "1.1.1.1")).put(new JSONObject().put("address", "8.8.8.8"))).put("hosts", new JSONObject());
        show();
        click(str(R.string.dns));
        click(str(R.string.add));
        type(str(R.string.dns_address), "https://dns.example/dns-query");
        type(str(R.string.dns_hosts), "10.0.0.1");
        click(str(R.string.save));
        JSONObject dns = store.routingSettings.dns;
        assertEquals("https://dns.example/dns-query", dns.getJSONArray("servers").getJSONObject(2).getString("address"));
        assertEquals("10.0.0.1", dns.getJSONObject("hosts").getJSONArray("dns.example").getString(0));
        views(str(R.string.move_down)).get(0).performClick();
        idle();
        assertEquals("8.8.8.8", store.routingSettings.dns.getJSONArray("servers").getJSONObject(0).getString("address"));
        // The first Reset asks and the second confirms; the custom DNS is then dropped entirely,
        // leaving dns null.
        click(str(R.string.reset));
        click(str(R.string.reset));
        assertNull(store.routingSettings.dns);
    }

    @Test
    public void expandsALicenseText() {
        show();
        click(str(R.string.preferences));
        click(str(R.string.open_source_licenses));
        // The trailing ▾ marks a collapsed entry and ▴ an expanded one.
        click("Xray-core  \u25be");
        assertTrue(shows("Xray-core  \u25b4"));
        // The body is found by prefix among all TextViews, shown or not.
        assertNotNull(findText("Mozilla Public License Version 2.0"));
    }

    private TextView findText(String start) {
        List<TextView> all = new ArrayList<>();
        collectAll(activity.getWindow().getDecorView(), all);
        for (TextView view : all) {
            if (view.getText().toString().startsWith(start)) {
                return view;
            }
        }
        return null;
    }

    /**
     * Unlike collect, this keeps hidden views and EditTexts and ignores the text.
     */
    private static void collectAll(View view, List<TextView> found) {
        if (view instanceof TextView) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectAll(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    @Test
    public void showsTheAppAndCoreVersions() {
        show();
        // Matched by prefix so the version numbers that follow don't matter.
        TextView about = findText("Версия:");
        assertNotNull(about);
        assertFalse(about.getText().toString().endsWith("ядро: ?"));
    }
}
