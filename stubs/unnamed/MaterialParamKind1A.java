package unnamed;

/** A parameter type of the Material 3 composable of DeferredCall kind 1. */
public interface MaterialParamKind1A {
}
