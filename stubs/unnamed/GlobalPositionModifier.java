package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for Compose's OnGloballyPositionedElement: onEvent gets the layout coordinates. */
public final class GlobalPositionModifier implements Modifier {
    public final Function1 onEvent;

    public GlobalPositionModifier(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
