package unnamed;

/** Stands for Modifier (the empty chain) and SizeKt.heightIn. */
public final class ModifierDefaults {
    public static final ModifierBase base = new ModifierBase(null, (byte) 0, 0, 0, 0, 0, null);

    /** defaults bit 0: no minimum; bit 1: no maximum. */
    public static Modifier heightIn(Modifier modifier, float min, float max, int defaults) {
        return ModifierBase.add(modifier, ModifierBase.HEIGHT_IN, (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max, 0, 0, null);
    }
}
