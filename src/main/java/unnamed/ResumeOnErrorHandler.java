/*
 * Error handler that reports itself as not handled and, on any error, resumes the held
 * continuation with Unit, dropping the throwable.
 */
package unnamed;

import kotlin.Unit;

public final class ResumeOnErrorHandler extends ErrorHandler {

    public final Continuation continuation;

    public ResumeOnErrorHandler(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean isHandled() {
        return false;
    }

    @Override
    public final void onError(Throwable t) {
        this.continuation.j(Unit.INSTANCE);
    }
}
