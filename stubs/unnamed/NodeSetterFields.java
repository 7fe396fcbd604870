package unnamed;

/** The ComposeUiNode setters under the names SharedUtils uses (the same objects as NodeFns). */
public final class NodeSetterFields {
    public static final Object setLocals = NodeFns.setLocalMap;
    public static final Object reuseHook = NodeFns.setUpdate;
    public static final Object setModifier = NodeFns.setModifier;
    public static final Object setKeyHash = NodeFns.setCompositeHash;
}
