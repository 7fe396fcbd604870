package unnamed;

/** Stands for Compose's TextStyle: the text size in sp and whether the text is bold. */
public final class TextStyle {
    public final float fontSize;
    public final boolean bold;

    public TextStyle(float fontSize, boolean bold) {
        this.fontSize = fontSize;
        this.bold = bold;
    }
}
