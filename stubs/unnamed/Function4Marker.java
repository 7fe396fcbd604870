package unnamed;

/** Stands for kotlin.jvm.functions.Function4, used only as a marker in arity checks. */
public interface Function4Marker extends FunctionType {
}
