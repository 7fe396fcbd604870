package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands for Compose's Updater.set/init and Kotlin's MapsKt helpers (one merged holder). */
public final class ComposerOps {
    /** Updater.set: hands the value to the open node; only the modifier changes its view. */
    public static void setNodeValue(Object setter, Composer composer, Object value) {
        if (setter == NodeFns.setModifier) {
            composer.setNodeModifier((Modifier) value);
        }
    }

    /** Updater.init: the block has no view work. */
    public static void applyBlock(Composer composer, Object block) {
    }

    /** The HashMap capacity that holds expected entries without growing (Kotlin's mapCapacity). */
    public static int mapCapacity(int expected) {
        return expected < 3 ? expected + 1 : expected < 1 << 30 ? (int) (expected / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    public static Map mapOfPairs(ObjectPair[] pairs) {
        LinkedHashMap map = new LinkedHashMap(mapCapacity(pairs.length));
        for (ObjectPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
