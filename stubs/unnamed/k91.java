package unnamed;

/** Stands for Compose's ModifierNodeElement: makes its node and updates it. */
public abstract class k91 {
    /** create(). */
    public abstract FocusNode d();

    /** update(node). */
    public abstract void f(FocusNode node);
}
