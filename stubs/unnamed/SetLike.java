package unnamed;

/** Stands for an unidentified library marker interface (ValueSet implements it). */
public interface SetLike {
}
