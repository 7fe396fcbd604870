/*
 * Hands camera sessions to analysis one at a time and holds back at most one newer session. Both
 * session fields are read and changed only under lock. While a pending session is being analyzed,
 * a newer arrival replaces the held session and an older one is closed. The completion listener
 * runs through DirectExecutor, so it runs on whichever thread completes the analysis.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class NonBlockingAnalyzer extends AbstractAnalyzer {

    public final Executor executor;
    public final Object lock;
    public PendingSession pendingSession;
    public CameraSession currentSession;

    public NonBlockingAnalyzer(Executor executor) {
        this.executor = executor;
        this.lock = new Object();
    }

    @Override
    public final CameraSession resolveSession(SessionRequest request) {
        return request.acquireLatest();
    }

    @Override
    public final void onSessionReady(CameraSession session) {
        try {
            synchronized (this.lock) {
                // A detached analyzer closes each arriving session at once rather than keeping it.
                if (!this.isAttached) {
                    session.close();
                    return;
                }
                PendingSession pendingSession = this.pendingSession;
                if (pendingSession != null) {
                    // While one session is in flight, only the newest one is kept.
                    if (session.getInfo().getTimestamp() <= pendingSession.wrapped.getInfo().getTimestamp()) {
                        session.close();
                        return;
                    }
                    AutoCloseable currentSession = this.currentSession;
                    // Closing the previously held session before storing the new one keeps at most
                    // one waiting.
                    if (currentSession != null) {
                        currentSession.close();
                    }
                    this.currentSession = session;
                    return;
                }
                PendingSession newPending = new PendingSession(session, this);
                this.pendingSession = newPending;
                ExecutorTask completion = analyze(newPending);
                FutureCallbacks action = new FutureCallbacks(newPending, (byte) 2);
                DirectExecutor mainExecutor = DirectExecutor.getInstance();
                completion.addListener(new DeferredAction(completion, action, (byte) 0), mainExecutor);
            }
        } catch (Throwable thrown) {
            // AutoCloseable.close declares Exception, so such failures are rethrown unchecked
            // rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void release() {
        try {
            synchronized (this.lock) {
                // Only the held session is closed here; the pending one is left to its analysis.
                AutoCloseable current = this.currentSession;
                if (current != null) {
                    current.close();
                    this.currentSession = null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
