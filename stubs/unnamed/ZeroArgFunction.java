package unnamed;

/** Function0 under its obfuscated name: implementors that declare a() are callable as compute(). */
public interface ZeroArgFunction extends Supplier {
    Object a();

    @Override
    default Object compute() {
        return a();
    }
}
