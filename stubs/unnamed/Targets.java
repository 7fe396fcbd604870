package unnamed;

/** Compose foundation's semantics keys. */
public final class Targets {
    /** SelectionHandleInfoKey: a SelectionHandleInfo. */
    public static final SemanticsKey DEFAULT = new SemanticsKey("SelectionHandleInfo");

    private Targets() {
    }
}
