/*
 * Collects contributions in a growable list: add stores a non-null value and passes a null one to
 * ErrorUtils.reject instead of storing it.
 */
package unnamed;

import java.util.ArrayList;

public final class ContributionList {
    public final ArrayList items;

    public ContributionList() {
        this.items = new ArrayList(9);
    }

    public final void add(Object obj) {
        if (obj != null) {
            this.items.add(obj);
        } else {
            ErrorUtils.reject("Set contributions cannot be null");
        }
    }

    public ContributionList(ArrayList items, int count, boolean flag, Integer first, Integer second, int extra, boolean extraFlag) {
        this.items = items;
    }
}
