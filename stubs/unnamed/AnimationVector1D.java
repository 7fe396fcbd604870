package unnamed;

/** Stands for Compose's AnimationVector1D. */
public final class AnimationVector1D {
    /** Compose's Float VectorConverter: to the vector (first) and back (second). */
    public static final ObjectPair CONVERTER = new ObjectPair(
            (java.util.function.Function<Object, Object>) v -> new AnimationVector1D((Float) v),
            (java.util.function.Function<Object, Object>) c -> ((AnimationVector1D) c).value);
    public final float value;

    public AnimationVector1D(float value) {
        this.value = value;
    }
}
