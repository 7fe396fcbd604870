package unnamed;

/** Stands for androidx.core WindowInsetsAnimationCompat.BoundsCompat. */
public final class BoundsCompat {
}
