/*
 * Keeps video usage in an int state that starts at zero. The reset sets it to zero and logs only
 * when CXCP debug logging (priority 3) is enabled. Session events are ignored.
 */
package unnamed;

import android.util.Log;

public final class VideoUsageTracker implements VideoUsageListener {

    public final AtomicInt videoUsage;

    public VideoUsageTracker() {
        this.videoUsage = StateFactory.intState(0);
    }

    /**
     * Resets the video usage counter to zero.
     */
    @Override
    public final void resetVideoUsage() {
        this.videoUsage.value = 0;
        if (DebugLogger.isLoggable("CXCP", 3)) {
            Log.d("CXCP", "reset: videoUsage = 0");
        }
    }

    @Override
    public final void onSessionEvent(VideoFrameEvent fe) {
    }
}
