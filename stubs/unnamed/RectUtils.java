package unnamed;

import android.graphics.RectF;

/** Stands for Compose graphics RectHelper: Rect to android.graphics.RectF. */
public final class RectUtils {
    public static RectF toRectF(FloatRect rect) {
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }
}
