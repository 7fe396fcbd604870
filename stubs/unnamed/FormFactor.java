package unnamed;

/** A device form factor: touch or TV. */
public abstract class FormFactor {
    public static final Object COMPANION = new Object();
}
