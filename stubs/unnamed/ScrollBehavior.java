package unnamed;

/** Stands for androidx.core ScrollFeedbackProviderCompat's implementation (haptic scroll feedback). */
public interface ScrollBehavior {
}
