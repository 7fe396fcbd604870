package unnamed;

/** Stands for lifecycle-runtime-compose LifecycleStopOrDisposeEffectResult. */
public interface Disposable {
    void dispose();
}
