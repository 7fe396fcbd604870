package unnamed;

/** Stands for the cursor-handle image of Compose foundation (createHandleImage): a round handle of a radius. */
public final class ShapeSpec {
    public final float radius;

    public ShapeSpec(float radius) {
        this.radius = radius;
    }
}
