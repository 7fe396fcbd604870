package unnamed;

/** padding(all) under the name ScreenContentLambda uses. */
public final class Modifiers {
    public static Modifier padding(Modifier modifier, float all) {
        return ModifierFactory.padding(modifier, all);
    }
}
