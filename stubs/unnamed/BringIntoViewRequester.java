package unnamed;

/** Stands for Compose's BringIntoViewRequester. */
public interface BringIntoViewRequester {
    /** Brings the selection end of value, laid out in layout, into view. */
    void bringIntoView(TextFieldValue value, TextLayoutResultProxy layout, Navigator mapping);
}
