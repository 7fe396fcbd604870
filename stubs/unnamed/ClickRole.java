package unnamed;

/** Stands for Compose's semantics Role of a clickable node. */
public interface ClickRole {
}
