/*
 * Deletes the given rule from the list, then calls the setter's onChanged callback and clears
 * pending, the state holding the rule that awaits confirmation. kind is stored but not read.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirmed delete in the rules list: removes the rule, saves and closes the prompt. */
public final class RuleRemoveAction implements Function0 {
    public final ArrayList rules;
    public final RuleEntry rule;
    public final ActionSetter setter;
    public final MutableState pending;
    public final byte kind;

    public RuleRemoveAction(ArrayList rules, RuleEntry rule, ActionSetter setter, MutableState pending, byte kind) {
        this.rules = rules;
        this.rule = rule;
        this.setter = setter;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // RuleEntry does not override equals, so only this exact object is removed. A rule already
        // gone leaves the list unchanged.
        this.rules.remove(this.rule);
        ((Function0) this.setter.onChanged).invoke();
        this.pending.setValue(null);
        return Unit.INSTANCE;
    }
}
