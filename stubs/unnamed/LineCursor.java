package unnamed;

/** Stands for kotlin.jvm.internal.markers.KMappedMarker (on an Iterator). */
public interface LineCursor {
}
