package unnamed;

/** The argument type of ReleaseCheckAction kinds 11, 12. */
public interface NodeValue {
}
