package unnamed;

import java.text.Collator;
import java.util.Comparator;

/** Orders countries by their display name in the device language. */
public final class NameComparator implements Comparator {
    public final Collator collator = Collator.getInstance();
    public final byte kind;

    public NameComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.collator.compare(((CountryEntry) a).name, ((CountryEntry) b).name);
    }
}
