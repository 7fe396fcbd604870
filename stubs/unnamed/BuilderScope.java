package unnamed;

/** A receiver scope of a builder lambda (ReleaseCheckAction kinds 2, 3). */
public interface BuilderScope {
}
