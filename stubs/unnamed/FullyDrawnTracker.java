package unnamed;

import java.util.concurrent.Executor;

/** Stands for androidx FullyDrawnReporter: keeps the executor and the report action it was made with. */
public final class FullyDrawnTracker {
    public final Executor executor;
    public final Supplier report;

    public FullyDrawnTracker(Executor executor, Supplier report) {
        this.executor = executor;
        this.report = report;
    }
}
