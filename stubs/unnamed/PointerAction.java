package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Draws the cursor handle (a filled circle tinted by filter) after the content; kind 0. */
public final class PointerAction implements Function1 {
    public final float radius;
    public final ShapeSpec handle;
    public final ColorFilter filter;
    public final byte kind;

    public PointerAction(float radius, ShapeSpec handle, ColorFilter filter, byte kind) {
        this.radius = radius;
        this.handle = handle;
        this.filter = filter;
        this.kind = kind;
    }

    /**
     * Draws only a plain circle and no content; Compose's cursor handle draws the content, then a
     * cached, rotated handle image.
     */
    @Override
    public Object invoke(Object drawScope) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(filter.nativeFilter);
        CanvasCompat.nativeCanvas(((DrawScope) drawScope).context().canvas()).drawCircle(radius, radius, handle.radius, paint);
        return Unit.INSTANCE;
    }
}
