package unnamed;

/** Function0 under its obfuscated name: implementors that declare a() are callable as compute(). */
public interface gj0 extends Supplier {
    Object a();

    @Override
    default Object compute() {
        return a();
    }
}
