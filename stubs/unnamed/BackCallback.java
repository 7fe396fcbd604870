package unnamed;

import android.window.OnBackInvokedCallback;

/** Stands for the androidx back callback that is registered with the window's OnBackInvokedDispatcher. */
public interface BackCallback extends OnBackInvokedCallback {
}
