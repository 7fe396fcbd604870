package unnamed;

/** Stands for androidx.core WindowInsetsAnimationCompat. */
public final class WindowInsetsAnimationCompat {
}
