package unnamed;

/** Stands for CompositionLocalMap: the locals a node sees; the stand-in keeps none per node. */
public final class LocalMap {
    public static final LocalMap INSTANCE = new LocalMap();
}
