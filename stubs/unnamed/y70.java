package unnamed;

/** Stands for Compose foundation-layout's Direction of wrapContent. */
public enum y70 {
    Vertical, Horizontal, Both
}
