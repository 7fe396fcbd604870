package unnamed;

/** Stands for Compose's NestedScrollScope, the receiver of a user scroll: scrollBy gives what was consumed. */
public interface vy1 {
    float scrollBy(float pixels);
}
