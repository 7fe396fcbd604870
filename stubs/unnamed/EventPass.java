package unnamed;

/** Stands for Compose's PointerEventPass. */
public enum EventPass {
    Initial, Main, Final
}
