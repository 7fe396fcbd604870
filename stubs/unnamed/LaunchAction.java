/*
 * Runs the request at once and ignores the continuation, where Compose's bringIntoView is a
 * suspend call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The suspend block a focused text field launches to bring its selection end into view. */
public final class LaunchAction implements Function2 {
    public final BringIntoViewRequester requester;
    public final TextFieldValue value;
    public final ContentSource state;
    public final TextLayoutResultProxy layout;
    public final Navigator mapping;
    public final byte kind;

    public LaunchAction(BringIntoViewRequester requester, TextFieldValue value, ContentSource state, TextLayoutResultProxy layout, Navigator mapping, Object continuation, byte kind) {
        this.requester = requester;
        this.value = value;
        this.state = state;
        this.layout = layout;
        this.mapping = mapping;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        requester.bringIntoView(value, layout, mapping);
        return Unit.INSTANCE;
    }
}
