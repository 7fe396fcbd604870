package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Callbacks of the settings body. 0: go to the given route; 1: open the rule at the given index
 * (-1: a new rule) in the editor; 2: the edited rule's apps; 3: the split-tunnel apps, saved;
 * 4: expand the named license or collapse it when it is open.
 */
public final class NavAction implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public NavAction(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((NavStack) this.first).add(value);
                break;
            case 1: {
                int index = (Integer) value;
                ArrayList rules = ((SettingsStore) this.third).routingSettings.rules;
                ((MutableState) this.second).setValue(new NetworkConfig(index, index >= 0 ? (RuleEntry) rules.get(index) : null));
                ((NavStack) this.first).add("rule");
                break;
            }
            case 2: {
                List apps = ((NetworkConfig) ((MutableState) this.first).getValue()).rules;
                apps.clear();
                apps.addAll((Set) value);
                break;
            }
            case 3: {
                List apps = (List) ((SettingsStore) this.first).splitTunnel.apps;
                apps.clear();
                apps.addAll((Set) value);
                ((Function0) ((ActionSetter) this.second).onChanged).invoke();
                break;
            }
            default: {
                MutableState expanded = (MutableState) this.first;
                expanded.setValue(value.equals(expanded.getValue()) ? null : value);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
