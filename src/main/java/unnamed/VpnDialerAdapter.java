/*
 * Gives the Xray core two hooks into the VPN service. protectFd marks a socket so its traffic goes
 * around the VPN. findProcessByConnection asks ConnectivityManager which app UID owns a
 * connection.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.system.OsConstants;

import com.alvelio.app.AlvelioVpnService;
import com.alvelio.core.libXray.DialerController;
import com.alvelio.core.libXray.ProcessFinder;

import java.net.InetSocketAddress;

public final class VpnDialerAdapter implements DialerController, ProcessFinder {

    public final AlvelioVpnService service;

    public VpnDialerAdapter(AlvelioVpnService service) {
        this.service = service;
    }

    @Override
    public final boolean protectFd(long fd) {
        // The long descriptor is narrowed to int, and the result of protect is returned as is.
        return this.service.protect((int) fd);
    }

    @Override
    public final long findProcessByConnection(
            String network, String srcIP, long srcPort, String destIP, long destPort) {
        network.getClass();
        srcIP.getClass();
        destIP.getClass();
        Context context = this.service;
        // Ports are narrowed to int. A value outside 0 to 65535, such as 70000, makes
        // InetSocketAddress throw, and the catch then returns -1.
        int sourcePort = (int) srcPort;
        int destinationPort = (int) destPort;
        int state = AlvelioVpnService.STATE;
        // Any exception in the lookup leaves uid at -1, so callers get -1 instead of an error.
        int uid = -1;
        try {
            // Any network value that does not start with "udp" is looked up as TCP.
            int protocol = StringUtils.startsWith(network, "udp", false) ? OsConstants.IPPROTO_UDP : OsConstants.IPPROTO_TCP;
            uid = context.getSystemService(ConnectivityManager.class)
                    .getConnectionOwnerUid(protocol, new InetSocketAddress(srcIP, sourcePort),
                            new InetSocketAddress(destIP, destinationPort));
        } catch (Exception e) {}
        return uid;
    }
}
