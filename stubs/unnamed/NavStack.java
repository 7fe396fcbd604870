/*
 * Only size, isEmpty, get and iterator track reads, and only add, remove, set and clear recompose;
 * contains, removeAll and others skip both, unlike SnapshotStateList.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stands for SnapshotStateList (mutableStateListOf): every change recomposes the hosts that read it. */
public class NavStack extends ArrayList<Object> {
    private final java.util.Set<ComposeHostView> readers = Composer.readers();

    @Override
    public int size() {
        Composer.read(readers);
        return super.size();
    }

    @Override
    public boolean isEmpty() {
        Composer.read(readers);
        return super.isEmpty();
    }

    @Override
    public Object get(int index) {
        Composer.read(readers);
        return super.get(index);
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        Composer.read(readers);
        return super.iterator();
    }
    @Override
    public boolean add(Object e) {
        Composer.invalidate(readers);
        return super.add(e);
    }

    @Override
    public void add(int index, Object e) {
        Composer.invalidate(readers);
        super.add(index, e);
    }

    @Override
    public boolean addAll(Collection<?> c) {
        Composer.invalidate(readers);
        return super.addAll(c);
    }

    @Override
    public Object remove(int index) {
        Composer.invalidate(readers);
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        Composer.invalidate(readers);
        return super.remove(o);
    }

    @Override
    public Object set(int index, Object e) {
        Composer.invalidate(readers);
        return super.set(index, e);
    }

    @Override
    public void clear() {
        Composer.invalidate(readers);
        super.clear();
    }
}
