package unnamed;

/** Modifier's companion under the name ScreenContentLambda uses. */
public final class ModifierCompanion {
    public static final ModifierBase companion = ModifierDefaults.base;
}
