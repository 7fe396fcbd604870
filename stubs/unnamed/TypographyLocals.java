package unnamed;

/** Stands for LocalTypography: body text 16 sp, captions 12 sp. */
public final class TypographyLocals {
    public static final LocalKey localTypography = new LocalKey(new Typography(new TextStyle(16.0f, false), new TextStyle(12.0f, false)));
}
