package unnamed;

import kotlin.jvm.functions.Function1;

/** Function1 under its other name: implementors that declare apply() are callable as invoke(). */
public interface DoubleMapping extends Function1 {
    Object apply(Object value);

    @Override
    default Object invoke(Object value) {
        return apply(value);
    }
}
