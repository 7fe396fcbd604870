package unnamed;

import kotlin.jvm.functions.Function1;

/** A modifier element holding one callback of the node it makes. */
public final class PointerInputModifier implements Modifier {
    public final Function1 onEvent;

    public PointerInputModifier(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
