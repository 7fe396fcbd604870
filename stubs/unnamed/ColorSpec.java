package unnamed;

/** Stands for Compose's TextStyle: the text size in sp and whether the text is bold. */
public final class ColorSpec {
    public final float fontSize;
    public final boolean bold;

    public ColorSpec(float fontSize, boolean bold) {
        this.fontSize = fontSize;
        this.bold = bold;
    }
}
