package unnamed;

/** Stands for kotlin.jvm.functions.Function16, used only as a marker in arity checks. */
public interface Function16Marker extends FunctionType {
}
