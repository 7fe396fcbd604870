package unnamed;

/** Stands for Compose's DefaultFlingBehavior: a its decay, here the friction multiplier of an exponential decay. */
public final class c50 {
    public final float a;

    public c50(float a) {
        this.a = a;
    }
}
