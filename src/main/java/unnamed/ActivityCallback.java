/*
 * Handles one launcher result according to kind. Consent and permission results call into
 * MainActivity, and document results are opened through the content resolver to write a backup,
 * restore one or import a config. Any failure while handling a document is caught and shown as a
 * long toast.
 */
package unnamed;

import android.app.Activity;
import android.net.Uri;

import com.alvelio.app.MainActivity;

import java.io.InputStream;
import java.io.OutputStream;

import org.json.JSONObject;

/**
 * The results of MainActivity's launchers, by kind: 0 VPN consent, 1 backup to restore, 2 backup
 * file to write, 3 file to import, 4 install permission, 5 camera permission, 6 notification
 * permission (ignored).
 */
public final class ActivityCallback {
    public final MainActivity activity;
    public final byte kind;

    public ActivityCallback(MainActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void onActivityResult(Object result) {
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                // For kind 0 the result is an Integer result code, and any code other than
                // RESULT_OK, such as a cancel, leaves the VPN off.
                if ((Integer) result == Activity.RESULT_OK) {
                    activity.startVpn();
                }
                return;
            case 4:
                // Kind 4 does not read result and checks the install permission again itself, so
                // the update is installed only if the user actually allowed it.
                if (activity.getPackageManager().canRequestPackageInstalls()) {
                    activity.installUpdate();
                }
                return;
            case 5:
                // For kind 5 the result is the Boolean grant, and a denial leaves the camera
                // hidden.
                if ((Boolean) result) {
                    activity.cameraShown.setValue(true);
                }
                return;
            case 6:
                return;
            default:
                // 1-3: a document the user picked, or null when cancelled
                if (result != null) {
                    document((Uri) result);
                }
        }
    }

    private void document(Uri uri) {
        MainActivity activity = this.activity;
        try {
            // The output stream closes at the end of the try-with-resources, so the saved toast
            // appears only after the backup has been fully written.
            if (kind == 2) {
                try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                    SharedUtils.writeBackup(activity, activity.settings, out);
                }
                activity.showShortToast(activity.getString(com.alvelio.app.R.string.saved));
                return;
            }
            try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
                if (kind == 1) {
                    // A restore replaces activity.settings with the parsed first value and saves
                    // it, and a non-null second value is shown as a message.
                    ObjectPair restored = SharedUtils.parseBackup(in);
                    activity.settings = (SettingsStore) restored.first;
                    activity.saveSettings();
                    if (restored.second != null) {
                        activity.showLongToast((String) restored.second);
                    }
                } else {
                    // The whole file is read into memory so its first two bytes can be checked.
                    // For example, a file that starts with 'P', 'K' is parsed as a backup archive
                    // and converted with payload(..., 31), and any other file is decoded as UTF-8
                    // JSON.
                    byte[] data = in.readAllBytes();
                    // an archive (zip: "PK") is imported with all its parts, a JSON file as it is
                    JSONObject json = data.length > 1 && data[0] == 'P' && data[1] == 'K'
                            ? TransferSendContent.payload((SettingsStore) SharedUtils.parseBackup(new java.io.ByteArrayInputStream(data)).first, 31)
                            : new JSONObject(new String(data, "UTF-8"));
                    // importConfig returns the text that becomes the toast.
                    activity.showLongToast(activity.importConfig(json));
                }
            }
        } catch (Exception e) {
            // This catches exceptions from opening, parsing or importing. An exception with a null
            // message is shown as the prefix followed by "null".
            activity.showLongToast("Ошибка: " + e.getMessage());
        }
    }
}
