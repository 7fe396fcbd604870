package unnamed;

/** Stands for kotlin.jvm.functions.Function8, used only as a marker in arity checks. */
public interface Function8Marker extends FunctionType {
}
