package unnamed;

/** Stands for Compose's easings: b is LinearEasing. */
public final class tb0 {
    public static final StringConsumer b = new StringConsumer() {
        @Override
        public Object invoke(Object fraction) {
            return fraction;
        }
    };

    private tb0() {
    }
}
