package unnamed;

import java.util.List;

/** Stands for the findAnyOf lambda of Kotlin's split(vararg delimiters): the next delimiter at or after an index. */
public final class SplitMatcher {
    public final List delimiters;
    public final byte kind;

    public SplitMatcher(List delimiters, byte kind) {
        this.delimiters = delimiters;
        this.kind = kind;
    }

    /** {index, length} of the first delimiter found from start, or null. */
    public int[] find(CharSequence input, int start) {
        for (int index = Math.max(start, 0); index <= input.length(); index++) {
            for (Object item : delimiters) {
                String delimiter = (String) item;
                if (input.length() - index >= delimiter.length()
                        && input.subSequence(index, index + delimiter.length()).toString().equals(delimiter)) {
                    return new int[] {index, delimiter.length()};
                }
            }
        }
        return null;
    }
}
