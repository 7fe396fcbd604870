package unnamed;

/** Two ints (the saved first visible item index and offset of a lazy list). */
public final class IntPair {
    public final int first, second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
