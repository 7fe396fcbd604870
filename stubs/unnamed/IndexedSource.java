package unnamed;

/** Stands for kotlin.jvm.internal.markers.KMutableList. */
public interface IndexedSource {
}
