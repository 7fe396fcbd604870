package unnamed;

/** Stands for BackgroundKt, ClipKt and RectangleShape. A shape is its corner radius in dp (Float). */
public final class Backgrounds {
    public static final Object rectangleShape = 0.0f;

    /** color is Compose-packed (ARGB in the high 32 bits). */
    public static Modifier background(Modifier modifier, long color, Object shape) {
        return ModifierBase.add(modifier, ModifierBase.BACKGROUND, (Float) shape, 0, 0, 0, color);
    }

    public static Modifier clip(Modifier modifier, Object shape) {
        return ModifierBase.add(modifier, ModifierBase.CLIP, (Float) shape, 0, 0, 0, null);
    }
}
