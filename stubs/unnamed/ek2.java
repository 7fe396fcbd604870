package unnamed;

/** A Material 3 parameter type of a71.c. */
public interface ek2 {
}
