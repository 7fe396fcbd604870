package unnamed;

/** Stands for Compose's BoringLayoutFactory33: the API 33 isBoring with a direction heuristic. */
public final class BoringApi33 {
    private BoringApi33() {
    }

    public static android.text.BoringLayout.Metrics isBoring(CharSequence text, android.text.TextPaint paint, android.text.TextDirectionHeuristic heuristic) {
        return android.text.BoringLayout.isBoring(text, paint, heuristic, false, null);
    }
}
