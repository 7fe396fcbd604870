package unnamed;

/** Stands for androidx.arch.core SafeIterableMap; T is its first entry (mStart). */
public class gw1 {
    public dw1 T;
}
