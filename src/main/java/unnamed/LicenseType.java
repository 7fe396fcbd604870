package unnamed;

/** A license of a bundled component: the label shown under its name and its text in assets/licenses/. */
public enum LicenseType {
    MPL("Mozilla Public License 2.0", "MPL-2.0.txt"),
    MIT("MIT License", "MIT.txt"),
    BSD_GO("BSD 3-Clause License", "BSD-3-Clause-Go.txt"),
    APACHE("Apache License 2.0", "Apache-2.0.txt"),
    GPL3("GNU General Public License v3.0", "GPL-3.0.txt"),
    CC_BY_SA("Creative Commons Attribution-ShareAlike 4.0", "CC-BY-SA-4.0.txt"),
    // Public-domain data has no license text to show.
    PUBLIC_DOMAIN("Public Domain", null);

    public final String label;
    public final String assetName;

    LicenseType(String label, String assetName) {
        this.label = label;
        this.assetName = assetName;
    }
}
