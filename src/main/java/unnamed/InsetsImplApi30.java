/*
 * Extends the API 29 insets implementation so that inset and visibility queries go straight to the
 * platform WindowInsets in field c, using the platform methods that take a type mask.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImplApi30 extends InsetsImplApi29 {

    /**
     * Shared compat wrapper around the platform's consumed-insets constant, built with a null
     * view.
     */
    public static final WindowInsetsCompat CONSUMED_INSETS = WindowInsetsCompat.toWindowInsetsCompat(null, WindowInsets.CONSUMED);


    public InsetsImplApi30(WindowInsetsCompat host, WindowInsets primary) {
        super(host, primary);
    }

    public InsetsImplApi30(WindowInsetsCompat host, InsetsImplApi30 other) {
        super(host, other);
    }

    /**
     * Every query maps typeMask through InsetsTypeApi30.toPlatformType before the platform call, and wraps insets results
     * with Insets.toCompatInsets.
     */
    @Override
    public Insets getInsets(int typeMask) {
        return Insets.toCompatInsets(c.getInsets(InsetsTypeApi30.toPlatformType(typeMask)));
    }

    @Override
    public Insets getInsetsIgnoringVisibility(int typeMask) {
        return Insets.toCompatInsets(c.getInsetsIgnoringVisibility(InsetsTypeApi30.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return c.isVisible(InsetsTypeApi30.toPlatformType(typeMask));
    }

    /**
     * Left empty, so binding a root view has no effect at this level.
     */
    @Override
    public void bindRootView(View view) {

    }
}
