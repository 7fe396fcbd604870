/*
 * A content lambda for composition. When invoked with a Composer and change bits, it either skips
 * its group or wraps every captured field except owner in a ContentBody. That body is turned into
 * a composable lambda through BaseState, and owner is called with it, the composer and 6.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda implements Function2 {

    public final Function3 owner;

    public final ContentSource state;

    public final Identifier key;

    public final byte flags;

    public final int count;

    public final Styling style;

    public final TextFieldValue theme;

    public final ContentShape shape;

    public final Modifier primaryColor;

    public final Modifier secondaryColor;

    public final Modifier tertiaryColor;

    public final Modifier surfaceColor;

    public final TextStyles typography;

    public final LayoutSpec layout;

    public final boolean enabled;

    public final Function1 listener;

    public final VisualTransformation navigator;

    public final Density callback;

    public ContentLambda(Function3 owner, ContentSource state, Identifier key, int flags, int count, Styling style, TextFieldValue theme, ContentShape shape, Modifier primaryColor, Modifier secondaryColor, Modifier tertiaryColor, Modifier surfaceColor, TextStyles typography, LayoutSpec layout, boolean enabled,
            Function1 listener, VisualTransformation navigator, Density callback) {
        this.owner = owner;
        this.state = state;
        this.key = key;
        // Narrowing to a byte keeps only the low eight bits of the int, so 0x1FF is stored as -1.
        this.flags = (byte) flags;
        this.count = count;
        this.style = style;
        this.theme = theme;
        this.shape = shape;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.surfaceColor = surfaceColor;
        this.typography = typography;
        this.layout = layout;
        this.enabled = enabled;
        this.listener = listener;
        this.navigator = navigator;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        // The two low bits of changed decide the call: the low bit is passed, together with
        // whether the pair differs from 2. For example, changed 2 passes 0 and false, and changed
        // 3 passes 1 and true.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A new ContentBody and a new lambda are built on every pass that executes.
            Function3 content = BaseState.composableLambda(-44346382, new ContentBody(this.state, this.key, this.flags, this.count, this.style, this.theme, this.shape, this.primaryColor, this.secondaryColor, this.tertiaryColor, this.surfaceColor, this.typography, this.layout, this.enabled, this.listener, this.navigator, this.callback), composer);

            Integer integer = 6;
            this.owner.invoke(content, composer, integer);
        } else {
            // When execution is declined, owner is never invoked.
            composer.skipToGroupEnd();
        }
        // Both paths return Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
