package unnamed;

/** Stands for kotlin.jvm.functions.Function20, used only as a marker in arity checks. */
public interface Function20Marker extends FunctionType {
}
