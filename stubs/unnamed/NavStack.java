package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stands for SnapshotStateList (mutableStateListOf): every change recomposes the hosts that read it. */
public class NavStack extends ArrayList<Object> {
    private final java.util.Set<ComposeHostView> readers = ComposerScope.readers();

    @Override
    public int size() {
        ComposerScope.read(readers);
        return super.size();
    }

    @Override
    public boolean isEmpty() {
        ComposerScope.read(readers);
        return super.isEmpty();
    }

    @Override
    public Object get(int index) {
        ComposerScope.read(readers);
        return super.get(index);
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        ComposerScope.read(readers);
        return super.iterator();
    }
    @Override
    public boolean add(Object e) {
        ComposerScope.invalidate(readers);
        return super.add(e);
    }

    @Override
    public void add(int index, Object e) {
        ComposerScope.invalidate(readers);
        super.add(index, e);
    }

    @Override
    public boolean addAll(Collection<?> c) {
        ComposerScope.invalidate(readers);
        return super.addAll(c);
    }

    @Override
    public Object remove(int index) {
        ComposerScope.invalidate(readers);
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        ComposerScope.invalidate(readers);
        return super.remove(o);
    }

    @Override
    public Object set(int index, Object e) {
        ComposerScope.invalidate(readers);
        return super.set(index, e);
    }

    @Override
    public void clear() {
        ComposerScope.invalidate(readers);
        super.clear();
    }
}
