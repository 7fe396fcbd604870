package unnamed;

/** Stands for Compose's IntrinsicSize. */
public enum IntrinsicMode {
    Min, Max
}
