package unnamed;

/**
 * A bundled component with its license. Of the two optional strings (copyright, note) the caller
 * passes only the one whose defaults bit is clear: bit 8 marks copyright omitted, bit 16 the note.
 */
public final class LicenseItem {
    public final String name;
    public final String url;
    public final LicenseType license;
    public final String copyright;
    public final String note;

    public LicenseItem(String name, String url, LicenseType license, String given, int defaults) {
        this.name = name;
        this.url = url;
        this.license = license;
        this.copyright = (defaults & 8) != 0 ? null : given;
        this.note = (defaults & 24) == 8 ? given : null;
    }
}
