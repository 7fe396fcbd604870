package unnamed;

/** Stands for Compose's NestedScrollScope, the receiver of a user scroll: scrollBy gives what was consumed. */
public interface NestedScrollScope {
    float scrollBy(float pixels);
}
