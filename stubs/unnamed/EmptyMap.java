package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands for Kotlin's emptyMap() (despite its name, a Map). */
public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
