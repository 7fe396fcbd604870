package unnamed;

import android.content.Intent;

import com.alvelio.app.AlvelioVpnService;
import com.alvelio.app.MainActivity;

/**
 * Runnables on the activity: kind 0 is the back dispatcher's fallback (the default Back, which
 * closes the activity); kind 5 asks the running VPN service to apply the saved settings again.
 */
public final class ActivityLauncher implements Runnable {
    public final MainActivity activity;
    public final byte kind;

    public ActivityLauncher(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.startService(new Intent(activity, AlvelioVpnService.class).setAction("com.alvelio.app.RELOAD"));
        }
    }
}
