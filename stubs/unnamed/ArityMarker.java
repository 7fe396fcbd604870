package unnamed;

/** Stands for kotlin.jvm.internal.FunctionBase: a function object that reports its arity. */
public interface ArityMarker {
    int getArity();
}
