package unnamed;

/** Stands for Compose's AndroidPaint: a platform Paint set through Compose values. */
public final class PaintHolder {
    public final android.graphics.Paint nativePaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    public void setAlpha(float alpha) {
        nativePaint.setAlpha(Math.round(alpha * 255f));
    }

    /** Compose blend modes are numbered in the order of android.graphics.BlendMode. */
    public void setBlendMode(int mode) {
        nativePaint.setBlendMode(android.graphics.BlendMode.values()[mode]);
    }

    public void setColorFilter(ColorFilter filter) {
        nativePaint.setColorFilter(filter == null ? null : filter.nativeFilter);
    }
}
