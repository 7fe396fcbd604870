package unnamed;

/** Stands for kotlin.jvm.functions.Function17, used only as a marker in arity checks. */
public interface Function17Marker extends FunctionType {
}
