package unnamed;

/** A parameter type of the Material 3 composable of DeferredCall kind 2. */
public interface MaterialParamKind2A {
}
