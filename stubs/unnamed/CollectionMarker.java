package unnamed;

/** Stands for kotlin.jvm.internal.markers.KMutableCollection. */
public interface CollectionMarker {
}
