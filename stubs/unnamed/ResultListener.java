package unnamed;

/** Stands for androidx.core.util.Consumer: takes a result. */
public interface ResultListener {
    void accept(Object value);
}
