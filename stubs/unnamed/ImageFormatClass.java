package unnamed;

/** The API-31 helper class camera-pipe checks before configuring a multi-output stream. */
public final class ImageFormatClass {
}
