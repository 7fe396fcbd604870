package unnamed;

/** The "after" step of a background task: kind 22 does nothing. */
public final class TaskExecutor implements Supplier {
    public final byte kind;

    public TaskExecutor(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return UnitValue.INSTANCE;
    }
}
