package unnamed;

/** The touch-screen form factor. */
public final class TouchFormFactor extends FormFactor {
    public static final TouchFormFactor INSTANCE = new TouchFormFactor();

    private TouchFormFactor() {
    }
}
