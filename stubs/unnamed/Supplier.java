package unnamed;

/** Stands for kotlin.jvm.functions.Function0: a function of no arguments. */
public interface Supplier extends FunctionType {
    Object compute();
}
