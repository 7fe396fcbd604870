// Stands in for the system's VPN device under Robolectric: a shadow of VpnService.Builder whose
// establish() hands out a descriptor (one end of a pipe) once the app is prepared, as
// VpnService.prepare says; its app checks ask the package manager, and the addresses, routes and
// DNS servers are checked as numeric addresses (Android's own parser is hidden API the JVM lacks).
// An app's connection enters the tunnel through send(): the device notes its owner, which the
// ConnectivityManager shadow answers for, and hands it to the engine stand-in. VpnService.protect
// takes any open descriptor.
package unnamed;

import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.VpnService;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.system.OsConstants;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowVpnService;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Implements(VpnService.Builder.class)
public class TunDevice {
    /** The owners of the connections that went through the device, by protocol and both ends. */
    private static final Map<String, Integer> owners = new ConcurrentHashMap<>();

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
        if (!address.matches(XrayEngine.LITERAL_ADDRESS)) throw new IllegalArgumentException("Bad address: " + address);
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

    /** The app with this uid opens a connection through the tunnel; the reply is the engine's. */
    public static String send(int uid, String network, String src, int srcPort, String dst, int dstPort) {
        owners.put(network + " " + new InetSocketAddress(src, srcPort) + " " + new InetSocketAddress(dst, dstPort), uid);
        return XrayEngine.dispatch(network, src, srcPort, dst, dstPort);
    }

    @Implements(ConnectivityManager.class)
    public static class ConnectionOwners extends ShadowConnectivityManager {
        @Implementation
        protected int getConnectionOwnerUid(int protocol, InetSocketAddress local, InetSocketAddress remote) {
            Integer uid = owners.get((protocol == OsConstants.IPPROTO_UDP ? "udp " : "tcp ") + local + " " + remote);
            return uid == null ? Process.INVALID_UID : uid;
        }
    }

    @Implements(VpnService.class)
    public static class SocketProtection extends ShadowVpnService {
        @Implementation
        protected boolean protect(int fd) {
            return fd >= 0;
        }
    }
}
