package unnamed;

/** A text input session that can show the keyboard again. */
public interface DefaultInputSession extends InputSession {
    void activate();
}
