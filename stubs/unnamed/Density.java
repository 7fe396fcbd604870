package unnamed;

/** Stands for Compose's Density (InsetsMeasurer, ContentLambda, graphics layers). */
public interface Density {
}
