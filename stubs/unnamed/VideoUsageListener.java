package unnamed;

/** Stands for camera-pipe UseCaseCameraControl (video usage): reset, and the request control to use. */
public interface VideoUsageListener {
    void resetVideoUsage();

    void onSessionEvent(VideoFrameEvent requestControl);
}
