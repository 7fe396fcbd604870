package unnamed;

public final class StringActionTask implements Action {

    /**
     * kind has no effect on behaviour, since both branches do the same thing.
     */
    public final byte kind;
    public final StringConsumer listener;
    public final String value;
    public final Supplier callback;

    public StringActionTask(StringConsumer listener, String value, Supplier callback, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object execute() {
        // Both kinds pass the value to the listener, then run the callback.
        if (kind == 0) {
            StringConsumer listener = this.listener;
            listener.invoke(this.value);
        } else {
            StringConsumer listener = this.listener;
            listener.invoke(this.value);
        }
        // Runs after the listener. If the listener throws, the callback is skipped.
        this.callback.compute();
        return UnitValue.INSTANCE;
    }
}
