package unnamed;

import android.widget.ListView;

/** Stands for androidx.core ListViewAutoScrollHelper (AutoScrollHelper) scrolling scrollTarget while touched near an edge. */
public final class FlingAnimation {
    public final ScrollHost host;
    public final ListView scrollTarget;
    public final FlingScroller scroller = new FlingScroller();
    public boolean running;
    public boolean firstFrame;
    public boolean cancelPending;

    public FlingAnimation(ScrollHost host) {
        this.host = host;
        this.scrollTarget = host;
    }

    /** shouldAnimate: there is a velocity and the list can still scroll that way. */
    public boolean isActive() {
        int direction = (int) Math.signum(scroller.scale);
        return direction != 0 && scrollTarget.canScrollList(direction);
    }
}
