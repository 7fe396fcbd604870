package unnamed;

import com.alvelio.app.MainActivity;

import java.util.List;

/** Kind 21: refreshes the given subscriptions one after another, quietly (the periodic refresh while connected). */
public final class BackgroundTask implements Runnable {
    public final List subscriptions;
    public final MainActivity activity;
    public final byte kind;

    public BackgroundTask(List subscriptions, MainActivity activity, byte kind) {
        this.subscriptions = subscriptions;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        for (Object entry : subscriptions) {
            try {
                new ActivityTask(activity, entry, (byte) 16).invoke();
            } catch (RuntimeException e) {
                // a subscription that fails now keeps its servers until the next refresh
            }
        }
        activity.mainHandler.post(activity::bumpRevision);
    }
}
