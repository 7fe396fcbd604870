package unnamed;

import com.alvelio.app.AlvelioVpnService;
import com.alvelio.app.R;
import com.alvelio.core.libXray.LibXray;

/**
 * Work on the VPN service's thread. Kind 9 restarts the core on the same TUN with a config built
 * again: after the geo download (with the settings it connected with) or when the saved settings
 * changed (settings null: read again from the file).
 */
public final class ServiceRunnable implements Runnable {
    public final AlvelioVpnService service;
    public final SettingsStore settings;
    public final byte kind;

    public ServiceRunnable(AlvelioVpnService service, SettingsStore settings, byte kind) {
        this.service = service;
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public void run() {
        AlvelioVpnService svc = service;
        // Without a tunnel there is nothing to restart.
        if (svc.tunFd == null) return;
        try {
            SettingsStore s = settings != null ? settings : SettingsLoader.load(svc);
            if (s.getSelectedServerConfig() == null) throw new IllegalStateException(svc.getString(R.string.choose_server_first));
            ImportResult result = SharedUtils.buildXrayConfig(s, svc.getFilesDir(),
                    new FunctionRef(1, svc, AlvelioVpnService.class, "uidOf", "uidOf(Ljava/lang/String;)Ljava/lang/Integer;", 0, (byte) 1), svc.running);
            LibXray.stopXray();
            AlvelioVpnService.launchXray(svc.tunFd, (String) result.config);
            // the status again, in place of the geo download's progress
            svc.showStatus(svc.statusText);
        } catch (Throwable thrown) {
            String err = thrown.getMessage();
            SetBase.reportState(svc, "error", err != null ? err : thrown.toString());
            svc.shutdown(true);
        }
    }
}
