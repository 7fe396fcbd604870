package unnamed;

/** Stands for Compose's InputMethodManagerImpl: the input method manager of a view. */
public final class InputManagerRef {
    public final android.view.View view;

    public InputManagerRef(android.view.View view) {
        this.view = view;
    }
}
