package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for Compose's easings: LINEAR is LinearEasing. */
public final class Easings {
    public static final Function1 LINEAR = new Function1() {
        @Override
        public Object invoke(Object fraction) {
            return fraction;
        }
    };

    private Easings() {
    }
}
