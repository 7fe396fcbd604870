package unnamed;

/** mutableStateOf under the name MainActivity uses, merged with atomicfu's atomic(int). */
public final class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }

    public static AtomicInt intState(int value) {
        return new AtomicInt(value);
    }
}
