package unnamed;

import java.util.ArrayList;

/** Stands for camera-pipe CameraStream: a stream id and its outputs (SurfaceRef). */
public final class StreamInfo {
    public final int id;
    public final ArrayList outputs;

    public StreamInfo(int id, ArrayList outputs) {
        this.id = id;
        this.outputs = outputs;
    }
}
