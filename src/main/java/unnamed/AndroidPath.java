/*
 * Wraps an Android graphics Path together with a scratch RectF and an 8-float radii array, both
 * allocated on first use and then reused. addPath appends another wrapped path, and setRoundRect
 * unpacks four packed corner radii and appends a rounded rectangle. getBounds measures the path
 * into the scratch rect and copies the result into a new FloatRect. op replaces this path with a
 * boolean combination of two other paths, with the operation chosen by an integer code.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public final class AndroidPath {
    public final Path path;
    public RectF bounds;
    public float[] corners;

    public AndroidPath(Path path) {
        this.path = path;
    }

    /**
     * Appends other's contours to path's contours. A null other throws
     * UnsupportedOperationException before anything is added.
     */
    public static void addPath(AndroidPath path, AndroidPath other) {
        Path src = path.path;

        if (other == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path src1 = other.path;
        // Float.intBitsToFloat(0) is 0.0f, so the appended path is not shifted on either axis.
        src.addPath(src1, Float.intBitsToFloat(0), Float.intBitsToFloat(0));
    }

    /**
     * The rounded rectangle is added with addRoundRect, so any contours already in the path stay.
     * A caller wanting only this shape must reset first.
     */
    public static void setRoundRect(AndroidPath path, RoundRectParams roundRect) {
        RectF rect = path.bounds;
        if (rect == null) {
            rect = new RectF();
            path.bounds = rect;
        }
        long topLeft = roundRect.topLeftRadius;
        long topRight = roundRect.topRightRadius;
        long bottomRight = roundRect.bottomRightRadius;
        long bottomLeft = roundRect.bottomLeftRadius;
        rect.set(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
        float[] radii = path.corners;
        if (radii == null) {
            radii = new float[8];
            path.corners = radii;
        }
        long lastCorner = bottomLeft;
        // Each radius packs x in the high 32 bits and y in the low 32 bits
        radii[0] = Float.intBitsToFloat((int) (topLeft >> 32));
        // The mask 4294967295L keeps only the low 32 bits. For example, a long whose high half
        // holds the bits of 8.0f and low half the bits of 4.0f gives radii[0] = 8 and radii[1] =
        // 4.
        radii[1] = Float.intBitsToFloat((int) (topLeft & 4294967295L));
        radii[2] = Float.intBitsToFloat((int) (topRight >> 32));
        radii[3] = Float.intBitsToFloat((int) (topRight & 4294967295L));
        radii[4] = Float.intBitsToFloat((int) (bottomRight >> 32));
        radii[5] = Float.intBitsToFloat((int) (bottomRight & 4294967295L));
        radii[6] = Float.intBitsToFloat((int) (lastCorner >> 32));
        radii[7] = Float.intBitsToFloat((int) (lastCorner & 4294967295L));
        Path target = path.path;
        RectF savedRect = path.bounds;
        float[] savedRadii = path.corners;
        target.addRoundRect(savedRect, savedRadii, Path.Direction.CCW);
    }

    /**
     * computeBounds with exact set to true measures the real curve extents. The shared RectF is
     * overwritten on each call, so a new FloatRect is returned to give callers their own copy.
     */
    public final FloatRect getBounds() {
        RectF rectF = this.bounds;
        if (rectF == null) {
            rectF = new RectF();
            this.bounds = rectF;
        }
        this.path.computeBounds(rectF, true);
        return new FloatRect(rectF.left, rectF.top, rectF.right, rectF.bottom);
    }

    /**
     * Codes map as 0 DIFFERENCE, 1 INTERSECT, 2 UNION and 4 REVERSE_DIFFERENCE; every other code,
     * 3 included, gives XOR. The instanceof test also rejects null. The returned boolean is
     * Path.op's success flag.
     */
    public final boolean op(AndroidPath androidPath1, AndroidPath androidPath2, int i) {
        Path.Op op = i == 0 ? Path.Op.DIFFERENCE : i == 1 ? Path.Op.INTERSECT : i == 4 ? Path.Op.REVERSE_DIFFERENCE : i == 2 ? Path.Op.UNION : Path.Op.XOR;
        Path target = this.path;
        if (!(androidPath1 instanceof AndroidPath)) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        Path src1 = androidPath1.path;
        if (androidPath2 == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        return target.op(src1, androidPath2.path, op);
    }

    public final void reset() {
        this.path.reset();
    }
}
