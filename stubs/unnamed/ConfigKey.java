package unnamed;

import android.util.Size;

import java.util.ArrayList;
import java.util.List;

/** Stands for camera-pipe's OutputConfig: streams, sizes, format, mode, type, base, group and physical camera. */
public final class ConfigKey {
    public final ArrayList streams = new ArrayList();
    public List sizes;
    public Size size;
    public StreamFormat format;
    public SizeRange outputMode;
    public SizeRange2 outputType;
    public SizeRange3 outputBase;
    public Integer groupId;
    public String physicalCameraId;
}
