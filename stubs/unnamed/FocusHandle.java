package unnamed;

/** Stands for Compose's FocusRequester. */
public interface FocusHandle {
    boolean requestFocus();

    static void request(FocusHandle handle) {
        handle.requestFocus();
    }
}
