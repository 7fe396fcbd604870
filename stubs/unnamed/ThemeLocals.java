package unnamed;

/** Stands for LocalColorScheme with the app's light palette. */
public final class ThemeLocals {
    public static final LocalKey localPalette = new LocalKey(new ThemePalette(0xFFECE6F0L << 32, 0xFF49454FL << 32, 0xFF6750A4L << 32));
}
