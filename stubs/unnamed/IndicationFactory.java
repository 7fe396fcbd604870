package unnamed;

/** Stands for Compose's IndicationNodeFactory. */
public interface IndicationFactory {
}
