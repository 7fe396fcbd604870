package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands for camera-pipe StreamGraph: the streams, the output configs (ConfigKey), which config
 * each output belongs to, the input stream values and the streams by their config key.
 */
public final class SurfaceConfig {
    public final ArrayList streams = new ArrayList();
    public final List configs = new ArrayList();
    public final LinkedHashMap outputToConfig = new LinkedHashMap();
    public final Map streamValues = new LinkedHashMap();
    public final Map streamsByKey = new LinkedHashMap();

    /** The stream with that id, or null. */
    public StreamInfo streamFor(int id) {
        for (Object stream : streams) {
            if (((StreamInfo) stream).id == id) {
                return (StreamInfo) stream;
            }
        }
        return null;
    }
}
