package unnamed;

/** MutableIntState under the name MainActivity uses. */
public final class IntState extends IntBox {
    public IntState(int value) {
        super(value);
    }
}
