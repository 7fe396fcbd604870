package androidx.core.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands for androidx.core NestedScrollView, a vertically scrolling container. */
public class NestedScrollView extends FrameLayout {
    public NestedScrollView(Context context) {
        super(context);
    }
}
