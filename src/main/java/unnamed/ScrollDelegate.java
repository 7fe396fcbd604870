/*
 * Picks a scroll behavior for a NestedScrollView by platform level: the API 35 implementation from
 * SDK 35 up, and a kinded handle below that.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class ScrollDelegate {
    public final ScrollBehavior delegate;

    public ScrollDelegate(NestedScrollView view) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new ScrollBehaviorApi35(view);
        } else {
            this.delegate = new KindedHandle((byte) 3);
        }
    }
}
