package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

/** The output configurations built for a session: the list, those per stream, the postview one and the surface per output. */
public final class OutputConfigSet {
    public final List configurations;
    public final LinkedHashMap byStream;
    public final SurfaceHolderWrapper postview;
    public final LinkedHashMap surfaces;

    public OutputConfigSet(List configurations, LinkedHashMap byStream, SurfaceHolderWrapper postview, LinkedHashMap surfaces) {
        this.configurations = configurations;
        this.byStream = byStream;
        this.postview = postview;
        this.surfaces = surfaces;
    }
}
