package unnamed;

/** A parameter type of the Material 3 composable of DeferredCall kind 0. */
public interface MaterialParamKind0B {
}
