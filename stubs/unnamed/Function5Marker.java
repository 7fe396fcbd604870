package unnamed;

/** Stands for kotlin.jvm.functions.Function5, used only as a marker in arity checks. */
public interface Function5Marker extends FunctionType {
}
