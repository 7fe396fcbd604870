package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stands for CameraX ImageAnalysisAbstractAnalyzer: hands frames to the analyzer on its executor
 * while attached. The subclass picks the frames (resolveSession, onSessionReady) and drops waiting
 * ones (release).
 */
public abstract class AbstractAnalyzer {
    public volatile boolean isAttached = true;
    /** The analyzer the frames go to, and where it runs; it closes each frame when done. */
    public volatile Consumer<CameraSession> analyzer;
    public volatile Executor analyzerExecutor;

    public abstract CameraSession resolveSession(SessionRequest request);

    public abstract void onSessionReady(CameraSession session);

    public abstract void release();

    /** Runs the analyzer on the frame; the future completes when it returns or fails. */
    public ExecutorTask analyze(PendingSession session) {
        ResolvableFuture done = new ResolvableFuture();
        Consumer<CameraSession> analyzer = this.analyzer;
        Executor executor = this.analyzerExecutor;
        if (analyzer == null || executor == null) {
            done.setException(new CancellationException("No analyzer or executor currently set."));
            return done;
        }
        executor.execute(() -> {
            if (!isAttached) {
                done.setException(new CancellationException("ImageAnalysis is detached"));
                return;
            }
            try {
                analyzer.accept(session);
                done.set(null);
            } catch (RuntimeException e) {
                done.setException(e);
            }
        });
        return done;
    }
}
