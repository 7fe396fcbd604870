// Stands in for the system's VPN device under Robolectric: a shadow of VpnService.Builder whose
// establish() hands out a descriptor (one end of a pipe) once the app is prepared, as
// VpnService.prepare says, and whose app checks ask the package manager.
package unnamed;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;

@Implements(VpnService.Builder.class)
public class TunDevice {
    @Implementation
    protected ParcelFileDescriptor establish() {
        // Without the user's consent there is no device, as on Android.
        if (VpnService.prepare(RuntimeEnvironment.getApplication()) != null) return null;
        try {
            ParcelFileDescriptor[] pipe = ParcelFileDescriptor.createPipe();
            pipe[1].close();
            return pipe[0];
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected void verifyApp(String packageName) throws PackageManager.NameNotFoundException {
        RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
    }
}
