/*
 * Coroutine context element that carries a name. Every instance shares one ElementKey, built from
 * byte 16. Equality and hashCode depend only on the name string. toString builds text of the form
 * CoroutineName(name) through HashCombiner.append.
 */
package unnamed;

public final class CoroutineNameElement extends AbstractElement {
    /**
     * Shared by all instances, so every CoroutineNameElement is filed under this one key.
     */
    public static final ElementKey KEY = new ElementKey((byte) 16);
    public final String name;

    /**
     * The name must be non-null, because equals and hashCode dereference it.
     */
    public CoroutineNameElement(String str) {
        super(KEY);
        this.name = str;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal;

        // Identical references are equal at once. Any other type is unequal. Two
        // CoroutineNameElement instances match when their names are equal strings, so the names
        // "io" and "io" are equal.
        if (this != other) {
            CoroutineNameElement otherName;
            String thisName;
            String otherNameString;

            if (!(other instanceof CoroutineNameElement)) {
                equal = false;
            } else {
                otherName = (CoroutineNameElement) other;

                thisName = this.name;
                otherNameString = otherName.name;

                if (thisName.equals(otherNameString)) {
                    equal = true;
                } else {
                    equal = false;
                }

                return equal;
            }
        } else {
            equal = true;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        int hash = this.name.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CoroutineName(");
        String nameValue = this.name;
        // Passes the closing parenthesis to be written after the name.
        String result = HashCombiner.append(stringBuilder, nameValue, ')');
        return result;
    }
}
