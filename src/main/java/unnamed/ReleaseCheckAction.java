/*
 * A single DoubleMapping whose apply behaviour is picked by the kind byte set at construction.
 * Many kinds only cast the argument and return Unit. Others test an element type, return a Long
 * unchanged, run a task, pick a form factor from a device feature, narrow a context key, format
 * values as text, notify registered observers or build an IntPair. The (int,
 * DefaultConstructorMarker) constructor ignores its int and selects kind 24.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ReleaseCheckAction implements DoubleMapping {
    public final byte kind;

    public ReleaseCheckAction(int i, DefaultConstructorMarker marker) {
        this.kind = (byte) 24;
    }

    @Override // unnamed.DoubleMapping
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
            case 1:
                Element element = (Element) obj;
                // Returns true for every element that is not an ExcludedElement, which makes this
                // kind usable as a filter predicate.
                return Boolean.valueOf(!(element instanceof ExcludedElement));
            case 2:
                BuilderScope scope = (BuilderScope) obj;
                return Unit.INSTANCE;
            case 3:
                BuilderScope scope2 = (BuilderScope) obj;
                return Unit.INSTANCE;
            case 4:
                ((Long) obj).longValue();
                // Returns the argument unchanged when it is a Long; any other type throws
                // ClassCastException.
                return (Long) obj;
            case 5:
                Task task = (Task) obj;
                // Runs the task synchronously on the calling thread.
                task.run();
                return Unit.INSTANCE;
            case 6:
                PopupPositioner onEditNicknameSelected = (PopupPositioner) obj;
                return Unit.INSTANCE;
            case 7:
                PopupPositioner onDeleteServer = (PopupPositioner) obj;
                return Unit.INSTANCE;
            case 8:
                CompositionEnv otherWise = (CompositionEnv) obj;
                Context context = (Context) LocalLookup.read(otherWise, LocalsHolder.localContext);
                // Devices reporting the leanback feature get TvFormFactor; all others get
                // TouchFormFactor. The Context comes from the composition local passed in.
                if (!context.getPackageManager().hasSystemFeature("android.software.leanback")) {
                    FormFactor.COMPANION.getClass();
                    return TouchFormFactor.INSTANCE;
                }
                return TvFormFactor.INSTANCE;
            case 9:
                // Calls ScopeHolders.update with the holder and 0.
                ScopeHolders.update((ScopeHolder) obj, 0);
                return Unit.INSTANCE;
            case 10:
                ScopeHolder scopeHolder = (ScopeHolder) obj;
                return Unit.INSTANCE;
            case 11:
                ((NodeValue) obj).getClass();
                // After the cast, this kind always throws ClassCastException, as does kind 12.
                throw new ClassCastException();
            case 12:
                ((NodeValue) obj).getClass();
                throw new ClassCastException();
            case 13:
                PopupPositioner onUpdateSubscription = (PopupPositioner) obj;
                return Unit.INSTANCE;
            case 14:
                ContextKey key = (ContextKey) obj;
                if (key instanceof TypedContextKey) {
                    // Narrows the key: it returns the key itself when it is a TypedContextKey, and
                    // null otherwise.
                    return (TypedContextKey) key;
                }
                return null;
            case 15:
                // Each array element is formatted by a new kind-15 action, so nested arrays are
                // also wrapped in brackets. Non-arrays use String.valueOf, which turns null into
                // "null".
                return obj instanceof Object[] ? ArrayUtils.join((Object[]) obj, "[", "]", new ReleaseCheckAction((byte) 15), 25) : String.valueOf(obj);
            case 16:
                PopupPositioner onOnly_OneServer = (PopupPositioner) obj;
                return Unit.INSTANCE;
            case 17:
                // Every registered observer receives the value in list order while the registry
                // lock is held. The size is read once before the loop.
                synchronized (ObserverRegistry.lock) {
                    List list = ObserverRegistry.observers;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) list.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 18:
                String text = (String) obj;
                // getClass fails on null; the same string is returned.
                text.getClass();
                return text;
            case 19:
                ServerEntry server = (ServerEntry) obj;
                server.getClass();
                return server.name;
            case 20:
                PopupPositioner onOnly_OneServer2 = (PopupPositioner) obj;
                return Unit.INSTANCE;
            case 21:
                ((Integer) obj).intValue();
                return null;
            case 22:
                PopupPositioner onUpdateAll = (PopupPositioner) obj;
                return Unit.INSTANCE;
            case 23:
                List pair = (List) obj;
                // Uses the first two list elements as ints. A list with fewer than two elements
                // throws IndexOutOfBoundsException.
                return new IntPair(((Number) pair.get(0)).intValue(), ((Number) pair.get(1)).intValue());
            case 24:
                ExistingEntry existing = (ExistingEntry) obj;
                return Unit.INSTANCE;
            case 25:
                TextFieldValue theming = (TextFieldValue) obj;
                return Unit.INSTANCE;
            case 26:
                List values = (List) obj;
                return Unit.INSTANCE;
            case 27:
                ScopeTarget target = (ScopeTarget) obj;
                return Unit.INSTANCE;
            case 28:
                ScopeHolder scopeHolder2 = (ScopeHolder) obj;
                return Unit.INSTANCE;
            default:
                ((Long) obj).longValue();
                return Unit.INSTANCE;
        }
    }

    public ReleaseCheckAction(byte b) {
        this.kind = b;
    }
}
