package unnamed;

import kotlin.ranges.RangesKt;

/** Stands for Kotlin's Float.coerceIn. */
public final class ShapeMath {
    private ShapeMath() {
    }

    public static float clampFloat(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
