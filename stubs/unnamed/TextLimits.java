package unnamed;

/** Stands for a text-field companion constant read only to initialise its class. */
public final class TextLimits {
    public static final int MAX_LENGTH = Integer.MAX_VALUE;
}
