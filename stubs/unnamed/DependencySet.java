package unnamed;

/** Stands for androidx.collection's MutableScatterSet of child layers. */
public final class DependencySet extends java.util.HashSet<Object> {
}
