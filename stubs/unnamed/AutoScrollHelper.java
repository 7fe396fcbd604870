package unnamed;

import android.widget.ListView;

/** Stands for androidx.core ListViewAutoScrollHelper (AutoScrollHelper) scrolling scrollTarget while touched near an edge. */
public final class AutoScrollHelper {
    public final ScrollHost host;
    public final ListView scrollTarget;
    public final ClampedScroller scroller = new ClampedScroller();
    public boolean running;
    public boolean firstFrame;
    public boolean cancelPending;

    public AutoScrollHelper(ScrollHost host) {
        this.host = host;
        this.scrollTarget = host;
    }

    /** shouldAnimate: there is a velocity and the list can still scroll that way. */
    public boolean isActive() {
        int direction = (int) Math.signum(scroller.scale);
        return direction != 0 && scrollTarget.canScrollList(direction);
    }
}
