package unnamed;

/**
 * Tasks returning a text: 16 refreshes one subscription and 17 adds a subscription URL or share
 * links (both run in the background; their text is the toast), 23 toggles a license row.
 */
public final class ActivityTask implements Supplier {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ActivityTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 23:
                return ((StringConsumer) first).invoke(((LicenseItem) second).name);
            default:
                // the subscription fetch and the share-link import come with the servers issue
                throw new IllegalStateException("kind " + kind);
        }
    }
}
