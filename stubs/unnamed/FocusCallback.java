package unnamed;

/** The bounds lambda of bringIntoView: the requested bounds, or null for the whole child. */
public final class FocusCallback implements Supplier {
    public final Supplier callback;
    public final TextMeasure coordinates;
    public final byte kind;

    public FocusCallback(Supplier callback, TextMeasure coordinates, byte kind) {
        this.callback = callback;
        this.coordinates = coordinates;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return callback != null ? callback.compute() : null;
    }
}
