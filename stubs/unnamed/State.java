package unnamed;

/** Stands for Compose's State. */
public interface State {
    Object getValue();
}
