package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The callbacks the settings screens write through: onChanged (a Function0) saves the settings and
 * applies them, showMessage (a Function1) shows a short message.
 */
public final class ActionSetter {
    public final Object onChanged;
    public final Object showMessage;

    public ActionSetter(Object onChanged, Object showMessage) {
        this.onChanged = onChanged;
        this.showMessage = showMessage;
    }
}
