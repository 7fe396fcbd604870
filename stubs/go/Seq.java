// Stands in for gomobile's go.Seq (golang.org/x/mobile bind/java): the reference bookkeeping
// between Java proxies and Go objects. The Go side is the core stand-in here, so nothing is tracked.
package go;

public abstract class Seq {
    private Seq() {}

    /** Loads the native library in gomobile; the core stand-in needs no loading. */
    public static void touch() {}

    public static void incGoRef(int refnum, GoObject obj) {}

    public static void trackGoRef(int refnum, GoObject obj) {}

    /** A Java object that refers to a Go object. */
    public interface GoObject {
        int incRefnum();
    }

    /** A Java proxy of a Go struct or interface. */
    public interface Proxy extends GoObject {}
}
