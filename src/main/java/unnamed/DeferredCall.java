/*
 * Captures the arguments of one of four composable calls together with a changed-flags word, and
 * replays that call when invoked as a two-argument function with a Composer and an Integer. Each
 * constructor fixes kind and maps its parameters into the shared slots arg0 to arg3, modifier and
 * flag in its own order. invoke reads kind, casts the slots back to the types that constructor
 * stored, and passes them to the matching MaterialComposables method, so slot order must agree
 * between each constructor and its case.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Re-invokes one of four composable calls, chosen by [kind], with the captured arguments. */
public final class DeferredCall implements Function2 {
    /**
     * Selects the call to replay: 0, 1, 2 or 3, one per constructor, and it is never changed after
     * construction.
     */
    public final byte kind;

    /**
     * Untyped slots whose meaning depends on kind; for example arg0 holds a MaterialParamKind0A
     * for kind 0 but a Function0 for kind 2.
     */
    public final Object arg0, arg1;
    public final Modifier modifier;
    public final boolean flag;

    public final Object arg2, arg3;
    /**
     * Forwarded through ChangedFlags.update, with its low bit set, to the replayed call.
     */
    public final int changed;

    public DeferredCall(boolean z, MaterialParamKind0A param1, Modifier modifier, MaterialParamKind0B param2, MaterialParamKind0C param3, MaterialParamKind0C param4, int changed) {
        this.kind = 0;

        this.flag = z;
        this.arg0 = param1;

        this.modifier = modifier;

        this.arg1 = param2;
        this.arg2 = param3;
        this.arg3 = param4;
        this.changed = changed;
    }

    public DeferredCall(String str, boolean z, MaterialParamKind1A param1, Modifier modifier, MaterialParamKind1B param2, Function0 function0, int changed) {
        this.kind = 1;
        this.arg0 = str;

        this.flag = z;
        this.arg1 = param1;

        this.modifier = modifier;

        this.arg2 = param2;
        this.arg3 = function0;
        this.changed = changed;
    }

    /**
     * Kind 2 stores its Function3 in arg3, which the default branch of invoke casts back.
     */
    public DeferredCall(Modifier modifier, Function0 function0, boolean z, MaterialParamKind2A param1, MaterialParamKind2B param2, Function3 coroutineScopeLike, int changed) {
        this.kind = 2;

        this.modifier = modifier;
        this.arg0 = function0;

        this.flag = z;
        this.arg1 = param1;

        this.arg2 = param2;
        this.arg3 = coroutineScopeLike;
        this.changed = changed;
    }

    public DeferredCall(Function3 coroutineScopeLike, Function0 function0, Modifier modifier, boolean z, MaterialParamKind3A param1, MaterialParamKind3B param2, int changed) {
        this.kind = 3;

        this.arg0 = coroutineScopeLike;
        this.arg1 = function0;
        this.modifier = modifier;

        this.flag = z;
        this.arg2 = param1;
        this.arg3 = param2;
        this.changed = changed;
    }

    /**
     * Always returns Unit.a; obj is the composer scope and obj2 must be an Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        // obj is cast to Composer before the switch, so a non-Composer argument fails with
        // ClassCastException before any case runs.
        Composer composerScope = (Composer) obj;

        switch (b) {
            case 0: {
                MaterialParamKind0A param1 = (MaterialParamKind0A) this.arg0;
                MaterialParamKind0B param2 = (MaterialParamKind0B) this.arg1;
                MaterialParamKind0C param3 = (MaterialParamKind0C) this.arg2;
                MaterialParamKind0C param4 = (MaterialParamKind0C) this.arg3;
                ((Integer) obj2).intValue();
                // The low bit is always set before ChangedFlags.update, e.g. changed 6 becomes 7.
                int c = ChangedFlags.update(changed | 1);
                MaterialComposables.kind0(this.flag, param1, this.modifier, param2, param3, param4, composerScope, c);

                return unit;
            }
            // Kind 2 is handled here; the constructors only set kinds 0 to 3, so this branch is
            // reached only for kind 2.
            default: {
                Function0 function0 = (Function0) arg0;
                MaterialParamKind2A param1 = (MaterialParamKind2A) arg1;
                MaterialParamKind2B param2 = (MaterialParamKind2B) arg2;
                Function3 coroutineScopeLike = (Function3) this.arg3;
                ((Integer) obj2).intValue();
                // Same low-bit step as kind 0, so a changed value of 0 reaches ChangedFlags.update
                // as 1.
                int c2 = ChangedFlags.update(changed | 1);
                MaterialComposables.kind2(this.modifier, function0, this.flag, param1, param2, coroutineScopeLike, composerScope, c2);

                return unit;
            }
            case 1: {
                String str = (String) arg0;
                MaterialParamKind1A param1 = (MaterialParamKind1A) arg1;
                MaterialParamKind1B param2 = (MaterialParamKind1B) arg2;
                Function0 function02 = (Function0) arg3;
                ((Integer) obj2).intValue();
                int c3 = ChangedFlags.update(changed | 1);
                // Kind 1 passes its String first and the modifier fourth, mirroring the order of
                // its constructor parameters.
                MaterialComposables.kind1(str, this.flag, param1, modifier, param2, function02, composerScope, c3);

                return unit;
            }
            case 3: {
                Function3 coroutineScopeLike2 = (Function3) this.arg0;
                Function0 function03 = (Function0) this.arg1;
                MaterialParamKind3A param1 = (MaterialParamKind3A) this.arg2;
                MaterialParamKind3B param2 = (MaterialParamKind3B) this.arg3;
                ((Integer) obj2).intValue();
                int c4 = ChangedFlags.update(changed | 1);
                // Kind 3 forwards its Function3 first, matching the position it had in its
                // constructor.
                MaterialComposables.kind3(coroutineScopeLike2, function03, this.modifier, this.flag, param1, param2, composerScope, c4);

                return unit;
            }
        }
    }
}
