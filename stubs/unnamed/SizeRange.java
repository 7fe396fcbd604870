package unnamed;

/** Stands for a camera-pipe output option of an output config (probably its mirror mode). */
public final class SizeRange {
}
