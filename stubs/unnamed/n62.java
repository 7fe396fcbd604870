package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stands for Compose's SingleSubscriptionSnapshotFlowManager: the channels signalled when read state changes. */
public final class n62 implements rz {
    public final Set<wj> channels = new CopyOnWriteArraySet<>();

    @Override
    public void h(wj channel) {
        channels.remove(channel);
    }

    @Override
    public void e() {
        channels.clear();
    }
}
