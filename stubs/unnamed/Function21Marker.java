package unnamed;

/** Stands for kotlin.jvm.functions.Function21, used only as a marker in arity checks. */
public interface Function21Marker extends FunctionType {
}
