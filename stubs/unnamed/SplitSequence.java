package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Stands for Kotlin's DelimitedRangesSequence: the index ranges (IntProgression) of the pieces of
 * input between delimiters, at most limit pieces when limit > 0.
 */
public final class SplitSequence implements Sequence {
    public final CharSequence input;
    public final int limit;
    public final SplitMatcher matcher;

    public SplitSequence(CharSequence input, int limit, SplitMatcher matcher) {
        this.input = input;
        this.limit = limit;
        this.matcher = matcher;
    }

    @Override
    public Iterator iterator() {
        ArrayList ranges = new ArrayList();
        int start = 0;
        int search = 0;
        int count = 0;
        while (true) {
            boolean last = (limit > 0 && ++count >= limit) || search > input.length();
            int[] match = last ? null : matcher.find(input, search);
            if (match == null) {
                ranges.add(new IntProgression(start, input.length() - 1));
                return ranges.iterator();
            }
            ranges.add(new IntProgression(start, match[0] - 1));
            start = match[0] + match[1];
            // An empty delimiter would match at the same place again.
            search = start + (match[1] == 0 ? 1 : 0);
        }
    }
}
