package unnamed;

/** Stands for Compose's semantics Role. */
public interface Role {
}
