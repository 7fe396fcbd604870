// Stands in for the system's VPN device under Robolectric: a shadow of VpnService.Builder whose
// establish() hands out a descriptor (one end of a pipe) once the app is prepared, as
// VpnService.prepare says; its app checks ask the package manager, and the addresses, routes and
// DNS servers are checked as numeric addresses (Android's own parser is hidden API the JVM lacks).
package unnamed;

import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.IOException;
import java.net.InetAddress;

@Implements(VpnService.Builder.class)
public class TunDevice {
    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        return checked(address, prefixLength);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return checked(address, prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        return checked(address, 0);
    }

    private VpnService.Builder checked(String address, int prefixLength) {
        // Only literal addresses: a name here would be a lookup, which Android refuses too.
        if (!address.matches("[0-9.]+|[0-9a-fA-F:]*:[0-9a-fA-F:.]*")) throw new IllegalArgumentException("Bad address: " + address);
        try {
            int bits = InetAddress.getByName(address).getAddress().length * 8;
            if (prefixLength < 0 || prefixLength > bits) throw new IllegalArgumentException("Bad prefix length " + prefixLength);
        } catch (java.net.UnknownHostException e) {
            throw new IllegalArgumentException("Bad address: " + address);
        }
        return builder;
    }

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
