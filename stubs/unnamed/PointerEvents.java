package unnamed;

/** Stands for Compose's pointer-event checks. */
public final class PointerEvents {
    private PointerEvents() {
    }

    /** Every change went down (unconsumed only when requireUnconsumed); with anyChange one down change is enough. */
    public static boolean isDownEvent(PointerEventData event, boolean requireUnconsumed, boolean anyChange) {
        for (Object o : event.changes) {
            PointerChange c = (PointerChange) o;
            boolean down = (!requireUnconsumed || !c.isConsumed()) && !c.previousPressed && c.pressed;
            if (down == anyChange) {
                return anyChange;
            }
        }
        return !anyChange && !event.changes.isEmpty();
    }
}
