package unnamed;

/** Stands for kotlinx.coroutines' systemProp$default: an int system property, or the default. */
public final class PropertyReader {
    private PropertyReader() {
    }

    /** mask: the $default bits of the omitted bounds (12: no minimum or maximum given, so 1..MAX). */
    public static int systemProp(int defaultValue, int mask, String name) {
        String text = System.getProperty(name);
        if (text == null) {
            return defaultValue;
        }
        try {
            int value = Integer.parseInt(text.trim());
            if (value < 1) {
                throw new IllegalStateException("System property '" + name + "' should be in range 1..2147483647, but is '" + value + "'");
            }
            return value;
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + text + "'");
        }
    }
}
