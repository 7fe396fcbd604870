package unnamed;

/** Stands for Compose's FontFamily (SystemFontFamily, the base of FontFamily.Default). */
public abstract class FontFamily {
}
