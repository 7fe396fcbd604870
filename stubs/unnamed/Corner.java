package unnamed;

/** Stands for Compose's AnimationVector1D. */
public final class Corner {
    /** Compose's Float VectorConverter: to the vector (first) and back (second). */
    public static final ObjectPair CONVERTER = new ObjectPair(
            (java.util.function.Function<Object, Object>) v -> new Corner((Float) v),
            (java.util.function.Function<Object, Object>) c -> ((Corner) c).value);
    public final float value;

    public Corner(float value) {
        this.value = value;
    }
}
