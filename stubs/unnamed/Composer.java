package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

/**
 * Stands for the Compose runtime's Composer. A slot table of groups matched by key and position
 * runs the compiled composables; what they emit is placed as Android views into the host view.
 * Every pass re-executes the whole tree from the root (shouldExecute is always true), so the views
 * are reconciled by position within their container. A changed state recomposes the hosts that
 * read it.
 */
public final class Composer {
    /** Group key of a node (Compose uses 125 for node groups). */
    static final int NODE_KEY = 125;
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Set<ComposeHostView> DIRTY = new LinkedHashSet<>();
    static final Runnable RECOMPOSE = Composer::recomposeDirty;
    /** The host whose pass runs now (main thread). */
    static ComposeHostView composing;

    public boolean inserting;
    public long compositeKey;
    final ComposeHostView host;
    final Group root = new Group(0, null);
    /** Effects (SideEffect) to run once the pass has placed its views. */
    final ArrayList<Function0> effects = new ArrayList<>();
    /** Back handlers of this pass, in composition order: the last one wins. */
    final ArrayList<Function0> backHandlers = new ArrayList<>();
    Group current;
    Container node;
    Container overlays;
    /** The node opened by startNode whose view is not made yet. */
    Group pending;

    Composer(ComposeHostView host) {
        this.host = host;
    }

    /** Kept in a slot, told when its slot or group leaves the table (RememberObserver). */
    interface Observer {
        void forget();
    }

    /** A group of the slot table: its remembered slots, its child groups and the view it shows. */
    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        int slot;
        int child;
        long outerKey;
        RecomposeScope scope;
        View view;
        /** For a node: the container its view is placed in. */
        Container outer;
        Modifier modifier;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** A view container being filled: children up to cursor are placed in this pass. */
    static final class Container {
        final ViewGroup group;
        int cursor;

        Container(ViewGroup group, int cursor) {
            this.group = group;
            this.cursor = cursor;
        }
    }

    /** A state's readers: the hosts whose last pass read it (weakly held). */
    static Set<ComposeHostView> readers() {
        return Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    }

    /** Records that the host composing now read a state. */
    static void read(Set<ComposeHostView> readers) {
        ComposeHostView host = composing;
        if (host != null) {
            readers.add(host);
        }
    }

    /** A state value changed: posts one recomposition of its readers to the main looper. */
    static void invalidate(Set<ComposeHostView> readers) {
        synchronized (DIRTY) {
            synchronized (readers) {
                DIRTY.addAll(readers);
            }
        }
        if (!MAIN.hasCallbacks(RECOMPOSE)) {
            MAIN.post(RECOMPOSE);
        }
    }

    private static void recomposeDirty() {
        ArrayList<ComposeHostView> hosts;
        synchronized (DIRTY) {
            hosts = new ArrayList<>(DIRTY);
            DIRTY.clear();
        }
        for (ComposeHostView host : hosts) {
            host.compose();
        }
    }

    /** One pass from the root: runs content and places its views into the host's content frame. */
    void compose(Object content) {
        effects.clear();
        backHandlers.clear();
        current = root;
        root.slot = 0;
        root.child = 0;
        compositeKey = 0;
        node = new Container(host.contentFrame, 0);
        overlays = new Container(host, 1);
        ComposableLambda.call(content, null, this, 0);
        endChildren(root);
        finish(node);
        finish(overlays);
        current = null;
        for (Function0 effect : effects) {
            effect.invoke();
        }
        host.setBackHandlers(backHandlers);
    }

    Context context() {
        return host.getContext();
    }

    // ---- groups -------------------------------------------------------------------------------

    void start(int key) {
        Group parent = current;
        int at = parent.child;
        Group found = null;
        // The group at this position, or the next one with the same key (those before it are gone).
        for (int j = at; j < parent.children.size(); j++) {
            if (parent.children.get(j).key == key) {
                found = parent.children.get(j);
                while (j-- > at) {
                    forget(parent.children.remove(at));
                }
                break;
            }
        }
        inserting = found == null;
        if (inserting) {
            found = new Group(key, parent);
            parent.children.add(at, found);
        }
        parent.child = at + 1;
        found.slot = 0;
        found.child = 0;
        found.outerKey = compositeKey;
        compositeKey = Long.rotateLeft(compositeKey, 3) ^ key;
        current = found;
    }

    void end() {
        Group g = current;
        endChildren(g);
        compositeKey = g.outerKey;
        current = g.parent;
        inserting = false;
    }

