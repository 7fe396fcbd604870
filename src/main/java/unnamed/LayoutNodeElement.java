package unnamed;

final class LayoutNodeElement extends k91 {
    public final boolean enabled;
    public final Supplier first;
    public final Supplier second;

    public LayoutNodeElement(Supplier first, Supplier second, boolean enabled) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.k91
    public final FocusNode d() {
        boolean enabled = this.enabled;

        Supplier second = this.second;


        return new ix(this.first, second, enabled);
    }

    @Override // unnamed.k91
    public final int hashCode() {
        boolean enabled = this.enabled;

        Supplier second = this.second;

        // Mixes enabled through mb2.c, then first, then second, which counts as 0 when null; the
        // other constants are fixed.
        int c = mb2.c(1231 * 31, 29791, enabled);
        int i = (this.first.hashCode() + c) * 961;
        return (i + (second != null ? second.hashCode() : 0)) * 961 + 1231;
    }

    @Override // unnamed.k91
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LayoutNodeElement.class != obj.getClass()) {
            return false;
        }
        LayoutNodeElement modifierElement = (LayoutNodeElement) obj;
        // first and second are compared by identity, so two equal but separate instances make the
        // elements unequal.
        if (this.enabled != modifierElement.enabled || this.first != modifierElement.first) {
            return false;
        }
        Supplier second = this.second;
        Supplier otherSecond = modifierElement.second;

        if (second == otherSecond) {
            return true;
        }
        return false;
    }

    @Override // unnamed.k91
    public final void f(FocusNode node) {
        ix modifierNode = (ix) node;
        modifierNode.F0 = true;

        // Read before E0 is overwritten. A change between null and non-null calls V0 and fw0.s and
        // forces a restart.
        boolean hadNoSecond = modifierNode.E0 == null;
        Supplier second = this.second;


        boolean noSecond = second == null;
        boolean restart = false;
        if (hadNoSecond != noSecond) {
            modifierNode.V0();
            fw0.s(modifierNode);
            restart = true;
        }
        modifierNode.E0 = second;

        // Read before f1 stores the new enabled value, or the change could not be detected.
        boolean wasEnabled = modifierNode.o0;
        boolean enabled = this.enabled;
        if (wasEnabled != enabled) {
            restart = true;
        }
        modifierNode.f1(null, null, true, enabled, null, null, this.first);
        // Turns g1 off and then on, in that order, after f1 has applied the new values.
        if (restart) {
            modifierNode.g1(false);
            modifierNode.g1(true);
        }
    }
}
