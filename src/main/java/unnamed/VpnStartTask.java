/*
 * Runs one step of the VPN service: modes 0 and 1 both call shutdown(false), and every other mode
 * brings the tunnel up. Start-up loads settings, registers callbacks with the proxy core, builds
 * its config, establishes the TUN interface, sets the core's asset location and launches it, then
 * hands follow-up work to a new thread. Any failure during start-up reports an error state and
 * calls shutdown(true).
 */
package unnamed;

import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.alvelio.app.AlvelioVpnService;
import com.alvelio.app.R;
import com.alvelio.core.alvelio.Alvelio;
import com.alvelio.core.libXray.LibXray;

/** Runs a stop or start step of the [AlvelioVpnService], chosen by [mode]. */
public final class VpnStartTask implements Runnable {
    /**
     * 0 and 1 stop the service; any other value starts it.
     */
    public final byte mode;

    public final AlvelioVpnService service;

    public VpnStartTask(AlvelioVpnService receiver, byte mode) {
        this.mode = mode;

        this.service = receiver;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                AlvelioVpnService this_ = service;
                this_.shutdown(false);

                break;
            }
            case 1: {
                AlvelioVpnService this_ = service;
                this_.shutdown(false);

                break;
            }
            default: {
                AlvelioVpnService this_ = service;
                // An existing tunnel descriptor means start-up already ran, so the task returns
                // without reporting any state.
                if (this_.tunFd != null) return;
                SetBase.reportState(this_, "connecting", null);

                try {
                    final SettingsStore settings = SettingsLoader.load(this_);
                    // Without a selected server the task stops here, and the catch block reports
                    // the choose-server message.
                    if (settings.getSelectedServerConfig() == null) throw new IllegalStateException(this_.getString(R.string.choose_server_first));

                    // The dialer controller is registered on every Android version; the process finder needs API 30.
                    LibXray.registerDialerController(new VpnDialerAdapter(this_));
                    int sdk = Build.VERSION.SDK_INT;
                    boolean haveUidFinder = sdk >= Build.VERSION_CODES.R;
                    if (haveUidFinder) {
                        LibXray.registerProcessFinder(new VpnDialerAdapter(this_), sdk);
                    }
                    // running records whether the process finder was registered, which is true
                    // only on API 30 and later, and is passed into the config build.
                    this_.running = haveUidFinder;

                    boolean finderLive = this_.running;
                    ImportResult importResult = SharedUtils.buildXrayConfig(settings, this_.getFilesDir(), new FunctionRef(1, this_, AlvelioVpnService.class, "uidOf", "uidOf(Ljava/lang/String;)Ljava/lang/Integer;", 0, (byte) 1), finderLive);

                    VpnService.Builder preTunnelBuilder = this_.new Builder().setSession("Tunnelbox").setMtu(1500)
                            .addAddress("10.255.0.1", 30).addAddress("fd00:ca71:ca71::1", 126)
                            .addRoute("0.0.0.0", 0).addRoute("::", 0).addDnsServer("130.59.31.251");
                    this_.applyAppRules(preTunnelBuilder, settings.splitTunnel);


                    ParcelFileDescriptor tunFd = preTunnelBuilder.establish();
                    // establish returns null when VPN permission has not been granted; the catch
                    // block then reports this message and calls shutdown(true).
                    if (tunFd == null) throw new IllegalStateException("VPN permission is not granted");
                    this_.tunFd = tunFd;

                    String envError = Alvelio.setEnv("XRAY_LOCATION_ASSET", this_.getFilesDir().getAbsolutePath());
                    // setEnv reports failure as a non-empty string; checking it here means the
                    // core is never launched without this variable set.
                    if (envError.length() > 0) throw new IllegalStateException("XRAY_LOCATION_ASSET: ".concat(envError));

                    AlvelioVpnService.launchXray(tunFd, (String) importResult.config);
                    SetBase.reportState(this_, "connected", null);


                    new Thread(new DispatchTask(this_, settings, importResult, (byte)5)).start();
                } catch (Throwable throwable) {
                    // A null message falls back to the throwable's toString, so the error state
                    // always carries text.
                    String err = throwable.getMessage();
                    SetBase.reportState(this_, "error", err != null ? err : throwable.toString());
                    this_.shutdown(true);
                }
                break;
            }
        }
    }
}
