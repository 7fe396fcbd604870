package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One element of a modifier chain, after outer (null for the first). base is the empty chain,
 * Modifier's companion. kind: 1 padding (start, top, end, bottom dp), 2 background (value =
 * packed color, a = corner radius), 3 clip (a = corner radius), 4 heightIn (a = min, b = max dp,
 * NaN = unspecified), 5 clickable (value = Function0, a = 1 when enabled), 6 verticalScroll (value =
 * scroll state), 7 onFocusChanged (value = Function1), 8 weight in a row (a), 9 another
 * modifier the view has no use for.
 */
public final class ModifierBase implements Modifier {
    static final byte PADDING = 1;
    static final byte BACKGROUND = 2;
    static final byte CLIP = 3;
    static final byte HEIGHT_IN = 4;
    static final byte CLICK = 5;
    static final byte SCROLL = 6;
    static final byte FOCUS = 7;
    static final byte WEIGHT = 8;
    static final byte OTHER = 9;

    public final ModifierBase outer;
    public final byte kind;
    public final float a;
    public final float b;
    public final float c;
    public final float d;
    public final Object value;

    ModifierBase(ModifierBase outer, byte kind, float a, float b, float c, float d, Object value) {
        this.outer = outer;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.value = value;
    }

    /** modifier followed by one element; null or a companion counts as the empty chain. */
    static Modifier add(Modifier modifier, byte kind, float a, float b, float c, float d, Object value) {
        ModifierBase outer = modifier instanceof ModifierBase && ((ModifierBase) modifier).kind != 0 ? (ModifierBase) modifier : null;
        if (modifier != null && !(modifier instanceof ModifierBase) && !(modifier instanceof ModifierRoot)) {
            outer = new ModifierBase(null, OTHER, 0, 0, 0, 0, modifier);
        }
        return new ModifierBase(outer, kind, a, b, c, d, value);
    }

    /** The elements of modifier, first applied first. */
    static ArrayList<ModifierBase> elements(Modifier modifier) {
        ArrayList<ModifierBase> list = new ArrayList<>();
        if (modifier instanceof ModifierBase) {
            for (ModifierBase e = (ModifierBase) modifier; e != null && e.kind != 0; e = e.outer) {
                list.add(0, e);
            }
        }
        return list;
    }

    static Modifier concat(Modifier first, Modifier second) {
        if (!(second instanceof ModifierBase)) {
            return second instanceof ModifierRoot ? first : add(first, OTHER, 0, 0, 0, 0, second);
        }
        Modifier chain = first;
        for (ModifierBase e : elements(second)) {
            chain = add(chain, e.kind, e.a, e.b, e.c, e.d, e.value);
        }
        return chain;
    }
}
