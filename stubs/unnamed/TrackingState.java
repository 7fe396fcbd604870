package unnamed;

/** Stands for Compose's ChildLayerDependenciesTracker: the child layers a layer drew in this pass and the last. */
public final class TrackingState {
    public boolean active;
    public Object set, single, previousSet, previous;
}
