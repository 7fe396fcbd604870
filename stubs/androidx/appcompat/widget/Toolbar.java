package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

/** Stands for appcompat Toolbar: only its menu view (mMenuView) is used. */
public class Toolbar extends FrameLayout {
    public ActionMenuView mMenuView;

    public Toolbar(Context context) {
        super(context);
    }
}
