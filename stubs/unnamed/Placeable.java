package unnamed;

/** Stands for Compose's Placeable: a measured size that can be placed. */
public abstract class Placeable {
    public int width, height;

    /** Places at a packed int offset, x high and y low. */
    public abstract void placeAt(long position);
}
