package unnamed;

/** Stands for Compose's OffsetMapping (original to transformed offsets). */
public interface Navigator {
    int mapOffset(int offset);
}
