package unnamed;

/** A pair of float scales (1, 1 from SharedUtils.unitSize). */
public final class SizeSpec {
    public final float first, second;

    public SizeSpec(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
