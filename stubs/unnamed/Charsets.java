package unnamed;

import java.nio.charset.Charset;

/** Stands for kotlin.text.Charsets: DEFAULT is UTF-8. */
public final class Charsets {
    public static final Charset DEFAULT = kotlin.text.Charsets.UTF_8;

    private Charsets() {
    }
}
