package unnamed;

/** Stands for emoji2 DefaultEmojiCompatConfig's result: the loader of the device's emoji font provider. */
public final class FontProviderResult {
    public final EmojiHolder value;

    public FontProviderResult(EmojiHolder value) {
        this.value = value;
    }
}
