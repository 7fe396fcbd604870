package unnamed;

/** Stands for kotlin.jvm.functions.Function1: a function of one argument. */
public interface StringConsumer extends FunctionType {
    Object invoke(Object value);
}
