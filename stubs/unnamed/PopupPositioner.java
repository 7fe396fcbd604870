package unnamed;

/** The argument type of the default no-op callbacks (ReleaseCheckAction kinds 6, 7, 13, 16, 20, 22). */
public interface PopupPositioner {
}
