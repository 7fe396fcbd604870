package unnamed;

import android.content.Context;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTask implements Action {

    public final SettingsStore settings;
    public final NetworkConfig position;
    public final ActionSetter setter;
    public final Function0 onDone;
    public final Object context;
    /**
     * kind selects the execute branch and fixes what context holds: a MutableState for 0, a Context
     * for 1.
     */
    public final byte kind;

    /**
     * Constructor for kind 0: removes the entry at the index held by position.
     */
    public ActionTask(SettingsStore settings, NetworkConfig position, 
               ActionSetter setter, Function0 onDone, MutableState flag) {
        this.kind = 0;
        this.settings = settings;
        this.position = position;
        this.setter = setter;
        this.onDone = onDone;
        this.context = flag;
    }

    /**
     * Constructor for kind 1: hands the values to ConfigScreens.saveRule.
     */
    public ActionTask(Context context, SettingsStore settings, NetworkConfig position, 
               ActionSetter setter, Function0 onDone) {
        this.kind = 1;
        this.context = context;
        this.settings = settings;
        this.position = position;
        this.setter = setter;
        this.onDone = onDone;
    }

    @Override
    public final Object execute() {
        byte kind = this.kind;
        SettingsStore settings = this.settings;
        NetworkConfig position = this.position;
        ActionSetter setter = this.setter;
        Function0 onDone = this.onDone;
        Object context = this.context;

        if (kind == 0) {
            // Clear the flag, drop the entry at the given index if it exists,
            // then run the setter's callback and onDone.
            ((MutableState) context).setValue(false);

            ArrayList ruleGroups = settings.routingSettings.rules;
            int size = ruleGroups.size();
            // position.port serves as the list index. Out-of-range values, including negatives,
            // remove nothing, yet both callbacks still run.
            int targetIndex = position.port;
            if (targetIndex >= 0 && targetIndex < size) {
                ruleGroups.remove(targetIndex);
            }
            ((Function0) setter.onChanged).invoke();
            onDone.invoke();
        } else {
            // onDone runs only when ConfigScreens.saveRule returns true.
            if (ConfigScreens.saveRule((Context) context, settings, position, setter)) {
                onDone.invoke();
            }
        }
        // Both kinds return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
