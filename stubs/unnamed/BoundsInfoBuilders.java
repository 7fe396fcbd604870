package unnamed;

import android.view.inputmethod.EditorBoundsInfo;

/** Stands for the API-34 EditorBoundsInfo.Builder factory used by Compose text. */
public final class BoundsInfoBuilders {
    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
