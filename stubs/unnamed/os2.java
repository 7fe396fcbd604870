package unnamed;

/** Stands for androidx.core WindowInsetsAnimationCompat. */
public final class os2 {
}
