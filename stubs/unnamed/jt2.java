package unnamed;

/** Stands for androidx.core WindowInsetsCompat as the insets-animation callback sees it. */
public final class jt2 {
}
