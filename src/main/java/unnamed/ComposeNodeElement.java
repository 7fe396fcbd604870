package unnamed;

final class ComposeNodeElement extends k91 {
    public final y70 alignment;
    public final Function2Like layoutPolicy;
    public final Object key;

    public ComposeNodeElement(y70 alignment, Function2Like layoutPolicy, Object key) {
        this.alignment = alignment;
        this.layoutPolicy = layoutPolicy;
        this.key = key;
    }

    @Override // unnamed.k91
    public final FocusNode d() {
        // d builds a new node and f updates an existing one with the same two fields; keep both in
        // step.
        gu2 node = new gu2();
        node.h0 = this.alignment;
        Function2Like policy = this.layoutPolicy;

        node.i0 = policy;
        return node;
    }

    @Override // unnamed.k91
    public final int hashCode() {
        // Example: alignment hash 2 and key hash 5 give (2*31 + 1237)*31 + 5 = 40274; layoutPolicy
        // is left out.
        return this.key.hashCode() + ((this.alignment.hashCode() * 31 + 1237) * 31);
    }

    @Override // unnamed.k91
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ComposeNodeElement.class != obj.getClass()) {
            return false;
        }
        ComposeNodeElement layoutIdElement = (ComposeNodeElement) obj;
        // alignment is compared by identity and key by equals; layoutPolicy takes no part,
        // matching hashCode.
        return this.alignment == layoutIdElement.alignment && this.key.equals(layoutIdElement.key);
    }

    @Override // unnamed.k91
    public final void f(FocusNode node) {
        gu2 layoutIdNode = (gu2) node;
        y70 alignmentLinesOwner = this.alignment;

        layoutIdNode.h0 = alignmentLinesOwner;
        Function2Like policy = this.layoutPolicy;

        layoutIdNode.i0 = policy;
    }
}
