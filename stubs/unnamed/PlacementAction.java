package unnamed;

/** The placement block of a layout that places one child; kind 2 places it at the origin. */
public final class PlacementAction implements StringConsumer {
    public final IntPoint placeable;
    public final byte kind;

    public PlacementAction(IntPoint placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        ul1.j((ul1) scope, placeable, 0L);
        return UnitValue.INSTANCE;
    }
}
