package unnamed;

/** Re-invokes one of four composable calls, chosen by [kind], with the captured arguments. */
public final class DeferredCall implements Function2Like {
    /**
     * Set to 0 to 3 by the constructor used; invoke picks the call by it.
     */
    public final byte kind;

    public final Object arg0, arg1;
    public final ColorValue modifier;
    public final boolean flag;

    public final Object arg2, arg3;
    public final int changed;

    /**
     * Each constructor fills arg0 to arg3 in its own order, and invoke casts them back in that
     * same order. A reordered constructor needs its case changed to match.
     */
    public DeferredCall(boolean z, ek2 ek2, ColorValue modifier, zu zu2, va2 va2, va2 va22, int changed) {
        this.kind = 0;

        this.flag = z;
        this.arg0 = ek2;

        this.modifier = modifier;

        this.arg1 = zu2;
        this.arg2 = va2;
        this.arg3 = va22;
        this.changed = changed;
    }

    public DeferredCall(String str, boolean z, u10 u10Var, ColorValue modifier, xj0 xj0Var, Supplier function0, int changed) {
        this.kind = 1;
        this.arg0 = str;

        this.flag = z;
        this.arg1 = u10Var;

        this.modifier = modifier;

        this.arg2 = xj0Var;
        this.arg3 = function0;
        this.changed = changed;
    }

    public DeferredCall(ColorValue modifier, Supplier function0, boolean z, t52 t52Var, op0 op0Var, CoroutineScopeLike coroutineScopeLike, int changed) {
        this.kind = 2;

        this.modifier = modifier;
        this.arg0 = function0;

        this.flag = z;
        this.arg1 = t52Var;

        this.arg2 = op0Var;
        this.arg3 = coroutineScopeLike;
        this.changed = changed;
    }

    public DeferredCall(CoroutineScopeLike coroutineScopeLike, Supplier function0, ColorValue modifier, boolean z, s71 s71Var, cj1 cj1Var, int changed) {
        this.kind = 3;

        this.arg0 = coroutineScopeLike;
        this.arg1 = function0;
        this.modifier = modifier;

        this.flag = z;
        this.arg2 = s71Var;
        this.arg3 = cj1Var;
        this.changed = changed;
    }

    /**
     * Always returns UnitValue.a; obj is the composer scope and obj2 must be an Integer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        int changed = this.changed;
        ComposerScope composerScope = (ComposerScope) obj;

        switch (b) {
            case 0: {
                ek2 ek2 = (ek2) this.arg0;
                zu zu2 = (zu) this.arg1;
                va2 va2 = (va2) this.arg2;
                va2 va22 = (va2) this.arg3;
                ((Integer) obj2).intValue();
                // The low bit is always set before by0.J, e.g. changed 6 becomes 7.
                int c = by0.J(changed | 1);
                a71.c(this.flag, ek2, this.modifier, zu2, va2, va22, composerScope, c);

                return unit;
            }
            // Handles kind 2, the only value besides 0, 1 and 3 that a constructor sets.
            default: {
                Supplier function0 = (Supplier) arg0;
                t52 t52Var = (t52) arg1;
                op0 op0Var = (op0) arg2;
                CoroutineScopeLike coroutineScopeLike = (CoroutineScopeLike) this.arg3;
                ((Integer) obj2).intValue();
                int c2 = by0.J(changed | 1);
                a71.f(this.modifier, function0, this.flag, t52Var, op0Var, coroutineScopeLike, composerScope, c2);

                return unit;
            }
            case 1: {
                String str = (String) arg0;
                u10 u10Var = (u10) arg1;
                xj0 xj0Var = (xj0) arg2;
                Supplier function02 = (Supplier) arg3;
                ((Integer) obj2).intValue();
                int c3 = by0.J(changed | 1);
                z10.c(str, this.flag, u10Var, modifier, xj0Var, function02, composerScope, c3);

                return unit;
            }
            case 3: {
                CoroutineScopeLike coroutineScopeLike2 = (CoroutineScopeLike) this.arg0;
                Supplier function03 = (Supplier) this.arg1;
                s71 s71Var = (s71) this.arg2;
                cj1 cj1Var = (cj1) this.arg3;
                ((Integer) obj2).intValue();
                int c4 = by0.J(changed | 1);
                a71.g(coroutineScopeLike2, function03, this.modifier, this.flag, s71Var, cj1Var, composerScope, c4);

                return unit;
            }
        }
    }
}
