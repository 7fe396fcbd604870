package unnamed;

/** Stands for androidx OnBackPressedDispatcher; its fallback runs when no callback takes Back. */
public final class CallbackDispatcher {
    public final Runnable fallback;

    public CallbackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }
}
