package unnamed;

/** mutableStateOf under the name MainActivity uses. */
public final class StateFactory {
    public static MutableFlag mutableStateOf(Object value) {
        return new MutableFlag(value);
    }
}
