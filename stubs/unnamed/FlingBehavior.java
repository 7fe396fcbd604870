package unnamed;

/** Stands for Compose's DefaultFlingBehavior: its decay, here the friction multiplier of an exponential decay. */
public final class FlingBehavior {
    public final float frictionMultiplier;

    public FlingBehavior(float frictionMultiplier) {
        this.frictionMultiplier = frictionMultiplier;
    }
}
