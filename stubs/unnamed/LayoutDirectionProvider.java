package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands for Compose's MeasureScope. */
public interface LayoutDirectionProvider {
    LayoutDirection getLayoutDirection();

    /** The result of a measured size; placement (a Function1 on the placement scope) places the children. */
    MeasureOutcome layout(int width, int height, Object alignmentLines, Function1 placement);
}
