package unnamed;

import kotlin.jvm.functions.Function0;

final class CombinedClickableElement extends ModifierNodeElement {
    public final boolean enabled;
    public final Function0 first;
    public final Function0 second;

    public CombinedClickableElement(Function0 first, Function0 second, boolean enabled) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        boolean enabled = this.enabled;

        Function0 second = this.second;


        return new CombinedClickableNode(this.first, second, enabled);
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        boolean enabled = this.enabled;

        Function0 second = this.second;

        // Mixes enabled through BooleanHashStep.step, then first, then second, which counts as 0 when
        // null; the other constants are fixed.
        int c = BooleanHashStep.step(1231 * 31, 29791, enabled);
        int i = (this.first.hashCode() + c) * 961;
        return (i + (second != null ? second.hashCode() : 0)) * 961 + 1231;
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || CombinedClickableElement.class != obj.getClass()) {
            return false;
        }
        CombinedClickableElement modifierElement = (CombinedClickableElement) obj;
        // first and second are compared by identity, so two equal but separate instances make the
        // elements unequal.
        if (this.enabled != modifierElement.enabled || this.first != modifierElement.first) {
            return false;
        }
        Function0 second = this.second;
        Function0 otherSecond = modifierElement.second;

        if (second == otherSecond) {
            return true;
        }
        return false;
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode node) {
        CombinedClickableNode modifierNode = (CombinedClickableNode) node;
        modifierNode.hapticFeedbackEnabled = true;

        // Read before onLongClick is overwritten. A change between null and non-null calls
        // disposeInteractions and invalidateSemantics and forces a restart.
        boolean hadNoSecond = modifierNode.onLongClick == null;
        Function0 second = this.second;


        boolean noSecond = second == null;
        boolean restart = false;
        if (hadNoSecond != noSecond) {
            modifierNode.disposeInteractions();
            SemanticsUtils.invalidateSemantics(modifierNode);
            restart = true;
        }
        modifierNode.onLongClick = second;

        // Read before updateCommon stores the new enabled value, or the change could not be detected.
        boolean wasEnabled = modifierNode.enabled;
        boolean enabled = this.enabled;
        if (wasEnabled != enabled) {
            restart = true;
        }
        modifierNode.updateCommon(null, null, true, enabled, null, null, this.first);
        // Turns input handling off and then on, in that order, after updateCommon has applied the
        // new values.
        if (restart) {
            modifierNode.setHandlingInput(false);
            modifierNode.setHandlingInput(true);
        }
    }
}
