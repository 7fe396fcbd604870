/*
 * Fills the split-tunnel card with two settings rows. The first shows the label of the current
 * mode, found by matching split.mode against the first element of each pair in modes, and a tap
 * writes "split" into the dialog state. The second shows how many apps are listed, and a tap
 * passes "split_apps" to navigate so the app picker opens.
 */
package unnamed;

import com.alvelio.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** The split-tunnel card: the mode (opens its dialog) and the way to the app picker. */
public final class SplitTunnelContent implements Function3 {
    public final List modes;
    public final MeasureResult split;
    public final Function1 navigate;
    public final MutableState dialog;
    public final byte kind;

    public SplitTunnelContent(List modes, MeasureResult split, Function1 navigate, MutableState dialog, byte kind) {
        this.modes = modes;
        this.split = split;
        this.navigate = navigate;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        String mode = null;
        // The whole list is scanned with no early exit, so when two pairs share a key the later
        // label wins; with no match, mode stays null and the row has no value text.
        for (Object item : this.modes) {
            if (((ObjectPair) item).first.equals(this.split.mode)) {
                mode = (String) ((ObjectPair) item).second;
            }
        }
        Widgets.settingsItem(0, ComposeUi.stringResource(R.string.split_tunnel_mode, c), mode, null, new WidgetAction(this.dialog, "split", null, (byte) 2), c, 0, 8);
        // The rule_apps string is formatted with the size of split.apps, so three stored packages
        // show up as that string filled in with 3.
        String count = ComposeUi.stringResourceArgs(R.string.rule_apps, new Object[]{((List) this.split.apps).size()}, c);
        Widgets.settingsItem(0, ComposeUi.stringResource(R.string.applications, c), count, null, new WidgetAction(this.navigate, "split_apps", null, (byte) 1), c, 0, 8);
        return Unit.INSTANCE;
    }
}
