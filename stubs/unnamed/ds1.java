package unnamed;

/** Stands for kotlin.jvm.internal.Ref.BooleanRef: a boolean a lambda can change. */
public final class ds1 {
    public boolean T;
}
