package unnamed;

/** Stands for the keys of context elements (kind 16: kotlinx.coroutines.CoroutineName.Key). */
public final class ElementKey implements kotlin.coroutines.CoroutineContext.Key<AbstractElement> {
    public final byte kind;

    public ElementKey(byte kind) {
        this.kind = kind;
    }
}
