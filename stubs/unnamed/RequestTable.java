package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stands for CameraX DynamicRangeConversions: camera2 DynamicRangeProfiles bit (Long) to DynamicRange. */
public final class RequestTable {
    public static final Map requests = new HashMap();

    static {
        requests.put(1L, new DynamicRange(2, 8));
        requests.put(2L, new DynamicRange(3, 10));
        requests.put(4L, new DynamicRange(4, 10));
        requests.put(8L, new DynamicRange(5, 10));
        DynamicRange dolbyVision10 = new DynamicRange(6, 10);
        DynamicRange dolbyVision8 = new DynamicRange(6, 8);
        // DOLBY_VISION_10B_HDR_REF .. _OEM_PO are 16..128; the 8-bit ones are 256..2048.
        for (long profile = 16; profile <= 2048; profile <<= 1) {
            requests.put(profile, profile <= 128 ? dolbyVision10 : dolbyVision8);
        }
    }
}
