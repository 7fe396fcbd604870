package unnamed;

/** Stands for the context holder of emoji2's font-request loader (DispatchTask kind 10). */
public final class ContextHolder {
    public final android.content.Context context;

    public ContextHolder(android.content.Context context) {
        this.context = context;
    }
}
