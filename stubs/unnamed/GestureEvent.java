package unnamed;

/** Stands for Compose's CacheDrawScope (drawWithCache): the size to draw in and the draw result. */
public abstract class GestureEvent {
    /** The packed float size. */
    public PackedValue size;

    /** onDrawWithContent: block draws with the content (a Function1 on the DrawScope). */
    public abstract Object draw(StringConsumer block);
}
