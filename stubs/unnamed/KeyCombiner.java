package unnamed;

/** Stands for Compose's ComposableLambdaImpl under the name SharedUtils uses; runs like ComposableLambda. */
public final class KeyCombiner extends ComposableLambda {
    public KeyCombiner(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
