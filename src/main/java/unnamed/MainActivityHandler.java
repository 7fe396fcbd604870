/*
 * A one-argument callback for the activity, with kind choosing among nine actions on the argument.
 * These are: showing a toast, importing a JSON config, setting the busy flag, importing pasted
 * text, refreshing a saved subscription on a new thread, removing a subscription, removing a local
 * server, starting ActivityTask kind 17 for a string, and looking up a package uid. Kind 1 returns
 * the import result and the default kind returns the uid or null; every other kind returns Unit.
 */
package unnamed;

import com.alvelio.app.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class MainActivityHandler implements Function1 {

    public final byte kind;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        MainActivity activity = this.activity;
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String message = (String) p1;
                int defaultFlag = MainActivity.STATE;
                // The getClass() calls throw on a null argument before any work is done.
                message.getClass();
                activity.showShortToast(message);
                return result;

            case 1:
                JSONObject json = (JSONObject) p1;
                int flag2 = MainActivity.STATE;
                json.getClass();
                return activity.importConfig(json);

            case 2:
                Boolean busy = (Boolean) p1;
                boolean value2 = busy.booleanValue();
                int flag3 = MainActivity.STATE;
                activity.isBusy.setValue(Boolean.valueOf(value2));
                return result;

            case 3:
                String jsonText = (String) p1;
                int flag4 = MainActivity.STATE;
                jsonText.getClass();
                // cameraShown is cleared before parsing, so it is false whichever path follows.
                activity.cameraShown.setValue(false);
                Object parsed;
                try {
                    // A parse throw is caught as a FailureResult and becomes null. The raw text
                    // then goes to the same ActivityTask kind 17 that kind 7 starts, and is not
                    // imported.
                    parsed = JsonParser.parse(jsonText);
                } catch (Throwable e) {
                    parsed = new FailureResult(e);
                }
                JSONObject obj2 = (JSONObject) (parsed instanceof FailureResult ? null : parsed);
                if (obj2 != null) {
                    String importResult = activity.importConfig(obj2);
                    // A successful import shows its result string in a long toast; kind 1 instead
                    // returns that string to the caller.
                    activity.showLongToast(importResult);
                } else {
                    ActivityTask urlTask = new ActivityTask(activity, jsonText, (byte) 17);
                    MainActivity.runInBackground(activity, urlTask);
                }
                return result;

            case 4:
                String checkId = (String) p1;
                int flag5 = MainActivity.STATE;
                checkId.getClass();
                SettingsStore config = activity.settings;
                if (config == null) {
                    // With null settings, Checks.fail is called and a throw follows, so the rest
                    // of the branch never sees null.
                    Checks.fail("settings");
                    throw null;
                }
                ArrayList subscriptions = config.subscriptions;
                int subCount = subscriptions.size();
                SavedEntry foundSub = null;
                // A linear search for the first subscription whose url equals the argument. If
                // none matches, nothing is started.
                for (int subIdx = 0; subIdx < subCount; subIdx++) {
                    Object entry = subscriptions.get(subIdx);
                    SavedEntry entry2 = (SavedEntry) entry;
                    if (Checks.equal(entry2.url, checkId)) {
                        foundSub = entry2;
                        break;
                    }
                }
                SavedEntry targetSub = foundSub;
                if (targetSub != null) {
                    activity.setStatusMessage(checkId);
                    ActivityTask performUpdate = new ActivityTask(activity, targetSub, (byte) 16);
                    MainActivityActions refreshAction = new MainActivityActions(activity, (byte) 20);
                    // The update task runs wrapped with refreshAction in a DispatchTask on a new
                    // Thread, not through runInBackground.
                    DispatchTask wrapTask = new DispatchTask(performUpdate, activity, refreshAction, (byte) 11);
                    Thread worker = new Thread(wrapTask);
                    worker.start();
                }
                return result;

            case 5:
                String checkId2 = (String) p1;
                int flag6 = MainActivity.STATE;
                checkId2.getClass();
                SettingsStore settings2 = activity.settings;
                if (settings2 == null) {
                    Checks.fail("settings");
                    throw null;
                }
                ListFilter filter = new ListFilter(checkId2, (byte) 2);
                CollectionUtils.removeMatching(settings2.subscriptions, filter);
                // When the removed subscription was the selected one, both selection fields are
                // cleared.
                if (Checks.equal(settings2.selectedSubscription, checkId2)) {
                    settings2.selectedSubscription = "";
                    settings2.selectedServer = "";
                }
                // The settings are saved and the revision bumped even when nothing matched.
                settings2.save(activity);
                activity.bumpRevision();
                return result;

            case 6:
                String checkId3 = (String) p1;
                int flag7 = MainActivity.STATE;
                checkId3.getClass();
                SettingsStore settings3 = activity.settings;
                if (settings3 == null) {
                    Checks.fail("settings");
                    throw null;
                }
                ListFilter filter2 = new ListFilter(checkId3, (byte) 1);
                CollectionUtils.removeMatching(settings3.localServers, filter2);
                // A local server counts as selected only when selectedSubscription is "none" and
                // selectedServer equals the id. Only then are both fields cleared.
                if (Checks.equal(settings3.selectedSubscription, "none")) {
                    if (settings3.selectedServer.equals(checkId3)) {
                        settings3.selectedSubscription = "";
                        settings3.selectedServer = "";
                    }
                }
                settings3.save(activity);
                activity.bumpRevision();
                return result;

            case 7:
                String urlStr = (String) p1;
                int flag8 = MainActivity.STATE;
                urlStr.getClass();
                ActivityTask fetchTask = new ActivityTask(activity, urlStr, (byte) 17);
                MainActivity.runInBackground(activity, fetchTask);
                return result;

            default:
                String packageName = (String) p1;
                int flag9 = MainActivity.STATE;
                packageName.getClass();
                Object uidResult;
                try {
                    // getPackageUid throws for an unknown package; any throw becomes a null return
                    // instead of an exception.
                    uidResult = activity.getPackageManager().getPackageUid(packageName, 0);
                } catch (Throwable e2) {
                    uidResult = new FailureResult(e2);
                }
                return (Integer) (uidResult instanceof FailureResult ? null : uidResult);
        }
    }
}
