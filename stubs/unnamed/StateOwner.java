package unnamed;

/** Stands for lifecycle-runtime-compose's LifecycleStartStopEffectScope; nothing reads its members. */
public final class StateOwner {
}
