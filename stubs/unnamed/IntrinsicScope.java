package unnamed;

/** Stands for Compose's IntrinsicMeasureScope. */
public interface IntrinsicScope {
}
