package unnamed;

/** Stands for kotlin.jvm.functions.Function7, used only as a marker in arity checks. */
public interface Function7Marker extends FunctionType {
}
