package unnamed;

import kotlin.jvm.functions.Function0;

/** The bounds lambda of bringIntoView: the requested bounds, or null for the whole child. */
public final class FocusCallback implements Function0 {
    public final Function0 callback;
    public final TextMeasure coordinates;
    public final byte kind;

    public FocusCallback(Function0 callback, TextMeasure coordinates, byte kind) {
        this.callback = callback;
        this.coordinates = coordinates;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return callback != null ? callback.invoke() : null;
    }
}
