package unnamed;

/** Modifier's companion under another name: the empty chain. */
public final class ModifierRoot implements Modifier {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
}
