package unnamed;

/** Stands for a lifecycle observer that ComponentActivity creates lazily and registers; it does nothing here. */
public final class ActivityObserver {
}
