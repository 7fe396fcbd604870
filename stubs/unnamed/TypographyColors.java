package unnamed;

/** Stands for Material 3's Typography: the styles the screens read. */
public final class TypographyColors {
    public final ColorSpec itemStyle;
    public final ColorSpec captionStyle;

    public TypographyColors(ColorSpec itemStyle, ColorSpec captionStyle) {
        this.itemStyle = itemStyle;
        this.captionStyle = captionStyle;
    }
}
