package unnamed;

import java.io.File;
import java.util.HashMap;

/** Stand-in for AndroidX FileProvider's path strategy: the provider's authority and its named roots. */
public final class FileProviderRoots {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public FileProviderRoots(String authority) {
        this.authority = authority;
    }
}
