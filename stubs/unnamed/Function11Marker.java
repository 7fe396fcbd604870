package unnamed;

/** Stands for kotlin.jvm.functions.Function11, used only as a marker in arity checks. */
public interface Function11Marker extends FunctionType {
}
