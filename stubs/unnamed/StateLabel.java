package unnamed;

/** Stands for kotlinx.coroutines NotCompleted, the marker of a continuation's unfinished states. */
public interface StateLabel {
}
