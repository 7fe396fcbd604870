package unnamed;

/** Stands for kotlin.jvm.functions.Function14, used only as a marker in arity checks. */
public interface Function14Marker extends FunctionType {
}
