/*
 * Splits a CharSequence into lines on demand, treating \n, \r and \r\n each as one break. hasNext
 * scans ahead and caches the result in state: 0 means not scanned, 1 means a line is ready, 2
 * means exhausted. next takes the cached line, moves position past its break and resets state to
 * 0. Text ending in a break yields a trailing empty line, and empty text yields one empty line.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LineIterator implements Iterator, KMappedMarker {
    public byte state;
    public int position;
    public int lineEnd;
    /**
     * Holds the length of the break after the current line (1 or 2), or -1 when that line runs to
     * the end of the text, which makes it the last line.
     */
    public int nextStart;
    public final CharSequence text;

    public LineIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final boolean hasNext() {
        byte state = this.state;
        if (state != 0) {
            return state == 1;
        }
        int next = this.nextStart;
        int delimiter = 2;
        if (next < 0) {
            this.state = 2;
            return false;
        }

        CharSequence text = this.text;
        int lineEnd = text.length();
        int index = this.position;
        int length = text.length();
        // Find the next line break; "\r\n" counts as a single two-character delimiter
        while (true) {
            if (index >= length) {
                delimiter = -1;
                break;
            }
            char value = text.charAt(index);
            if (value != '\n' && value != '\r') {
                index++;
                continue;
            }
            int i;
            // Example: for "a\r\nb" the \r at index 1 is followed by \n, so delimiter stays 2 and
            // lineEnd is 1. next then returns "a" and moves position to 3.
            if (value != '\r' || (i = index + 1) >= text.length() || text.charAt(i) != '\n') {
                delimiter = 1;
            }
            lineEnd = index;
            break;
        }

        this.state = 1;
        this.nextStart = delimiter;
        this.lineEnd = lineEnd;
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.state = 0;
            int start = this.position;
            this.position = this.lineEnd + this.nextStart;
            return this.text.subSequence(start, this.lineEnd).toString();
        } else {
            ErrorLogger.fail();
            return null;
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
