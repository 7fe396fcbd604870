/*
 * An action holding a listener, a string and a callback. execute hands the string to the listener,
 * then invokes the callback and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringActionTask implements Action {

    public final byte kind;
    public final Function1 listener;
    public final String value;
    public final Function0 callback;

    public StringActionTask(Function1 listener, String value, Function0 callback, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public final Object execute() {
        // Both kinds pass the value to the listener, then run the callback.
        if (kind == 0) {
            Function1 listener = this.listener;
            listener.invoke(this.value);
        } else {
            Function1 listener = this.listener;
            listener.invoke(this.value);
        }
        // The callback runs only after the listener returns; if the listener throws, the callback
        // is skipped.
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
