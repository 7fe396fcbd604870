package unnamed;

/** The type of the value ResumableCoroutine keeps across a suspension of its function; nothing more is known of it. */
public final class ContinuationOwner {
}
