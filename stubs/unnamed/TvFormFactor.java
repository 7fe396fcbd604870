package unnamed;

/** The TV (leanback) form factor. */
public final class TvFormFactor extends FormFactor {
    public static final TvFormFactor INSTANCE = new TvFormFactor();

    private TvFormFactor() {
    }
}
