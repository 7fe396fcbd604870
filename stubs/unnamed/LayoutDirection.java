package unnamed;

/** Stands for Compose's LayoutDirection. */
public enum LayoutDirection {
    Ltr, Rtl
}
