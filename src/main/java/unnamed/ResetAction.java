/*
 * Runs one of two no-argument actions chosen by kind, using three untyped fields whose meaning
 * depends on which constructor filled them. Kind 10 clears dns, saves through the setter's
 * onChanged callback, then sets the reset prompt's state to false. Any other kind sets the unsaved
 * state to false, clears the edited value and pops the navigation stack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 10 resets the DNS settings to the core's default (a null dns means the default) and saves;
 * kind 11 leaves the rule editor without saving.
 */
public final class ResetAction implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ResetAction(SettingsStore settings, ActionSetter setter, MutableState showReset, byte kind) {
        this.first = settings;
        this.second = setter;
        this.third = showReset;
        this.kind = kind;
    }

    public ResetAction(MutableState unsaved, MutableState editing, NavStack navStack, byte kind) {
        this.first = unsaved;
        this.second = editing;
        this.third = navStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // kind must match the constructor used; kind 10 built with the MutableState constructor
        // fails with ClassCastException on the SettingsStore cast.
        if (this.kind == 10) {
            ((SettingsStore) this.first).routingSettings.dns = null;
            ((Function0) ((ActionSetter) this.second).onChanged).invoke();
            ((MutableState) this.third).setValue(Boolean.FALSE);
        } else {
            ((MutableState) this.first).setValue(Boolean.FALSE);
            ((MutableState) this.second).setValue(null);
            ConfigScreens.popBackStack((NavStack) this.third);
        }
        return Unit.INSTANCE;
    }
}
