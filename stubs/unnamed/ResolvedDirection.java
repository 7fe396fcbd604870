package unnamed;

/** Stands for Compose's ResolvedTextDirection. */
public enum ResolvedDirection {
    Ltr, Rtl
}
