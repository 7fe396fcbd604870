package unnamed;

/** Stands for kotlin.jvm.internal.DefaultConstructorMarker: the unused last parameter of a synthetic constructor. */
public final class CreationMarker {
    private CreationMarker() {
    }
}
