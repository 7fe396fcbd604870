package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for Compose's CacheDrawScope (drawWithCache): the size to draw in and the draw result. */
public abstract class CacheDrawScope {
    /** The packed float size. */
    public PackedValue size;

    /** onDrawWithContent: block draws with the content (a Function1 on the DrawScope). */
    public abstract Object draw(Function1 block);
}
