package unnamed;

/** Stands for RoundedCornerShape: a shape is its corner radius in dp (a Float). */
public final class Shapes {
    public static Object rounded(float radius) {
        return radius;
    }
}
