package unnamed;

/** Stands for Compose foundation-layout's Direction of wrapContent. */
public enum WrapDirection {
    Vertical, Horizontal, Both
}
