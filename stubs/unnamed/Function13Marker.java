package unnamed;

/** Stands for kotlin.jvm.functions.Function13, used only as a marker in arity checks. */
public interface Function13Marker extends FunctionType {
}
