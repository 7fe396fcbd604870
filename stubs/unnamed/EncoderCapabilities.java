package unnamed;

import java.util.List;

/** Stands for CameraX ImmutableEncoderProfilesProxy: the encoder profiles of one camera quality. */
public final class EncoderCapabilities {
    public final int defaultDurationSeconds;
    public final int recommendedFileFormat;
    public final List audioProfiles;
    public final List videoProfiles;

    private EncoderCapabilities(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    public static EncoderCapabilities create(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        // Keeps the lists as passed, whereas CameraX's create stores unmodifiable copies.
        return new EncoderCapabilities(defaultDurationSeconds, recommendedFileFormat, audioProfiles, videoProfiles);
    }
}
