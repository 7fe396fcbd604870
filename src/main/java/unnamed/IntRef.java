/*
 * Mutable int holder whose toString shows the value and the object's hash in hexadecimal, like
 * IntRef(element = 3)@1f.
 */
package unnamed;

import kotlin.text.CharsKt;

public final class IntRef {

    public int element = 0;

    @Override
    public final String toString() {
        int i = this.element;
        int i2 = hashCode();
        CharsKt.checkRadix(16);
        String num = Integer.toString(i2, 16);
        num.getClass();
        return "IntRef(element = " + i + ")@" + num;
    }
}
