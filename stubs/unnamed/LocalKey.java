package unnamed;

/** Stands for a CompositionLocal: consume gives its default unless the host provides one (context). */
public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
