/*
 * Set helpers: a union with an iterable, removal of one element, and a difference with an
 * iterable. plusAll and minusElement always build a new LinkedHashSet that keeps the order in
 * which the set iterates.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public abstract class SetOperations extends SetBase {

    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        set.getClass();
        Number number = null;
        if (elements instanceof Collection) {
            // The capacity guess is the set size plus the collection size when the count is known,
            // otherwise twice the set size. For example, a set of 3 and a list of 4 give 7, which
            // then goes through mapCapacity.
            number = ((Collection) elements).size();
        }
        int capacity;
        if (number != null) {
            int intValue = number.intValue();
            capacity = set.size() + intValue;
        } else {
            capacity = set.size() << 1;
        }
        int initial = MapsKt.mapCapacity(capacity);
        LinkedHashSet result = new LinkedHashSet(initial);

        result.addAll((Collection) set);
        CollectionsKt.toCollection(elements, result);
        return result;
    }

    public static LinkedHashSet minusElement(Set set, Object obj) {
        set.getClass();
        LinkedHashSet result = new LinkedHashSet(MapsKt.mapCapacity(set.size()));
        int removed = 0;
        for (Object element : set) {
            boolean retain = true;
            // Only the first equal element is dropped; if obj is absent, the result is a copy in
            // the same order.
            if (removed == 0 && Checks.equal(element, obj)) {
                removed = 1;
                retain = false;
            }
            if (retain) {
                result.add(element);
            }
        }
        return result;
    }

    public static Set minusAll(Set subtract, Iterable from) {
        Collection from2;
        if (from instanceof Collection) {
            from2 = (Collection)from;
        } else {
            from2 = CollectionUtils.toList(from);
        }
        // With nothing to remove, the result comes from CollectionUtils.toSet instead of a set
        // built here.
        if (from2.isEmpty()) {
            
            return CollectionUtils.toSet((Iterable)subtract);
        }

        // The elements of from are taken out of subtract. A Set argument is checked with contains
        // for each element; any other collection goes through removeAll on a copy.
        if (from2 instanceof Set) {
            Iterable elems = (Iterable) subtract;
            LinkedHashSet result = new LinkedHashSet();
            
            for (Object element : elems) {
                Set copyTo = (Set)from2;
                if (!copyTo.contains(element)) {
                    result.add(element);
                }
            }
            return result;
        }

        LinkedHashSet result = new LinkedHashSet((Collection) subtract);

        result.removeAll((Collection) from2);

        return result;
    }
}
