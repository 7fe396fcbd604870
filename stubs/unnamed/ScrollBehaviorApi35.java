package unnamed;

import android.view.ScrollFeedbackProvider;

import androidx.core.widget.NestedScrollView;

/** Stands for androidx.core ScrollFeedbackProviderApi35Impl: the platform provider for the view. */
public final class ScrollBehaviorApi35 implements ScrollBehavior {
    public final ScrollFeedbackProvider provider;

    public ScrollBehaviorApi35(NestedScrollView view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }
}
