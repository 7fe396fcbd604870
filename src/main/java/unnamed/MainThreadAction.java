/*
 * Runs one of two actions chosen by kind. Kind 11 adds a PermissionCallback observer to the
 * activity's lifecycle; any other kind starts a background ActivityTask of kind 16 for each item
 * of a ContributionList.
 */
package unnamed;

import com.alvelio.app.MainActivity;

/**
 * Runnables: 11 registers the back dispatcher's observer on the main thread; 22 fetches the
 * subscriptions that an import added.
 */
public final class MainThreadAction implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public MainThreadAction(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 11) {
            MainActivity activity = (MainActivity) first;
            activity.lifecycleRegistry.addObserver(new PermissionCallback((CallbackDispatcher) second, activity));
        } else {
            // Outside kind 11 the fields swap roles: first holds the list and second the activity.
            MainActivity activity = (MainActivity) second;
            for (Object entry : ((ContributionList) first).items) {
                MainActivity.runInBackground(activity, new ActivityTask(activity, entry, (byte) 16));
            }
        }
    }
}
