package unnamed;

/** Stands for kotlin.jvm.internal.Ref.ObjectRef. */
public final class ValueHolder {
    public Object value;
}
