package unnamed;

import java.util.concurrent.CancellationException;

/**
 * R8-merged FutureCallbacks (CameraX). Kind 2: the image analyzer's callback on a frame under
 * analysis (PendingSession). Kind 29: Futures.propagate, passing the outcome on to a Completer.
 */
public final class FutureCallbacks implements Callback {
    public final Object target;
    public final byte kind;

    public FutureCallbacks(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 2:
                // The analyzer closes the frame itself when it is done with it.
                return;
            default:
                ((Completer) this.target).set(result);
        }
    }

    @Override
    public final void onFailure(Throwable failure) {
        switch (this.kind) {
            case 2:
                // No analysis took the frame, so it is closed here.
                ((PendingSession) this.target).close();
                return;
            default:
                Completer completer = (Completer) this.target;
                if (failure instanceof CancellationException) {
                    completer.setCancelled();
                } else {
                    completer.setException(failure);
                }
        }
    }
}
