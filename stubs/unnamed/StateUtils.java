package unnamed;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** Stands for produceState plus Kotlin's readText, until and coerceIn (one merged holder). */
public final class StateUtils {
    /**
     * produceState(initial, producer): a state that producer, a suspend lambda called as
     * (scope, continuation), fills; the scope is the state itself and a coroutine scope.
     */
    public static MutableState rememberSavedValue(Function2 producer, Composer composer, Object initial) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new Produced(initial);
            composer.updateRememberedValue(state);
        }
        Object effect = composer.rememberedValue();
        if (effect == ComposerConstants.EMPTY) {
            ScannerState scope = new ScannerState();
            composer.updateRememberedValue(scope);
            ((Produced) state).scope = scope;
            scope.start(producer, state);
        }
        return (MutableState) state;
    }

    /** The state of produceState, also the producer's coroutine scope (ProduceStateScope). */
    static final class Produced extends MutableState implements ScopeType {
        ScannerState scope;

        Produced(Object value) {
            super(value);
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }
    }

    public static String readText(Reader reader) throws IOException {
        StringWriter out = new StringWriter();
        char[] buf = new char[8192];
        for (int n; (n = reader.read(buf)) >= 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString();
    }

    /** from until to: the range from .. to - 1. */
    public static IntProgression rangeUntil(int from, int to) {
        return to <= from ? new IntProgression(1, 0) : new IntProgression(from, to - 1);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
