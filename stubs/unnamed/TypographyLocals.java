package unnamed;

/** Stands for LocalTypography: body text 16 sp, captions 12 sp. */
public final class TypographyLocals {
    public static final LocalKey localTypography = new LocalKey(new TypographyColors(new ColorSpec(16.0f, false), new ColorSpec(12.0f, false)));
}
