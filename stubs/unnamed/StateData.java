package unnamed;

/** Stands for Compose's StateRecord. */
public abstract class StateData {
}