    /** Drops the slots and child groups that this pass did not reach. */
    static void endChildren(Group g) {
        while (g.slots.size() > g.slot) {
            forgetValue(g.slots.remove(g.slots.size() - 1));
        }
        while (g.children.size() > g.child) {
            forget(g.children.remove(g.children.size() - 1));
        }
    }

    static void forget(Group g) {
        for (Object slot : g.slots) {
            forgetValue(slot);
        }
        for (Group child : g.children) {
            forget(child);
        }
    }

    static void forgetValue(Object value) {
        if (value instanceof Observer) {
            ((Observer) value).forget();
        }
    }

    public void startRestartGroup(int key) {
        start(key);
    }

    /** Ends a restartable group; the caller stores its restart block in the returned scope. */
    public RecomposeScope endRestartGroup() {
        Group g = current;
        end();
        if (g.scope == null) {
            g.scope = new RecomposeScope();
        }
        return g.scope;
    }

    public void startReplaceableGroup(int key) {
        start(key);
    }

    /** Ends a group, or with true the node opened by startNode. */
    public void endReplaceableGroup(boolean isNode) {
        if (isNode) {
            if (pending != null) {
                materialize();
            }
            finish(node);
            node = current.outer;
        }
        end();
    }

    /** Every pass re-executes the whole tree, so no group is skipped. */
    public boolean shouldExecute(int force, boolean changed) {
        return true;
    }

    public boolean isSkipping() {
        return false;
    }

    public void skipToGroupEnd() {
        Group g = current;
        g.slot = g.slots.size();
        g.child = g.children.size();
    }

    // ---- slots --------------------------------------------------------------------------------

    /** Returns the next slot of the current group, EMPTY when nothing is stored there yet. */
    public Object rememberedValue() {
        Group g = current;
        if (g.slot == g.slots.size()) {
            g.slots.add(ComposerConstants.EMPTY);
        }
        return g.slots.get(g.slot++);
    }

    /** Stores value in the slot rememberedValue just returned. */
    public void updateRememberedValue(Object value) {
        Object old = current.slots.set(current.slot - 1, value);
        if (old != value) {
            forgetValue(old);
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old != ComposerConstants.EMPTY && Objects.equals(old, value)) {
            return false;
        }
        current.slots.set(current.slot - 1, value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        current.slots.set(current.slot - 1, value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    /** The value of a composition local: the host's context for LocalContext, else its default. */
    public Object consume(LocalKey key) {
        return key == LocalsHolder.localContext ? context() : key.defaultValue;
    }

    public LocalMap currentCompositionLocalMap() {
        return LocalMap.INSTANCE;
    }

    // ---- nodes and views ----------------------------------------------------------------------

    /** Opens a layout node (a column); its view is made once its modifier is known. */
    public void startNode() {
        start(NODE_KEY);
    }

    public void createNode(NodeFactory factory) {
        useNode();
    }

    public void useNode() {
        current.outer = node;
        pending = current;
    }

    /** Called for ComposerOps.setNodeValue on the open node. */
    void setNodeModifier(Modifier modifier) {
        current.modifier = modifier;
    }

    /** Makes or reuses the open node's column, which takes what the node's content emits. */
    void materialize() {
        Group g = pending;
        pending = null;
        node = new Container(ViewNodes.column(this, g, g.modifier), 0);
    }

    /** Places v as the next child of the current container, keeping it if it is already there. */
    void place(View v) {
        if (pending != null) {
            materialize();
        }
        place(node, v);
    }

    static void place(Container c, View v) {
        int at = c.cursor++;
        ViewGroup.LayoutParams lp = ViewNodes.fit(c.group, v.getLayoutParams());
        if (at < c.group.getChildCount() && c.group.getChildAt(at) == v) {
            v.setLayoutParams(lp);
            return;
        }
        if (v.getParent() != null) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        c.group.addView(v, at, lp);
    }

    /** Removes the children this pass did not place. */
    static void finish(Container c) {
        int n = c.group.getChildCount();
        if (n > c.cursor) {
            c.group.removeViews(c.cursor, n - c.cursor);
        }
    }

    /** Runs content with views placed into container (a column, a row, a dialog card). */
    void within(ViewGroup container, Object content, Object receiver) {
        if (pending != null) {
            materialize();
        }
        Container saved = node;
        node = new Container(container, 0);
        ComposableLambda.call(content, receiver, this, 0);
        finish(node);
        node = saved;
    }

    /** Places an overlay (a dialog) over the host's content and fills it with content. */
    void overlay(View overlay, ViewGroup card, Object content) {
        if (pending != null) {
            materialize();
        }
        place(overlays, overlay);
        within(card, content, null);
    }
}
