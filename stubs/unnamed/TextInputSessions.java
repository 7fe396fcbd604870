package unnamed;

/** Stands for Compose foundation's text-field input session helpers. */
public final class TextInputSessions {
    private TextInputSessions() {
    }

    public static void start(TextInputService service, ContentSource state, TextFieldValue value, ImeOptions options, Navigator mapping) {
        state.controller = service.startInput(value, options);
    }

    /**
     * Unlike the library, never disposes the session.
     */
    public static void stop(ContentSource state) {
        state.controller = null;
    }
}
