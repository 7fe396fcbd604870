package unnamed;

/** Stands for Compose's BlendModeColorFilter: tints with a Compose color (argb in the high 32 bits) in a Compose blend mode. */
public final class BlendModeColorFilter extends ColorFilter {
    public BlendModeColorFilter(int blendMode, long color) {
        super(new android.graphics.BlendModeColorFilter((int) (color >>> 32), android.graphics.BlendMode.values()[blendMode]));
    }
}
