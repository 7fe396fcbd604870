package unnamed;

/** Stands for Compose's Placeable.PlacementScope. */
public abstract class ul1 {
    /** place(placeable, IntOffset). */
    public static void j(ul1 scope, IntPoint placeable, long position) {
        placeable.placeAt(position);
    }
}
