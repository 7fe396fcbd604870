package unnamed;

/** Stands for Compose's AndroidComposeView as its motion-event replay reads it. */
public abstract class AndroidComposeView extends android.view.View {
    public android.view.MotionEvent pendingEvent;
    public long pointerState;

    public AndroidComposeView(android.content.Context context) {
        super(context);
    }

    /** Sends event again as action (7 hover move, 2 move) at the given time. */
    public abstract void dispatchTouch(android.view.MotionEvent event, int action, long time, boolean forceHover);
}
