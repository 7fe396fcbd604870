package unnamed;

/** A Material 3 parameter type of z10.c. */
public interface xj0 {
}
