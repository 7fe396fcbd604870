package unnamed;

import android.content.Context;
import android.widget.ListView;

/** Stands for appcompat DropDownListView; scrollTarget is its pending hover-resolving runnable. */
public class ScrollHost extends ListView {
    public Runnable scrollTarget;

    public ScrollHost(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
