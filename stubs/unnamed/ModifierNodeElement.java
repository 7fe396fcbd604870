package unnamed;

/** Stands for Compose's ModifierNodeElement: makes its node and updates it. */
public abstract class ModifierNodeElement {
    public abstract FocusNode create();

    public abstract void update(FocusNode node);
}
