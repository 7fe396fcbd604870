package unnamed;

/** Stands for Compose's ViewConfiguration. */
public interface ViewConfig {
    float touchSlop();
}
