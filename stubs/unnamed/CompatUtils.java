package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

/** Stands for emoji2's DefaultEmojiCompatConfig: finds the system emoji font provider. */
public final class CompatUtils {
    private CompatUtils() {
    }

    /**
     * Null when no system app provides "androidx.content.action.LOAD_EMOJI_FONT" (as on this host).
     * A provider found cannot be loaded either: the fonts-provider protocol has no stand-in here.
     */
    public static FontProviderResult lookupFontProvider(Context context) {
        for (ResolveInfo info : context.getPackageManager()
                .queryIntentContentProviders(new Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)) {
            ProviderInfo provider = info.providerInfo;
            if (provider != null && provider.applicationInfo != null
                    && (provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                throw new UnsupportedOperationException("Emoji font provider " + provider.authority + " cannot be loaded here");
            }
        }
        return null;
    }
}
