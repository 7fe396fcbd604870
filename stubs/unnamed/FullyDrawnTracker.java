package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

/** Stands for androidx FullyDrawnReporter: keeps the executor and the report action it was made with. */
public final class FullyDrawnTracker {
    public final Executor executor;
    public final Function0 report;

    public FullyDrawnTracker(Executor executor, Function0 report) {
        this.executor = executor;
        this.report = report;
    }
}
