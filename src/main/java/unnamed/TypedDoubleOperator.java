/*
 * Wraps a one-argument Kotlin function as a DoubleUnaryOperator: it boxes the input, invokes the
 * function and converts the Number result back to a double.
 */
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.Function;
import kotlin.jvm.functions.Function1;

public final class TypedDoubleOperator implements DoubleUnaryOperator {
    public final byte kind;
    public final Function function;

    @Override
    public final double applyAsDouble(double d) {
        byte currentKind = this.kind;
        // The function must return a Number; any other result makes the cast below throw
        // ClassCastException.
        Object result = ((Function1) this.function).invoke(d);
        switch (currentKind) {
            case 0:
                return ((Number) result).doubleValue();
            default:
                return ((Number) result).doubleValue();
        }
    }

    public TypedDoubleOperator(Function function, byte kind) {
        this.kind = kind;
        this.function = function;
    }
}
