package unnamed;

/** A country of the country picker: its ISO code and its name in the user's language. */
public final class CountryEntry {
    public final String code;
    public final String name;

    public CountryEntry(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
