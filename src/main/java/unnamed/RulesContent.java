/*
 * Composes the rules list from the shared ArrayList of RuleEntry. Each rule gets a row whose tap
 * passes the rule's index to openRule, and a delete button that pairs pending with that rule. The
 * final button passes -1 to openRule, which is how a new rule is told apart from an index.
 */
package unnamed;

import android.content.Context;

import com.alvelio.app.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The rules list: one row per rule (its conditions and route; a tap opens it), a delete button
 * that asks first (pending), and a button for a new rule.
 */
public final class RulesContent implements Function3 {
    public final ArrayList rules;
    public final Function1 openRule;
    public final Context context;
    public final SettingsStore settings;
    public final ActionSetter setter;
    public final MutableState pending;

    public RulesContent(ArrayList rules, Function1 openRule, Context context, SettingsStore settings, ActionSetter setter, MutableState pending) {
        this.rules = rules;
        this.openRule = openRule;
        this.context = context;
        this.settings = settings;
        this.setter = setter;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        String delete = ComposeUi.stringResource(R.string.delete, c);
        for (int i = 0; i < this.rules.size(); i++) {
            RuleEntry rule = (RuleEntry) this.rules.get(i);
            ArrayList<Object> conditions = new ArrayList<>(rule.domains);
            conditions.addAll(rule.ips);
            conditions.addAll(rule.processes);
            // An empty port string adds no condition.
            if (!rule.port.isEmpty()) {
                conditions.add(rule.port);
            }
            String summary = CollectionText.join(conditions.subList(0, Math.min(3, conditions.size())), ", ", null, null, null, 62) + " \u2192 " + Widgets.routeLabel(rule.target, c);
            Widgets.settingsItem(0, rule.label, summary, null, new WidgetAction(this.openRule, i, null, (byte) 1), c, 0, 8);
            ComposeUi.button(delete, true, new WidgetAction(this.pending, rule, null, (byte) 2), c);
        }
        // -1 is never a valid list index, so it cannot clash with a stored rule's row.
        ComposeUi.button(ComposeUi.stringResource(R.string.new_rule, c), true, new WidgetAction(this.openRule, -1, null, (byte) 1), c);
        return Unit.INSTANCE;
    }
}
