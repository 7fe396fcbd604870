package unnamed;

/** Stands for Compose's Placeable.PlacementScope. */
public abstract class PlacementScope {
    /** place(placeable, IntOffset). */
    public static void place(PlacementScope scope, Placeable placeable, long position) {
        placeable.placeAt(position);
    }
}
