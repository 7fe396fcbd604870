package unnamed;

/** Stands for kotlin.jvm.functions.Function2: a function of two arguments. */
public interface Function2Like extends FunctionType {
    Object invoke(Object first, Object second);
}
