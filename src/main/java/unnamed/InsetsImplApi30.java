package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImplApi30 extends dt2 {

    /**
     * Built once with no host, from WindowInsets.CONSUMED, and shared by all callers.
     */
    public static final Placeable CONSUMED_INSETS = Placeable.c(null, WindowInsets.CONSUMED);


    public InsetsImplApi30(Placeable host, WindowInsets primary) {
        super(host, primary);
    }

    public InsetsImplApi30(Placeable host, InsetsImplApi30 other) {
        super(host, other);
    }

    /**
     * Every query maps typeMask through it2.a before the platform call, and wraps insets results
     * with mt0.c.
     */
    @Override
    public mt0 getInsets(int typeMask) {
        return mt0.c(c.getInsets(it2.a(typeMask)));
    }

    @Override
    public mt0 getInsetsIgnoringVisibility(int typeMask) {
        return mt0.c(c.getInsetsIgnoringVisibility(it2.a(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return c.isVisible(it2.a(typeMask));
    }

    @Override
    public void bindRootView(View view) {

    }
}
