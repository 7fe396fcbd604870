package unnamed;

/** Stands for Compose's CompositionLocalAccessorScope: reads the current value of a composition local. */
public interface CompositionEnv {
    Object currentValueOf(Object local);
}
