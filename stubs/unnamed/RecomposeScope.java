package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands for Compose's recompose scope: compiled code stores in block the function that runs the
 * group again. The stand-in recomposes from the root, so block is kept but not needed.
 */
public final class RecomposeScope {
    public Function2 block;
}
