package unnamed;

/** Stands for kotlin.jvm.functions.Function9, used only as a marker in arity checks. */
public interface Function9Marker extends FunctionType {
}
