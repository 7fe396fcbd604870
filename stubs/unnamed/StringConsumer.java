package unnamed;

/**
 * Stands for kotlin.jvm.functions.Function1: a function of one argument. Implementors declare
 * invoke or its other name apply; each default hands on to the other.
 */
public interface StringConsumer extends FunctionType {
    default Object invoke(Object value) {
        return apply(value);
    }

    default Object apply(Object value) {
        return invoke(value);
    }
}
