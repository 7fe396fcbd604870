package unnamed;

/** Stands for kotlin.Function: the marker every function object carries (see SharedUtils.isFunctionOfArity). */
public interface FunctionType {
}
