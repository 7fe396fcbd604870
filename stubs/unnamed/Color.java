package unnamed;

/** Stands for Compose's Color, boxed: the packed color value. */
public final class Color {
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;
    /** The $stable flag of Color. */
    public static final int INIT = 0;
    public final long value;

    public Color(long value) {
        this.value = value;
    }
}
