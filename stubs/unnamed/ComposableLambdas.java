package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands for rememberComposableLambda, rememberCoroutineScope and LaunchedEffect. */
public final class ComposableLambdas {
    public static KeyCombiner lambda(int key, Object block, Composer composer) {
        return new KeyCombiner(key, true, block);
    }

    /** A coroutine scope on the main thread, cancelled when it leaves the composition. */
    public static Object rememberScope(Composer composer) {
        return new ScannerState();
    }

    /** Starts block (a suspend lambda (scope, continuation)) once per key; a new key restarts it. */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        boolean changed = composer.changed(key);
        Object effect = composer.rememberedValue();
        if (changed || effect == ComposerConstants.EMPTY) {
            ScannerState scope = new ScannerState();
            composer.updateRememberedValue(scope);
            scope.start(block, scope);
        }
    }
}
