package unnamed;

/** Stands for Material 3's Typography: the styles the screens read. */
public final class Typography {
    public final TextStyle itemStyle;
    public final TextStyle captionStyle;

    public Typography(TextStyle itemStyle, TextStyle captionStyle) {
        this.itemStyle = itemStyle;
        this.captionStyle = captionStyle;
    }
}
