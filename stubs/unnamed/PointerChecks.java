package unnamed;

/** Stands for Compose's PointerInputChange helpers. */
public final class PointerChecks {
    private PointerChecks() {
    }

    public static boolean changedToUp(PointerChange c) {
        return !c.isConsumed() && c.previousPressed && !c.pressed;
    }

    /** Outside the packed int size widened on each side by the packed float padding. */
    public static boolean isOutOfBounds(PointerChange c, long size, long padding) {
        float x = Float.intBitsToFloat((int) (c.position >> 32)), y = Float.intBitsToFloat((int) c.position);
        float px = Float.intBitsToFloat((int) (padding >> 32)), py = Float.intBitsToFloat((int) padding);
        return x < -px || x > (int) (size >> 32) + px || y < -py || y > (int) size + py;
    }
}
