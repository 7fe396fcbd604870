package unnamed;

/** Stands for Compose foundation's SelectionHandleInfo: handle, packed position, anchor and visibility. */
public final class CursorEvent {
    public final Handle handle;
    public final long position;
    public final Zone anchor;
    public final boolean visible;

    public CursorEvent(Handle handle, long position, Zone anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }
}
