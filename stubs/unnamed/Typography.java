package unnamed;

/** Stands for Compose's BringIntoViewRequester. */
public interface Typography {
    /** Brings the selection end of value, laid out in layout, into view. */
    void bringIntoView(Theming value, LayoutInfo layout, Navigator mapping);
}
