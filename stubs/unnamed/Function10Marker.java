package unnamed;

/** Stands for kotlin.jvm.functions.Function10, used only as a marker in arity checks. */
public interface Function10Marker extends FunctionType {
}
