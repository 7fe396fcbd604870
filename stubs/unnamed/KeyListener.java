package unnamed;

/** The listener type of AliasedKey; library, unidentified. */
public class KeyListener {
}
