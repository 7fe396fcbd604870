package unnamed;

/**
 * Stands for androidx.profileinstaller's DeviceProfileWriter: its handler (the diagnostics) is
 * told each result code with its data.
 */
public final class DispatchOwner {
    public Handler handler;

    /** Stands for ProfileInstaller.DiagnosticsCallback. */
    public interface Handler {
        void handle(int code, Object data);
    }
}
