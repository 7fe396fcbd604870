package unnamed;

/**
 * Stands for CameraX CacheAnalyzingImageProxy: the frame under analysis. Closing it lets the
 * analyzer take the newest frame that waited meanwhile.
 */
public final class PendingSession implements CameraSession {
    public final CameraSession wrapped;
    public final NonBlockingAnalyzer owner;
    private boolean closed;

    public PendingSession(CameraSession wrapped, NonBlockingAnalyzer owner) {
        this.wrapped = wrapped;
        this.owner = owner;
    }

    @Override
    public final Info getInfo() {
        return wrapped.getInfo();
    }

    @Override
    public final void close() {
        NonBlockingAnalyzer owner = this.owner;
        synchronized (owner.lock) {
            if (closed) {
                return;
            }
            closed = true;
            wrapped.close();
            owner.pendingSession = null;
            CameraSession waiting = owner.currentSession;
            if (waiting != null) {
                owner.currentSession = null;
                owner.onSessionReady(waiting);
            }
        }
    }
}
