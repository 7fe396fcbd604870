package unnamed;

/** Stands for SafeIterableMap.Entry; V is the next entry, W the previous one. */
public class dw1 {
    public dw1 V;
    public dw1 W;
}
