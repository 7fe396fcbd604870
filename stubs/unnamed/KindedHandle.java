package unnamed;

/** R8-merged no-op implementations; kind 3 is ScrollFeedbackProviderBaseImpl (no feedback before API 35). */
public final class KindedHandle implements ScrollBehavior {
    public final byte kind;

    public KindedHandle(byte kind) {
        this.kind = kind;
    }
}
