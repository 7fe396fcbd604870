package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** Stands for SnapshotStateList (mutableStateListOf): every change recomposes. */
public class NavStack extends ArrayList<Object> {
    @Override
    public boolean add(Object e) {
        ComposerScope.invalidate();
        return super.add(e);
    }

    @Override
    public void add(int index, Object e) {
        ComposerScope.invalidate();
        super.add(index, e);
    }

    @Override
    public boolean addAll(Collection<?> c) {
        ComposerScope.invalidate();
        return super.addAll(c);
    }

    @Override
    public Object remove(int index) {
        ComposerScope.invalidate();
        return super.remove(index);
    }

    @Override
    public boolean remove(Object o) {
        ComposerScope.invalidate();
        return super.remove(o);
    }

    @Override
    public Object set(int index, Object e) {
        ComposerScope.invalidate();
        return super.set(index, e);
    }

    @Override
    public void clear() {
        ComposerScope.invalidate();
        super.clear();
    }
}
