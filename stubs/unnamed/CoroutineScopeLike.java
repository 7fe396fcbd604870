package unnamed;

/** Stands for kotlin.jvm.functions.Function3: a function of three arguments. */
public interface CoroutineScopeLike extends FunctionType {
    Object invoke(Object first, Object second, Object third);
}
