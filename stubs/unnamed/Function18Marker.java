package unnamed;

/** Stands for kotlin.jvm.functions.Function18, used only as a marker in arity checks. */
public interface Function18Marker extends FunctionType {
}
