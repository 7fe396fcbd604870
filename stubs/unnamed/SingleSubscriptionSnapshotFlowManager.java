package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlinx.coroutines.channels.Channel;

/** Stands for Compose's SingleSubscriptionSnapshotFlowManager: the channels signalled when read state changes. */
public final class SingleSubscriptionSnapshotFlowManager implements SnapshotFlowManager {
    public final Set<Channel> channels = new CopyOnWriteArraySet<>();

    @Override
    public void forget(Channel channel) {
        channels.remove(channel);
    }

    @Override
    public void dispose() {
        channels.clear();
    }
}
