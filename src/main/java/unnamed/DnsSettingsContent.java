/*
 * Renders the DNS screen's body inside a scope it receives as its first argument and does not use.
 * Each row and button gets its own action object carrying the index or value it applies. move runs
 * a reorder against the settings and reports any JSONException as a message.
 */
package unnamed;

import com.alvelio.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The DNS screen: one row per server (tap to edit, move up or down), add, reset to the core's
 * default, and the IPv6 switch.
 */
public final class DnsSettingsContent implements Function3 {
    public final SettingsStore settings;
    public final ActionSetter setter;
    public final List servers;
    public final MutableState editingIndex;
    public final MutableState showReset;

    public DnsSettingsContent(SettingsStore settings, ActionSetter setter, List servers, MutableState editingIndex, MutableState showReset) {
        this.settings = settings;
        this.setter = setter;
        this.servers = servers;
        this.editingIndex = editingIndex;
        this.showReset = showReset;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Both labels are looked up once before the loop and reused for every row.
        String up = ComposeUi.stringResource(R.string.move_up, c);
        String down = ComposeUi.stringResource(R.string.move_down, c);
        // The first row gets no up button and the last no down button: with 3 servers, row 0 gets
        // down only, row 1 both, row 2 up only, each action carrying the row index and a delta of
        // -1 or 1.
        for (int i = 0; i < this.servers.size(); i++) {
            JSONObject server = (JSONObject) this.servers.get(i);
            String tag = server.optString("tag");
            // An empty tag is passed as null rather than as an empty subtitle.
            Widgets.settingsItem(0, server.optString("address"), tag.isEmpty() ? null : tag, null, new WidgetAction(this.editingIndex, i, null, (byte) 2), c, 0, 8);
            if (i > 0) {
                ComposeUi.button(up, true, new WidgetAction(this, i, -1, (byte) 6), c);
            }
            if (i < this.servers.size() - 1) {
                ComposeUi.button(down, true, new WidgetAction(this, i, 1, (byte) 6), c);
            }
        }
        // Add passes -1 where rows pass their own index; in the editor an index outside the array
        // makes saveDnsServer append a new server.
        ComposeUi.button(ComposeUi.stringResource(R.string.add, c), true, new WidgetAction(this.editingIndex, -1, null, (byte) 2), c);
        ComposeUi.button(ComposeUi.stringResource(R.string.reset, c), true, new WidgetAction(this.showReset, Boolean.TRUE, null, (byte) 2), c);
        Components.configure(this.settings, Style.IPV6, (Function0) this.setter.onChanged, c, 0);
        return Unit.INSTANCE;
    }

    /** Moves server index by delta (ConfigScreens.moveDnsServer). */
    public final void move(int index, int delta) {
        // A JSONException from the move is shown through showMessage instead of escaping into the
        // click handler.
        try {
            ConfigScreens.moveDnsServer(this.settings, this.setter, index, delta);
        } catch (JSONException e) {
            ((Function1) this.setter.showMessage).invoke(String.valueOf(e.getMessage()));
        }
    }
}
