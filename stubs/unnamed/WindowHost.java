package unnamed;

/** A Compose popup or dialog window that finds its OnBackInvokedDispatcher. */
public interface WindowHost {
    android.window.OnBackInvokedDispatcher findOnBackInvokedDispatcher();
}
