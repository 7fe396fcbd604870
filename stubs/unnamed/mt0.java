package unnamed;

/** Stands for androidx.core Insets: four edge sizes in pixels. */
public final class mt0 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public mt0(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** toCompatInsets. */
    public static mt0 c(android.graphics.Insets insets) {
        return new mt0(insets.left, insets.top, insets.right, insets.bottom);
    }
}
