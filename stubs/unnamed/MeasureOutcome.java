package unnamed;

/** Stands for Compose's MeasureResult. */
public interface MeasureOutcome {
}
