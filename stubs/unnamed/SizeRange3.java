package unnamed;

/** Stands for a camera-pipe output option of an output config (probably its dynamic range profile). */
public final class SizeRange3 {
}
