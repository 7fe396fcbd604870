package unnamed;

/** Stands for CameraX SupportQueryResult; status 0 is RESULT_UNDEFINED. */
public final class SessionResult {
    public final int status;

    public SessionResult(int status) {
        this.status = status;
    }
}
