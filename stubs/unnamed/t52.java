package unnamed;

/** A Material 3 parameter type of a71.f. */
public interface t52 {
}
