package unnamed;

/** Stands for Compose's ScrollScope: scrollBy scrolls by pixels and gives what was consumed. */
public interface ScrollScope {
    float scrollBy(float pixels);
}
