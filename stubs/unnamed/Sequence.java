package unnamed;

/** Stands for kotlin.sequences.Sequence, and is one. */
public interface Sequence extends kotlin.sequences.Sequence {
}
