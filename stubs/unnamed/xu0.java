package unnamed;

/** Obfuscated merged holder: Kotlin's checkRadix. */
public final class xu0 {
    private xu0() {
    }

    /** Kotlin's checkRadix: throws unless radix is within 2..36. */
    public static int k(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
