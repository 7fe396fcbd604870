package unnamed;

/** Stands for Compose's easings: LINEAR is LinearEasing. */
public final class Easings {
    public static final StringConsumer LINEAR = new StringConsumer() {
        @Override
        public Object invoke(Object fraction) {
            return fraction;
        }
    };

    private Easings() {
    }
}
