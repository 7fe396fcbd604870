package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for Compose's OnSizeChangedModifier: onEvent gets the new packed size. */
public final class SizeChangedModifier implements Modifier {
    public final Function1 onEvent;

    public SizeChangedModifier(Function1 onEvent) {
        this.onEvent = onEvent;
    }
}
