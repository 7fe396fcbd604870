package unnamed;

/** padding(all) under the name ScreenContentLambda uses. */
public final class Modifiers {
    public static ColorValue padding(ColorValue modifier, float all) {
        return ModifierFactory.padding(modifier, all);
    }
}
