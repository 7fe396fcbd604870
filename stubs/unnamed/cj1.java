package unnamed;

/** A Material 3 parameter type of a71.g. */
public interface cj1 {
}
