package unnamed;

import kotlinx.coroutines.channels.Channel;

/** Stands for Compose's SnapshotFlowManagerImpl: forgets a cancelled flow's channel, disposes the manager. */
public interface SnapshotFlowManager {
    void forget(Channel channel);

    void dispose();
}
