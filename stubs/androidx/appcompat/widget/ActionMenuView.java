package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.MenuPresenter;

/** Stands for appcompat ActionMenuView: the toolbar's menu items; mPresenter shows their menus. */
public class ActionMenuView extends LinearLayout {
    public MenuPresenter mPresenter;

    public ActionMenuView(Context context) {
        super(context);
    }
}
