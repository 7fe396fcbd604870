package unnamed;

/** Stands for kotlin.jvm.internal.Ref.LongRef. */
public final class LongHolder {
    public long value;
}
