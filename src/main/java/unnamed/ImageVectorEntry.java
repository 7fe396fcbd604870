/*
 * Value pair of an image vector and an int of config flags, with equality, hashing and text form
 * built from both.
 */
package unnamed;

public final class ImageVectorEntry {

    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise both the vector's equals and the flags must
        // match.
        if (this != obj) {
            if (obj instanceof ImageVectorEntry) {
                ImageVectorEntry other = (ImageVectorEntry) obj;
                if (this.imageVector.equals(other.imageVector)
                        && this.configFlags == other.configFlags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.imageVector.hashCode();
        // The vector's hash times 31 plus the flags; for example, vector hash 2 and flags 5 give
        // 2*31+5 = 67.
        return Integer.hashCode(this.configFlags) + (i * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ImageVectorEntry(imageVector=");
        sb.append(this.imageVector);
        sb.append(", configFlags=");
        return HashCombiner.append(sb, this.configFlags, ')');
    }
}
