/*
 * Immutable group of four longs compared field by field, with a hash built from all four.
 */
package unnamed;

public final class LongQuad {

    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof LongQuad)) {
            return false;
        }
        LongQuad other = (LongQuad) obj;
        int i = Color.INIT;
        // Fields are compared in order through ValueEquality.areEqual, and the first mismatch
        // returns false.
        if (!ValueEquality.areEqual(this.first, other.first)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.second, other.second)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.third, other.third)) {
            return false;
        }
        return ValueEquality.areEqual(this.fourth, other.fourth);
    }

    public final int hashCode() {
        int i = Color.INIT;
        // Feeds first, then second, then third through HashCombiner.combine with 31 as the
        // multiplier, and adds the hash of fourth last, so field order changes the result.
        return Long.hashCode(this.fourth)
                + HashCombiner.combine(
                        HashCombiner.combine(
                                Long.hashCode(this.first) * 31,
                                31,
                                this.second),
                        31,
                        this.third);
    }
}
