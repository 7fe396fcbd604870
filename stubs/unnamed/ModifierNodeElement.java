package unnamed;

/** Stands for Compose's ModifierNodeElement: makes its node and updates it. */
public abstract class ModifierNodeElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
