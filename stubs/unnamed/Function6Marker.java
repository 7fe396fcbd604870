package unnamed;

/** Stands for kotlin.jvm.functions.Function6, used only as a marker in arity checks. */
public interface Function6Marker extends FunctionType {
}
