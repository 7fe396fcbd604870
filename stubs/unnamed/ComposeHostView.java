package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * Stands for ComposeView: a FrameLayout that runs its content with the Compose stand-in. The
 * content's views go into the first child; dialogs are overlays after it. While a composed back
 * handler is enabled, the host takes Back from the activity's back dispatcher.
 */
public final class ComposeHostView extends FrameLayout {
    final FrameLayout contentFrame;
    private final Composer composer = new Composer(this);
    private Object content;
    private Function0 topBackHandler;
    private boolean backRegistered;
    private boolean composing;
    private final Function0 onBack = () -> topBackHandler.invoke();

    public ComposeHostView(Context context) {
        super(context);
        contentFrame = new FrameLayout(context);
        addView(contentFrame, new LayoutParams(-1, -1));
    }

    /** The parent composition (none here: every host composes on its own). */
    public void setParentCompositionContext(Object parent) {
    }

    /** Sets the content (a composable lambda run as (composer, changed)) and composes it. */
    public void setContent(Object content) {
        this.content = content;
        compose();
    }

    /** Runs a pass over the content. */
    void compose() {
        if (content == null || composing) {
            return;
        }
        composing = true;
        ComposeHostView outer = Composer.composing;
        Composer.composing = this;
        try {
            composer.compose(content);
        } finally {
            Composer.composing = outer;
            composing = false;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setBackHandlers(java.util.Collections.emptyList());
    }

    /** The last handler of the pass gets Back; with none the activity's default Back applies. */
    void setBackHandlers(List<Function0> handlers) {
        topBackHandler = handlers.isEmpty() ? null : handlers.get(handlers.size() - 1);
        if (!(getContext() instanceof BackOwner) || backRegistered == (topBackHandler != null)) {
            return;
        }
        backRegistered = topBackHandler != null;
        if (backRegistered) {
            ((BackOwner) getContext()).addBackCallback(onBack);
        } else {
            ((BackOwner) getContext()).removeBackCallback(onBack);
        }
    }
}
