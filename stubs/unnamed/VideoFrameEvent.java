package unnamed;

/** Stands for camera-pipe UseCaseCameraRequestControl. */
public interface VideoFrameEvent {
}
