package unnamed;

/** Stands for Compose's mutableFloatStateOf: a float value. */
public final class MutableFloat {
    public float value;

    public MutableFloat(float value) {
        this.value = value;
    }
}
