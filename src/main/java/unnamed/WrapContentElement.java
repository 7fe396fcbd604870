/*
 * Describes a wrap-content modifier: create builds a WrapContentNode and update refreshes one,
 * both copying alignment into direction and layoutPolicy into alignmentCallback, while equals and
 * hashCode look only at alignment and key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

final class WrapContentElement extends ModifierNodeElement {
    public final WrapDirection alignment;
    public final Function2 layoutPolicy;
    /**
     * Counts only in equals and hashCode and never reaches the node; it must be non-null, or both
     * throw NullPointerException.
     */
    public final Object key;

    public WrapContentElement(WrapDirection alignment, Function2 layoutPolicy, Object key) {
        this.alignment = alignment;
        this.layoutPolicy = layoutPolicy;
        this.key = key;
    }

    @Override // unnamed.ModifierNodeElement
    public final ModifierNode create() {
        // create builds a new node and update updates one with the same two fields; keep both in
        // step.
        WrapContentNode node = new WrapContentNode();
        node.direction = this.alignment;
        Function2 policy = this.layoutPolicy;

        node.alignmentCallback = policy;
        return node;
    }

    @Override // unnamed.ModifierNodeElement
    public final int hashCode() {
        // Built from key and alignment, as equals is, so equal elements hash alike; layoutPolicy
        // plays no part.
        return this.key.hashCode() + ((this.alignment.hashCode() * 31 + 1237) * 31);
    }

    @Override // unnamed.ModifierNodeElement
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || WrapContentElement.class != obj.getClass()) {
            return false;
        }
        WrapContentElement layoutIdElement = (WrapContentElement) obj;
        // alignment is compared by identity, key by equals.
        return this.alignment == layoutIdElement.alignment && this.key.equals(layoutIdElement.key);
    }

    @Override // unnamed.ModifierNodeElement
    public final void update(ModifierNode node) {
        // The node must be a WrapContentNode, as create makes; any other kind throws
        // ClassCastException.
        WrapContentNode layoutIdNode = (WrapContentNode) node;
        WrapDirection alignmentLinesOwner = this.alignment;

        layoutIdNode.direction = alignmentLinesOwner;
        Function2 policy = this.layoutPolicy;

        layoutIdNode.alignmentCallback = policy;
    }
}
