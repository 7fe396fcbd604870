package unnamed;

/** Stands for Compose's text-direction heuristics by direction code (0 LTR, 1 RTL, 2 first-strong LTR, 3 first-strong RTL, 4 any-RTL LTR, 5 locale). */
public final class TextDirections {
    private TextDirections() {
    }

    public static android.text.TextDirectionHeuristic heuristicFor(byte direction) {
        switch (direction) {
            case 0:
                return android.text.TextDirectionHeuristics.LTR;
            case 1:
                return android.text.TextDirectionHeuristics.RTL;
            case 3:
                return android.text.TextDirectionHeuristics.FIRSTSTRONG_RTL;
            case 4:
                return android.text.TextDirectionHeuristics.ANYRTL_LTR;
            case 5:
                return android.text.TextDirectionHeuristics.LOCALE;
            default:
                return android.text.TextDirectionHeuristics.FIRSTSTRONG_LTR;
        }
    }
}
