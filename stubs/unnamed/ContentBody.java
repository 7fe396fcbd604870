package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The inner content of CoreTextField's decoration box: the field's text layout. */
public final class ContentBody implements Function2 {
    public ContentBody(ContentSource state, Identifier interactions, int flags, int count, Styling style, TextFieldValue value, ContentShape shape, Modifier primary, Modifier secondary, Modifier tertiary, Modifier surface, TextStyles textStyle, LayoutSpec manager, boolean enabled, Function1 onValueChange, VisualTransformation transformation, Density density) {
    }

    /** The View stand-in shows text fields as EditText (ComposeUi.textField), never through this body. */
    @Override
    public Object invoke(Object composer, Object changed) {
        throw new UnsupportedOperationException("CoreTextField is not rendered by the View stand-in");
    }
}
