package unnamed;

/** Function0 under its other name: implementors that declare execute() are callable as compute(). */
public interface Action extends Supplier {
    Object execute();

    @Override
    default Object compute() {
        return execute();
    }
}
