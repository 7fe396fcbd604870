package unnamed;

/** MutableIntState under the name MainActivity uses. */
public final class IntState extends MutableIntState {
    public IntState(int value) {
        super(value);
    }
}
