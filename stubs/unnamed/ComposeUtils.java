package unnamed;

/** Stands for ScrollKt, materializeModifier and Kotlin's areEqual/CharsKt.equals (one merged holder). */
public final class ComposeUtils {
    /** The column scrolls; state (from rememberScrollState) keeps its position across passes. */
    public static Modifier verticalScroll(Modifier modifier, Object state) {
        return ModifierBase.add(modifier, ModifierBase.SCROLL, 0, 0, 0, 0, state);
    }

    public static Object rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.EMPTY) {
            state = new MutableIntState(0);
            composer.updateRememberedValue(state);
        }
        return state;
    }

    public static Modifier resolveModifier(Composer composer, Modifier modifier) {
        // Returns the modifier as given without running composed elements, unlike Compose's
        // materializeModifier, which expands them.
        return modifier;
    }

    public static boolean stringEq(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean charEq(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char ua = Character.toUpperCase(a);
        char ub = Character.toUpperCase(b);
        return ua == ub || Character.toLowerCase(ua) == Character.toLowerCase(ub);
    }
}
