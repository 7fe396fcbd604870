/*
 * Adapts ConfigScreens.handleBack to a Function0 callback. The route, the editing and unsaved
 * states and the navigation stack are bound when the object is created, so every Back press passes
 * the same four values.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Back (system Back or the title's arrow) from the given route. */
public final class BackAction implements Function0 {
    public final String route;
    public final MutableState editing;
    public final MutableState unsaved;
    public final NavStack navStack;
    public final byte kind;

    public BackAction(String route, MutableState editing, MutableState unsaved, NavStack navStack, byte kind) {
        this.route = route;
        this.editing = editing;
        this.unsaved = unsaved;
        this.navStack = navStack;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ConfigScreens.handleBack(this.route, this.editing, this.unsaved, this.navStack);
        return Unit.INSTANCE;
    }
}
