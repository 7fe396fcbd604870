package unnamed;

/** Function1 under its obfuscated name: implementors that declare f() are callable as invoke(). */
public interface OneArgFunction extends StringConsumer {
    Object f(Object value);

    @Override
    default Object invoke(Object value) {
        return f(value);
    }
}
