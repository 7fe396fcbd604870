package unnamed;

/** Stands for kotlin.jvm.functions.Function19, used only as a marker in arity checks. */
public interface Function19Marker extends FunctionType {
}
