/*
 * Drives the main screen through one class that is at once a composable body, a click action and a
 * text callback; kind fixes each instance's role, and first and second carry up to two untyped
 * values. Kind 1 remembers two states, whether Settings is shown and the add-by-text draft, and
 * passes them into the instances it builds. A kind 10 or 13 action therefore sets the very state
 * the next kind 1 composition reads. The draft is null while its dialog is closed. Selecting a
 * server and saving settings both run MainActivityActions kind 9.
 */
package unnamed;

import com.alvelio.app.MainActivity;
import com.alvelio.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The main screen: its composable lambdas and its click actions in one merged class, by kind.
 * Content (invoke(composer, changed)): 1 the root, 2 the main column, 3 the migration notice,
 * 4 the QR scanner, 5 the add-by-text dialog, 6 Settings, 7 a subscription's buttons. Actions (invoke): 10 open Settings,
 * 11 close it, 12 select a server, 13 open the add-by-text dialog, 14 close it, 15 add the text.
 * As a Function1 (kind 16) it keeps the typed text.
 */
public final class ScreenContent implements Function2, Function0, Function1 {
    public final MainActivity activity;
    /**
     * The type depends on kind: the Settings flag for 2, 10 and 11; the draft state for 5 and 13
     * to 16; the notice pair for 3; the revision Integer for 6; a SavedEntry for 7; and the
     * subscription key for 12.
     */
    public final Object first;
    /**
     * This is the draft state for kind 2, the Settings flag for 6, the refreshing URL or null for
     * 7, and the server name for 12.
     */
    public final Object second;
    public final byte kind;

    /**
     * Used for kinds that need only the activity, such as 4; both values stay null.
     */
    public ScreenContent(MainActivity activity, byte kind) {
        this(activity, null, null, kind);
    }

