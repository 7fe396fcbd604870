package unnamed;

/** Stands for kotlinx.coroutines' Incomplete: the state of a job still running. */
public interface IncompleteState {
}
