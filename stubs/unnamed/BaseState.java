package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Compose and coroutine helpers merged into one holder (rememberComposableLambda, SideEffect,
 * handleCoroutineException); also the base class of the app's state holders.
 */
public class BaseState {
    public static KeyCombiner composableLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.lambda(key, block, composer);
    }

    /** SideEffect: runs once the pass has placed its views. */
    public static void runEffect(Function0 effect, Composer composer) {
        composer.effects.add(effect);
    }

    public static void reportException(CoroutineContext context, Throwable error) {
        CoroutineExceptionHandlerKt.handleCoroutineException(context, error);
    }
}
