package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** "Save" in the unsaved-changes prompt: saves the edited rule and, when it was valid, leaves the editor. */
public final class UnsavedSaveAction implements Function0 {
    public final Context context;
    public final SettingsStore settings;
    public final ActionSetter setter;
    public final MutableState unsaved;
    public final MutableState editing;
    public final NavStack navStack;
    public final byte kind;

    public UnsavedSaveAction(Context context, SettingsStore settings, ActionSetter setter, MutableState unsaved, MutableState editing, NavStack navStack, byte kind) {
        this.context = context;
        this.settings = settings;
        this.setter = setter;
        this.unsaved = unsaved;
        this.editing = editing;
        this.navStack = navStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.unsaved.setValue(Boolean.FALSE);
        // An invalid rule stays open: saveRule has shown why.
        if (ConfigScreens.saveRule(this.context, this.settings, (NetworkConfig) this.editing.getValue(), this.setter)) {
            this.editing.setValue(null);
            ConfigScreens.popBackStack(this.navStack);
        }
        return Unit.INSTANCE;
    }
}
