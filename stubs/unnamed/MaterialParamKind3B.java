package unnamed;

/** A parameter type of the Material 3 composable of DeferredCall kind 3. */
public interface MaterialParamKind3B {
}
