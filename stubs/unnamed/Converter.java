package unnamed;

/** Turns a Target into the request a RequestHandler takes; library, unidentified. */
public final class Converter {
    /** The target is itself the request: there is nothing to convert. */
    public static Object convert(Target target) {
        return target;
    }
}
