package unnamed;

/** Stands for the marker objects of kotlinx.coroutines' internals. */
public final class Sentinels {
    /** NULL: a flow's "no value yet". */
    public static final Object UNSET = new Marker("NULL");

    private Sentinels() {
    }

    /** A marker that prints its name. */
    public static final class Marker {
        public final String name;

        public Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return '<' + name + '>';
        }
    }
}
