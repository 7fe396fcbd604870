package unnamed;

/** Stands for Compose's SnapshotFlowManagerImpl: h forgets a cancelled flow's channel, e disposes the manager. */
public interface rz {
    void h(wj channel);

    void e();
}