    public ScreenContent(MainActivity activity, Object first, Object second, byte kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /**
     * Composable entry: kinds 1 to 6 have cases, and every other kind runs the
     * subscription-buttons default.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = (Integer) changed;
        // The composer gets bit 0 of flags and whether the low two bits differ from 2. When it
        // declines, the group is skipped and nothing is redrawn.
        if (!c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MainActivity activity = this.activity;
        switch (kind) {
            case 1: {
                // the revision is bumped by every save, so reading it ties the screen to the settings
                int revision = activity.revision.get();
                // The initial values matter only on the first composition; afterwards the
                // remembered state keeps whatever actions have set.
                MutableState settingsShown = remember(c, Boolean.FALSE);
                MutableState addText = remember(c, null);
                // While Settings is shown it replaces the main column, and the back handler runs
                // kind 11, which sets the flag false.
                if ((Boolean) settingsShown.getValue()) {
                    // The two branches use distinct group keys so the composer can tell them apart
                    // when the flag flips.
                    c.startReplaceableGroup(-1617004291);
                    BackHandlers.handle(true, new ScreenContent(activity, settingsShown, null, (byte) 11), c, 0, 0);
                    // The revision read above travels as first to kind 6 and on to SettingsScreen.
                    ComposeUi.column(ModifierDefaults.base, false, new ScreenContent(activity, revision, settingsShown, (byte) 6), c);
                    c.endReplaceableGroup(false);
                } else {
                    c.startReplaceableGroup(-1617004290);
                    ComposeUi.column(ModifierFactory.padding(ModifierDefaults.base, 16.0f), true, new ScreenContent(activity, settingsShown, addText, (byte) 2), c);
                    c.endReplaceableGroup(false);
                }
                // Each dialog sits in a fixed-key group that is composed even when empty, so the
                // groups after it keep their positions.
                c.startReplaceableGroup(-1617004289);
                // Dismissing the camera overlay runs MainActivityActions kind 17, the same action
                // as the scanner's Close button.
                if ((Boolean) activity.cameraShown.getValue()) {
                    ComposeUi.dialog(new MainActivityActions(activity, (byte) 17), new ScreenContent(activity, (byte) 4), c);
                }
                c.endReplaceableGroup(false);
                c.startReplaceableGroup(-1617004288);
                // Any non-null draft opens the dialog, including the empty string set by kind 13.
                // Dismissing runs kind 14, which sets the draft back to null.
                if (addText.getValue() != null) {
                    ComposeUi.dialog(new ScreenContent(activity, addText, null, (byte) 14), new ScreenContent(activity, addText, null, (byte) 5), c);
                }
                c.endReplaceableGroup(false);
                c.startReplaceableGroup(-1617004287);
                ObjectPair notice = (ObjectPair) activity.migrationNotice.getValue();
                // The notice is a pair of two strings. Dismissing it runs MainActivityActions kind
                // 16, and its OK button runs kind 22.
                if (notice != null) {
                    ComposeUi.dialog(new MainActivityActions(activity, (byte) 16), new ScreenContent(activity, notice, null, (byte) 3), c);
                }
                c.endReplaceableGroup(false);
                return Unit.INSTANCE;
            }
            case 2:
                mainColumn(c);
                return Unit.INSTANCE;
            case 3: {
                ObjectPair notice = (ObjectPair) first;
                TextComposables.text((String) notice.first, ModifierDefaults.base, c);
                TextComposables.text((String) notice.second, ModifierFactory.padding(ModifierDefaults.base, 0.0f, 12.0f), c);
                ComposeUi.button(ComposeUi.stringResource(R.string.ok, c), true, new MainActivityActions(activity, (byte) 22), c);
                return Unit.INSTANCE;
            }
            case 4:
                // the scanner lives while the overlay is shown: it opens the camera and decodes its frames
                if (c.rememberedValue() == ComposerConstants.EMPTY) {
                    c.updateRememberedValue(new QrScanner(activity));
                }
                TextComposables.text(ComposeUi.stringResource(R.string.scan_qr_hint, c), ModifierDefaults.base, c);
                ComposeUi.button(ComposeUi.stringResource(R.string.close, c), true, new MainActivityActions(activity, (byte) 17), c);
                return Unit.INSTANCE;
            case 5: {
                MutableState addText = (MutableState) first;
                String text = (String) addText.getValue();
                TextComposables.text(ComposeUi.stringResource(R.string.add_by_text, c), ModifierDefaults.base, c);
                // Each edit goes through a kind 16 instance, which writes the new text into the
                // same draft state.
                ComposeUi.textField(text, new ScreenContent(activity, addText, null, (byte) 16), ModifierDefaults.base, true, null, null,
                        null, null, null, KeyboardOptions.DEFAULT, null, false, 0, 3, null, null, c, 0, 0, 0);
                TextComposables.text(ComposeUi.stringResource(R.string.add_text_hint, c), ModifierDefaults.base, c);
                // Add is enabled only for non-blank text; a draft of "  " leaves it disabled.
                ComposeUi.button(ComposeUi.stringResource(R.string.add, c), !TextUtils.isBlank(text), new ScreenContent(activity, addText, null, (byte) 15), c);
                ComposeUi.button(ComposeUi.stringResource(R.string.cancel, c), true, new ScreenContent(activity, addText, null, (byte) 14), c);
                return Unit.INSTANCE;
            }
            case 6: {
                // The setter pairs MainActivityActions kind 9, the same save run when a server is
                // picked, with MainActivityHandler kind 0.
                ActionSetter setter = new ActionSetter(new MainActivityActions(activity, (byte) 9), new MainActivityHandler(activity, (byte) 0));
                // Back runs kind 11 on second, the Settings flag kind 1 passed in.
                ComposeUi.button("\u2190 " + ComposeUi.stringResource(R.string.back, c), true, new ScreenContent(activity, second, null, (byte) 11), c);
                ConfigScreens.SettingsScreen(activity.settings, (Integer) first, setter, c, 0);
                return Unit.INSTANCE;
            }
            default: {
                // a subscription's buttons; refreshing is blocked while any refresh runs
                String url = ((SavedEntry) first).url;
                TaskExecutor none = new TaskExecutor((byte) 22);
                // second is the statusMessage value mainColumn read. Any non-null value disables
                // Refresh for every subscription, not only the one being refreshed.
                ComposeUi.button(ComposeUi.stringResource(R.string.refresh, c), second == null,
                        new StringActionTask(new MainActivityHandler(activity, (byte) 4), url, none, (byte) 0), c);
                ComposeUi.button(ComposeUi.stringResource(R.string.delete, c), true,
                        new StringActionTask(new MainActivityHandler(activity, (byte) 5), url, none, (byte) 1), c);
                return Unit.INSTANCE;
            }
        }
    }

    /** Status, connect button, update banner, the server lists, the add actions, the update check, the generated config and the way into Settings. */
    private void mainColumn(Composer c) {
        MainActivity activity = this.activity;
        SettingsStore settings = activity.settings;
        ConnectionStatus status = activity.getStatus();
        VpnState state = activity.getConnectionState();
        String stateText;
        // The tunnel state wins over the status. An "error" status is shown only when the state is
        // none of STOPPING, CONNECTED or CONNECTING.
        if (state == VpnState.STOPPING) {
            stateText = ComposeUi.stringResource(R.string.status_stopping, c);
        } else if (state == VpnState.CONNECTED) {
            stateText = ComposeUi.stringResource(R.string.status_connected, c);
        } else if (state == VpnState.CONNECTING) {
            stateText = ComposeUi.stringResource(R.string.status_connecting, c);
        } else if (Checks.equal(status.state, "error")) {
            stateText = ComposeUi.stringResourceArgs(R.string.status_error, new Object[] {String.valueOf(status.error)}, c);
        } else {
            stateText = ComposeUi.stringResource(R.string.status_off, c);
        }
        TextComposables.text(stateText, ModifierDefaults.base, c);
        c.startReplaceableGroup(1370214431);
        // The location line needs CONNECTED, detail "ok" and a non-null ip. A "fail" detail while
        // connected shows a notice instead, and any other detail shows nothing.
        if (state == VpnState.CONNECTED && Checks.equal(status.detail, "ok") && status.ip != null) {
            TextComposables.text(ComposeUi.stringResourceArgs(R.string.status_place, new Object[] {status.place, status.country, status.ip}, c), ModifierDefaults.base, c);
        } else if (state == VpnState.CONNECTED && Checks.equal(status.detail, "fail")) {
            TextComposables.text(ComposeUi.stringResource(R.string.status_check_failed, c), ModifierDefaults.base, c);
        }
        c.endReplaceableGroup(false);
        // Connect shows only in OFF and every other state shows Disconnect. The button is disabled
        // only while STOPPING.
        ComposeUi.button(ComposeUi.stringResource(state == VpnState.OFF ? R.string.connect : R.string.disconnect, c), state != VpnState.STOPPING,
                new MainActivityActions(activity, (byte) 14), c);

        c.startReplaceableGroup(1370214432);
        String updateVersion = (String) activity.updateVersion.getValue();
        if (updateVersion != null) {
            TextComposables.text(ComposeUi.stringResourceArgs(R.string.update_available, new Object[] {updateVersion}, c), ModifierDefaults.base, c);
            ComposeUi.button(ComposeUi.stringResource(R.string.install, c), true, new MainActivityActions(activity, (byte) 7), c);
        }
        c.endReplaceableGroup(false);

        // a subscription being refreshed has its URL in statusMessage
        String refreshing = (String) activity.statusMessage.getValue();
        c.startReplaceableGroup(1370214433);
        // The subscriptions header appears only when at least one subscription exists.
        if (!settings.subscriptions.isEmpty()) {
            TextComposables.text(ComposeUi.stringResource(R.string.subscriptions, c), ModifierFactory.padding(ModifierDefaults.base, 0.0f, 8.0f), c);
        }
        for (Object item : settings.subscriptions) {
            SavedEntry entry = (SavedEntry) item;
            c.startReplaceableGroup(-483455358);
            String title = entry.label;
            // When the URL matches, the label gets " — " and the refreshing string appended; a
            // label Home becomes "Home — " followed by that string.
            if (entry.url.equals(refreshing)) {
                title = title + " \u2014 " + ComposeUi.stringResource(R.string.refreshing, c);
            }
            TextComposables.text(title, ModifierDefaults.base, c);
            ComposeUi.row(ModifierDefaults.base, new ScreenContent(activity, entry, refreshing, (byte) 7), c);
            // Subscription servers use their subscription URL as the selection key and get no
            // delete buttons.
            servers(c, entry.servers, entry.url, false);
            c.endReplaceableGroup(false);
        }
        c.endReplaceableGroup(false);

        c.startReplaceableGroup(1370214434);
        // Local servers use "none" as their selection key. The no-servers text appears only when
        // both lists are empty.
        if (!settings.localServers.isEmpty()) {
            TextComposables.text(ComposeUi.stringResource(R.string.local_servers, c), ModifierFactory.padding(ModifierDefaults.base, 0.0f, 8.0f), c);
            servers(c, settings.localServers, "none", true);
        } else if (settings.subscriptions.isEmpty()) {
            TextComposables.text(ComposeUi.stringResource(R.string.no_servers, c), ModifierDefaults.base, c);
        }
        c.endReplaceableGroup(false);

        ComposeUi.button(ComposeUi.stringResource(R.string.add_from_clipboard, c), true, new MainActivityActions(activity, (byte) 18), c);
        // Add-by-text passes second, the draft state, to kind 13; Settings below passes first, the
        // shown flag, to kind 10.
        ComposeUi.button(ComposeUi.stringResource(R.string.add_by_text, c), true, new ScreenContent(activity, second, null, (byte) 13), c);
        ComposeUi.button(ComposeUi.stringResource(R.string.scan_qr, c), true, new MainActivityActions(activity, (byte) 6), c);
        ComposeUi.button(ComposeUi.stringResource(R.string.check_updates, c), true, new MainActivityActions(activity, (byte) 8), c);
        ComposeUi.button(ComposeUi.stringResource(R.string.show_config, c), true, new MainActivityActions(activity, (byte) 11), c);
        ComposeUi.button(ComposeUi.stringResource(R.string.settings, c), true, new ScreenContent(activity, first, null, (byte) 10), c);
    }

    /** One radio row per server; a tap selects it; local servers also get a delete button. */
    private void servers(Composer c, java.util.List servers, String subscription, boolean deletable) {
        SettingsStore settings = activity.settings;
        for (Object item : servers) {
            ServerEntry server = (ServerEntry) item;
            c.startReplaceableGroup(-1159297385);
            // A server is selected only when both the saved subscription key and the server name
            // match, so the same name in another subscription stays unselected.
            boolean selected = settings.selectedSubscription.equals(subscription) && settings.selectedServer.equals(server.name);
            // A tap builds a kind 12 action carrying this list's key and the server's name.
            ComposeUi.radio(server.name, selected, new ScreenContent(activity, subscription, server.name, (byte) 12), c);
            if (deletable) {
                // Deleting passes only the server name to MainActivityHandler kind 6, with no
                // subscription key.
                ComposeUi.button(ComposeUi.stringResource(R.string.delete, c) + " " + server.name, true,
                        new StringActionTask(new MainActivityHandler(activity, (byte) 6), server.name, new TaskExecutor((byte) 22), (byte) 0), c);
            }
            c.endReplaceableGroup(false);
        }
    }

    /**
     * Returns the state in the composer's current remembered slot, creating and storing one from
     * initial only when the slot is empty. Calls must come in the same order on every composition,
     * since each takes the next slot.
     */
    private static MutableState remember(Composer c, Object initial) {
        Object value = c.rememberedValue();
        if (value == ComposerConstants.EMPTY) {
            value = ComposeState.mutableStateOf(initial);
            c.updateRememberedValue(value);
        }
        return (MutableState) value;
    }

    /**
     * Action entry for kinds 10 to 15; the default case also catches any kind not listed.
     */
    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (kind) {
            case 10:
                ((MutableState) first).setValue(Boolean.TRUE);
                break;
            case 11:
                ((MutableState) first).setValue(Boolean.FALSE);
                break;
            case 12: {
                SettingsStore settings = activity.settings;
                // Both fields are set before the save runs, so the save sees the new pair.
                settings.selectedSubscription = (String) first;
                settings.selectedServer = (String) second;
                // saved as a settings screen saves, so a running tunnel takes it too
                new MainActivityActions(activity, (byte) 9).invoke();
                break;
            }
            // The empty string, not null, is what opens the add dialog.
            case 13:
                ((MutableState) first).setValue("");
                break;
            case 14:
                ((MutableState) first).setValue(null);
                break;
            // Only the Add button reaches this case, and it is enabled only for non-blank text, so
            // the draft is non-null here. The draft is trimmed and the dialog closed before
            // MainActivityHandler kind 7 gets the text; "  abc\n" arrives as "abc".
            default: {
                MutableState addText = (MutableState) first;
                String text = ((String) addText.getValue()).trim();
                addText.setValue(null);
                new MainActivityHandler(activity, (byte) 7).invoke(text);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Text callback for kind 16: stores the latest text as the draft. kind is not checked here.
     */
    @Override
    public final Object invoke(Object text) {
        ((MutableState) first).setValue(text);
        return Unit.INSTANCE;
    }
}
