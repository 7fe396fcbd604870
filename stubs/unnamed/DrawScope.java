package unnamed;

/** Stands for Compose's DrawScope. */
public interface DrawScope {
    DrawContext context();
}
