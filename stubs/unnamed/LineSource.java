package unnamed;

/** Supplies the current text layout of a selectable. */
public interface LineSource {
    LineInfo get();
}
