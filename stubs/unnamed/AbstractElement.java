package unnamed;

/** Stands for kotlin.coroutines.AbstractCoroutineContextElement: a context element under its key. */
public abstract class AbstractElement extends kotlin.coroutines.AbstractCoroutineContextElement implements ContextKey {
    public AbstractElement(ElementKey key) {
        super(key);
    }
}
