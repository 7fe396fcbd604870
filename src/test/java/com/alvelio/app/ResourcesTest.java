package com.alvelio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ProviderInfo;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build hands Robolectric the app's manifest and the resources that aapt compiled. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appResourcesAndManifestLoad() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.alvelio.app", context.getPackageName());
        assertEquals("подписок: 2, серверов: 5", context.getString(R.string.got_servers, 2, 5));
        ProviderInfo provider = context.getPackageManager().resolveContentProvider("com.alvelio.app.updateprovider", 0);
        assertNotNull(provider);
        assertEquals("androidx.core.content.FileProvider", provider.name);
    }
}
