package unnamed;

/** The item description TripleIntFunction compares by; library, unidentified. */
public interface ItemSpec {
}
