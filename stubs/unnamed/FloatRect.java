package unnamed;

/** Stands for Compose's Rect: left, top, right, bottom in pixels; offsets are packed x (high) and y (low) float bits. */
public final class FloatRect {
    public static final FloatRect ZERO = new FloatRect(0f, 0f, 0f, 0f);
    public final float left, top, right, bottom;

    public FloatRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The packed top-left offset. */
    public long topLeft() {
        return (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xFFFFFFFFL;
    }

    /** The intersection with other (Rect.intersect). */
    public FloatRect adjustTo(FloatRect o) {
        return new FloatRect(Math.max(left, o.left), Math.max(top, o.top), Math.min(right, o.right), Math.min(bottom, o.bottom));
    }

    /** Moved by a packed offset. */
    public FloatRect translate(long offset) {
        float x = Float.intBitsToFloat((int) (offset >> 32)), y = Float.intBitsToFloat((int) offset);
        return new FloatRect(left + x, top + y, right + x, bottom + y);
    }

    /** copy$default: mask bit 1 keeps left, 2 keeps top, 8 keeps bottom; right is always kept. */
    public static FloatRect copyWith(FloatRect r, float left, float top, float bottom, int mask) {
        return new FloatRect((mask & 1) != 0 ? r.left : left, (mask & 2) != 0 ? r.top : top, r.right, (mask & 8) != 0 ? r.bottom : bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FloatRect)) {
            return false;
        }
        FloatRect r = (FloatRect) o;
        return Float.compare(left, r.left) == 0 && Float.compare(top, r.top) == 0 && Float.compare(right, r.right) == 0 && Float.compare(bottom, r.bottom) == 0;
    }

    @Override
    public int hashCode() {
        return ((Float.hashCode(left) * 31 + Float.hashCode(top)) * 31 + Float.hashCode(right)) * 31 + Float.hashCode(bottom);
    }

    @Override
    public String toString() {
        return "Rect(" + left + ", " + top + ", " + right + ", " + bottom + ")";
    }
}
