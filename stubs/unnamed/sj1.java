package unnamed;

/** Stands for Compose's MutableLongState as StatusPollerCoroutine names it: h sets, g gets. */
public interface sj1 {
    void h(long value);

    long g();
}
