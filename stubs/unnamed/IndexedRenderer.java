package unnamed;

/** A composable taking only the composer and its $changed flags. */
public interface IndexedRenderer {
    void render(int changed, Composer composer);
}
