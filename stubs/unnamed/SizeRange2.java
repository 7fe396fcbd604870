package unnamed;

/** Stands for a camera-pipe output option of an output config (probably its timestamp base). */
public final class SizeRange2 {
}
