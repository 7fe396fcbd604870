package unnamed;

/** Stands for kotlin.jvm.functions.Function15, used only as a marker in arity checks. */
public interface Function15Marker extends FunctionType {
}
