package unnamed;

import kotlin.jvm.functions.Function0;

/** Function0 under its other name: implementors that declare execute() are callable as invoke(). */
public interface Action extends Function0 {
    Object execute();

    @Override
    default Object invoke() {
        return execute();
    }
}
