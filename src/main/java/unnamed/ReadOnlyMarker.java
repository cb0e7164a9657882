package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for read-only collection types and their iterators. */
public interface ReadOnlyMarker extends KMappedMarker {
}
