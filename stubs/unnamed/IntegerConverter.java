package unnamed;

import java.io.IOException;
import java.io.InputStream;
import kotlin.io.ByteStreamsKt;

/** A merged static holder: Kotlin's InputStream.readBytes, Compose's Color(argb) and the selection-handle shape. */
public final class IntegerConverter {
    private IntegerConverter() {
    }

    public static byte[] readBytes(InputStream input) throws IOException {
        return ByteStreamsKt.readBytes(input);
    }

    /** Compose Color(argb): the argb int in the high 32 bits (sRGB, no colour-space id). */
    public static long fromInt(Integer argb) {
        return ((long) argb) << 32;
    }

    /** The round handle image of a text-selection handle, sized from its radius. */
    public static ShapeSpec shapeFor(CacheDrawScope gesture, float radius) {
        return new ShapeSpec(radius);
    }
}
