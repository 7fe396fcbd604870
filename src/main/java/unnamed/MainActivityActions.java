/*
 * Bundles the main screen's actions into one Function0, where the action byte picks which case
 * invoke runs against the held MainActivity. Some cases only build and return helpers: a
 * fully-drawn tracker, a lifecycle observer, a view-model factory, or a callback dispatcher.
 * Others change screen state, open pickers or permission prompts, save settings, or start and stop
 * the VPN. Cases chain: case 1 wraps case 0, and case 11 hands case 21 to runInBackground. Case 21
 * then posts its result back through the activity's main handler. Bytes outside 0 to 22 go to
 * ActivityDefaultAction.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.VpnService;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.alvelio.app.MainActivity;
import com.alvelio.app.R;
import com.alvelio.core.alvelio.Alvelio;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Both fields are final, so an instance always runs the same case and can be invoked more than
 * once.
 */
public final class MainActivityActions implements Function0 {

    public final byte action;
    public final MainActivity activity;

    public MainActivityActions(MainActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        byte actionId = this.action;
        MainActivity activity = this.activity;
        // Side-effect cases return Unit. Builder cases return the object they create, and case 21
        // returns an empty string or null.
        Unit unit = Unit.INSTANCE;

        switch (actionId) {
            case 0:
                activity.reportFullyDrawn();
                return unit;
            case 1:
                // The tracker gets a case-0 action, which calls reportFullyDrawn when invoked.
                return new FullyDrawnTracker(
                        activity.Y, new MainActivityActions(activity, (byte) 0));
            case 2: {
                ActivityObserver w = new ActivityObserver();
                activity.getLifecycle().addObserver(w);
                return w;
            }
            case 3:
                return new ViewModelFactory(
                        activity.getApplication(),
                        activity,
                        activity.getIntent() != null
                                ? activity.getIntent().getExtras()
                                : null);
            case 4: {
                CallbackDispatcher dispatcher = new CallbackDispatcher(new ActivityLauncher(activity, (byte) 0));
                // On API 33 and above, the dispatcher is also attached to the lifecycle.
                // Registration happens directly on the main thread; from any other thread it is
                // posted to the main looper as a MainThreadAction. Below 33, the dispatcher is
                // returned with no observer.
                if (Build.VERSION.SDK_INT >= 33) {
                    Looper myLooper = Looper.myLooper();
                    Looper mainLooper = Looper.getMainLooper();
                    if (Checks.equal(myLooper, mainLooper)) {
                        activity.lifecycleRegistry
                                .addObserver(
                                        new PermissionCallback(
                                                dispatcher, activity));
                    } else {
                        new Handler(Looper.getMainLooper())
                                .post(new MainThreadAction(activity, dispatcher, (byte) 11));
                    }
                }
                return dispatcher;
            }
            case 5: {
                int state = MainActivity.STATE;
                activity.isBusy.setValue(false);
                return unit;
            }
            case 6: {
                int state = MainActivity.STATE;
                // If camera permission is already granted, the camera view shows at once.
                // Otherwise the request is launched and cameraShown stays unchanged.
                if (activity.checkSelfPermission(
                                "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    activity.cameraShown.setValue(true);
                } else {
                    activity.cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                return unit;
            }
            case 7: {
                int state = MainActivity.STATE;
                activity.installUpdate();
                return unit;
            }
            case 8: {
                int state = MainActivity.STATE;
                activity.checkForUpdates(true);
                return unit;
            }
            case 9: {
                int state = MainActivity.STATE;
                activity.saveSettings();
                return unit;
            }
            case 10: {
                SettingsStore settings = activity.settings;
                if (settings == null) {
                    // A null settings store is reported through Checks.fail; the throw null after
                    // it ends the branch in case fail returns.
                    Checks.fail("settings");
                    throw null;
                }
                settings.save(activity);
                activity.bumpRevision();
                return unit;
            }
            case 11:
                // Runs case 21 through runInBackground instead of on this call's thread.
                MainActivity.runInBackground(
                        activity, new MainActivityActions(activity, (byte) 21));
                return unit;
            case 12: {
                int state = MainActivity.STATE;
                // Locale.ROOT keeps the digits locale-independent. The name only goes down to
                // minutes, so two backups in the same minute get the same suggested name.
                String timestamp =
                        new SimpleDateFormat("yyyy-MM-dd_HH-mm", Locale.ROOT).format(new Date());
                activity.fileSaveLauncher.launch(
                        "examplevpn_backup_" + timestamp + ".zip");
                return unit;
            }
            case 13: {
                activity.restoreLauncher.launch(
                        new String[] {
                            "application/zip", "application/octet-stream", "*/*",
                        });
                return unit;
            }
            case 14: {
                int state = MainActivity.STATE;
                // Only the OFF state starts the VPN. Every other state, including any in-between
                // one, stops it.
                if (activity.getConnectionState() == VpnState.OFF) {
                    SettingsStore settings = activity.settings;
                    if (settings == null) {
                        Checks.fail("settings");
                        throw null;
                    }
                    // The add-server toast shows only when both subscriptions and local servers
                    // are empty. Having either moves on to the selected-server check.
                    if (settings.subscriptions.isEmpty()) {
                        SettingsStore serverSettings = activity.settings;
                        if (serverSettings == null) {
                            Checks.fail("settings");
                            throw null;
                        }
                        if (serverSettings.localServers.isEmpty()) {
                            String string =
                                    activity.getString(R.string.add_server_first);
                            string.getClass();
                            activity.showLongToast(string);
                            return unit;
                        }
                    }
                    SettingsStore currentSettings = activity.settings;
                    if (currentSettings == null) {
                        Checks.fail("settings");
                        throw null;
                    }
                    if (currentSettings.getSelectedServerConfig() == null) {
                        String string =
                                activity.getString(R.string.choose_server_first);
                        string.getClass();
                        activity.showLongToast(string);
                        return unit;
                    }
                    // The notification prompt is launched without waiting for its answer, and the
                    // start continues either way.
                    if (Build.VERSION.SDK_INT >= 33
                            && activity.checkSelfPermission(
                                            "android.permission.POST_NOTIFICATIONS")
                                    != PackageManager.PERMISSION_GRANTED) {
                        activity.notificationPermissionLauncher.launch(
                                "android.permission.POST_NOTIFICATIONS");
                    }
                    // VpnService.prepare returns an Intent while the user has not granted VPN
                    // consent. In that case the consent screen is launched and this call returns
                    // without starting. A null means consent exists and the VPN starts now.
                    Intent vpnIntent = VpnService.prepare(activity);
                    if (vpnIntent != null) {
                        activity.vpnConsentLauncher.launch(vpnIntent);
                        return unit;
                    }
                    activity.startVpn();
                } else {
                    activity.stopVpn();
                }
                return unit;
            }
            case 15: {
                int state = MainActivity.STATE;
                // Same check as case 6: show the camera or ask for permission.
                if (activity.checkSelfPermission(
                                "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    activity.cameraShown.setValue(true);
                } else {
                    activity.cameraPermissionLauncher.launch("android.permission.CAMERA");
                }
                return unit;
            }
            case 16: {
                int state = MainActivity.STATE;
                activity.migrationNotice.setValue(null);
                return unit;
            }
            case 17: {
                int state = MainActivity.STATE;
                activity.cameraShown.setValue(false);
                return unit;
            }
            case 18: {
                int state = MainActivity.STATE;
                // A clip with no items counts as no clip. Only the first item is read, coerced to
                // text, so a non-text item can still give a string.
                ClipData clip = activity.getSystemService(ClipboardManager.class).getPrimaryClip();
                String value = "";
                if (clip != null) {
                    int count = clip.getItemCount();
                    if (count <= 0) {
                        clip = null;
                    }
                    if (clip != null) {
                        ClipData.Item item = clip.getItemAt(0);
                        if (item != null) {
                            CharSequence str = item.coerceToText(activity);
                            if (str != null) {
                                value = str.toString();
                            }
                        }
                    }
                }
                if (value == null) {
                    value = "";
                }
                String text = value;
                // Blank text shows the empty-clipboard toast and starts no background
                // work.
                if (TextUtils.isBlank(text)) {
                    String str = activity.getString(R.string.clipboard_empty);
                    str.getClass();
                    activity.showLongToast(str);
                } else {
                    // Non-blank clipboard text is imported on a background task built as an
                    // ActivityTask.
                    MainActivity.runInBackground(
                            activity,
                            new ActivityTask(activity, text, (byte) 17));
                }
                return unit;
            }
            case 19:
                activity.importFileLauncher.launch(
                        new String[] {
                            "application/zip", "application/octet-stream", "*/*",
                        });
                return unit;
            case 20: {
                int state = MainActivity.STATE;
                activity.setStatusMessage(null);
                return unit;
            }
            case 21: {
                try {
                    SettingsStore settings = activity.settings;
                    if (settings == null) {
                        Checks.fail("settings");
                        throw null;
                    }
                    File filesDir = activity.getFilesDir();
                    filesDir.getClass();
                    // Builds the config from the current settings and the app files directory,
                    // passing whether the device runs API 30 or higher.
                    ImportResult result =
                            SharedUtils.buildXrayConfig(
                                    settings,
                                    filesDir,
                                    new MainActivityHandler(activity, (byte) 8),
                                    Build.VERSION.SDK_INT >= 30);
                    // The config string is passed through redactConfig and parsed as a JSON object
                    // with success, data and error fields.
                    JSONObject jsonResponse = new JSONObject(Alvelio.redactConfig((String) result.config));
                    // On success, the data string goes to the main handler as an ImportSuccessTask
                    // and the case returns an empty string. On failure, the error text goes to
                    // ErrorLogger.fail and null is returned.
                    if (jsonResponse.optBoolean("success")) {
                        String data = jsonResponse.getString("data");
                        activity.mainHandler.post(
                                new ImportSuccessTask(activity, data, (byte) 1));
                        return "";
                    }
                    ErrorLogger.fail(jsonResponse.optString("error"));
                    return null;
                } catch (Throwable thrown) {
                    // Rethrows anything caught, including a checked JSONException from parsing,
                    // even though invoke declares no checked exceptions.
                    throw sneakyThrow(thrown);
                }
            }
            case 22: {
                int state = MainActivity.STATE;
                activity.migrationNotice.setValue(null);
                return unit;
            }
            default:
                // Any other byte is handled by ActivityDefaultAction.
                return ActivityDefaultAction.create(activity);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
