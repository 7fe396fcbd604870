/*
 * Draws the send dialog and turns the chosen parts into the transfer payload. Each SendOption row
 * has a checkbox whose tap (WidgetAction kind 8) XORs the option's bit into the shared selected
 * mask. The send button runs send through WidgetAction kind 9, which reads the mask at that
 * moment, builds the JSON with payload and stores it in the payload state.
 */
package unnamed;

import com.alvelio.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The send dialog: a checkbox per part (its bit in selected), cancel, and send, which builds the
 * JSON that MainActivity.importConfig reads from the chosen parts and puts it in payload.
 */
public final class TransferSendContent implements Function2 {
    public final List options;
    public final int defaultMask;
    public final MutableIntState selected;
    public final Function0 dismiss;
    public final SettingsStore settings;
    public final MutableState payload;

    public TransferSendContent(List options, int defaultMask, MutableIntState selected, Function0 dismiss, SettingsStore settings, MutableState payload) {
        this.options = options;
        this.defaultMask = defaultMask;
        this.selected = selected;
        this.dismiss = dismiss;
        this.settings = settings;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        for (Object item : this.options) {
            SendOption option = (SendOption) item;
            // A box is checked when its bit is set in the mask: with a mask of 5, the option with
            // bit 4 is checked and the one with bit 2 is not.
            ComposeUi.checkbox(ComposeUi.stringResource(option.titleRes, c), (this.selected.get() & option.bit) != 0, new WidgetAction(this.selected, option.bit, null, (byte) 8), c);
            Widgets.caption(ComposeUi.stringResource(option.summaryRes, c), c);
        }
        // Enabled only while some bit is set, so an empty selection cannot be sent.
        ComposeUi.button(ComposeUi.stringResource(R.string.send, c), this.selected.get() != 0, new WidgetAction(this, null, null, (byte) 9), c);
        Widgets.cancelButton(this.dismiss, c);
        return Unit.INSTANCE;
    }

    public final void send() {
        this.payload.setValue(payload(this.settings, this.selected.get()));
    }

    /** The JSON of the parts in mask; servers are the subscriptions' links, the local servers and the selection. */
    public static JSONObject payload(SettingsStore settings, int mask) {
        try {
            JSONObject all = settings.toJson();
            JSONObject stored = all.getJSONObject("routing");
            JSONObject payload = new JSONObject();
            // routing is always added, even with no routing bits, so a mask of 1 still yields an
            // empty routing object.
            JSONObject routing = new JSONObject();
            // Subscriptions keep only their url and label; the local servers go in as stored.
            if ((mask & 1) != 0) {
                JSONArray subscriptions = new JSONArray();
                JSONArray stores = all.getJSONArray("subscriptions");
                for (int i = 0; i < stores.length(); i++) {
                    JSONObject subscription = stores.getJSONObject(i);
                    subscriptions.put(new JSONObject().put("url", subscription.get("url")).put("label", subscription.get("label")));
                }
                payload.put("subscriptions", subscriptions).put("servers", all.get("local"))
                        .put("selected", new JSONObject().put("name", settings.selectedServer).put("sub", settings.selectedSubscription));
            }
            // Each bit adds its own keys, so a mask of 6 gives presets and countries but no
            // subscriptions.
            if ((mask & 2) != 0) {
                routing.put("presets", new JSONObject().put("private", stored.get("private")).put("telegram", stored.get("telegram"))
                        .put("ru", stored.get("ru")).put("ads", stored.get("ads")).put("ruTarget", stored.get("ruTarget")));
            }
            if ((mask & 4) != 0) {
                routing.put("countries", stored.get("countries"));
            }
            if ((mask & 8) != 0) {
                JSONArray rules = stored.getJSONArray("rules");
                // importConfig reads a rule's apps under "apps".
                for (int i = 0; i < rules.length(); i++) {
                    JSONObject rule = rules.getJSONObject(i);
                    // remove hands back the old value, so processes is renamed to apps in place; a
                    // rule without processes gets null, which JSONObject.put treats as removing
                    // apps.
                    rule.put("apps", rule.remove("processes"));
                }
                routing.put("rules", rules);
            }
            if ((mask & 16) != 0) {
                routing.put("dns", stored.get("dns")).put("ipv6", stored.get("ipv6"));
            }
            return payload.put("routing", routing);
        } catch (JSONException e) {
            // A key missing from the stored JSON, such as routing, ends up here as an unchecked
            // exception.
            throw new IllegalStateException(e);
        }
    }
}
