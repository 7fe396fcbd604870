/*
 * Shared single instance of a StateLabel that prints itself as Active.
 */
package unnamed;

public final class ActiveState implements StateLabel {
    public static final ActiveState ACTIVE = new ActiveState();

    @Override
    public final String toString() {
        return "Active";
    }
}
