/*
 * Acts as both the receive dialog's composable body and the callback that receives a config. While
 * scanning is true, the body remembers a QrScanner that passes decoded text to the one-argument
 * invoke. That invoke loads the JSON on a new thread, then, on the main thread, imports it through
 * MainActivity.importConfig and updates status, received and busy.
 */
package unnamed;

import android.content.Context;

import com.alvelio.app.MainActivity;
import com.alvelio.app.R;

import java.io.FileNotFoundException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The receive dialog's body: the status line, the code field with "receive", and "scan QR", which
 * shows the camera until an import link is read. Both import through MainActivity.importConfig.
 */
public final class ReceiveContent implements Function2, Function1 {
    public final Function0 dismiss;
    public final ActionSetter setter;
    public final MutableState received;
    public final MutableState code;
    public final MutableState status;
    public final MutableState busy;
    public final Context context;
    public final ScannerState scope;
    public final MutableState scanning;

    public ReceiveContent(Function0 dismiss, ActionSetter setter, MutableState received, MutableState code, MutableState status, MutableState busy, Context context, ScannerState scope, MutableState scanning) {
        this.dismiss = dismiss;
        this.setter = setter;
        this.received = received;
        this.code = code;
        this.status = status;
        this.busy = busy;
        this.context = context;
        this.scope = scope;
        this.scanning = scanning;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        boolean busy = (Boolean) this.busy.getValue();
        TextComposables.text((String) this.status.getValue(), null, c);
        String code = (String) this.code.getValue();
        ComposeUi.textField(code, new ValueSetterAction(this.code, (byte) 12), ModifierDefaults.base, false, null, ComposableLambdas.lambda(1736725318, new LabelContent(R.string.transfer_code, (byte) 0), c), null, null, null, ConfigScreens.chipAccent, null, true, 0, 1, null, null, c, 0, 0, 7700280);
        // Receive stays disabled while a receive runs or the code is blank; its click carries this
        // object in a WidgetAction of kind 1.
        ComposeUi.button(ComposeUi.stringResource(R.string.transfer_get, c), !busy && !code.isBlank(), new WidgetAction(this, null, null, (byte) 1), c);
        c.startReplaceableGroup(-1405817002);
        if ((Boolean) this.scanning.getValue()) {
            // the scanner lives while this group does: it opens the camera and hands the code to this
            if (c.rememberedValue() == ComposerConstants.EMPTY) {
                // Passing this as onText sends the first decoded code to the one-argument invoke
                // below.
                c.updateRememberedValue(new QrScanner((MainActivity) this.context, this));
            }
        } else {
            ComposeUi.button(ComposeUi.stringResource(R.string.transfer_scan, c), !busy, new WidgetAction(this.scanning, Boolean.TRUE, this.context, (byte) 10), c);
        }
        c.endReplaceableGroup(false);
        Widgets.cancelButton(this.dismiss, c);
        return Unit.INSTANCE;
    }

    /** Receives: the scanned text when given, else the payload of the typed code from the relay. */
    @Override
    public final Object invoke(Object scanned) {
        MainActivity activity = (MainActivity) this.context;
        // The code is read before the worker starts, so edits made to the field during the
        // download don't change what is fetched.
        String code = (String) this.code.getValue();
        // Scanning goes false first, so the scanner is no longer remembered, and busy disables
        // both buttons until the posted block resets it.
        this.scanning.setValue(Boolean.FALSE);
        this.busy.setValue(Boolean.TRUE);
        new Thread(() -> {
            JSONObject json = null;
            String failure;
            try {
                // A null argument means a typed code to download; a scanned text that doesn't
                // start with the relay link leaves json null.
                if (scanned == null) {
                    json = TransferRelay.download(activity, code);
                } else if (((String) scanned).startsWith(TransferRelay.LINK)) {
                    json = TransferRelay.decodeLink((String) scanned);
                }
                // failure is set on every path that doesn't throw, but it is shown only when json
                // stays null, as for a scanned text that isn't a link.
                failure = activity.getString(R.string.transfer_bad_link);
            } catch (FileNotFoundException e) {
                failure = activity.getString(R.string.transfer_not_found);
            } catch (Exception e) {
                failure = "Ошибка: " + e.getMessage();
            }
            JSONObject payload = json;
            String message = failure;
            activity.mainHandler.post(() -> {
                String summary = payload != null ? activity.importConfig(payload) : message;
                this.status.setValue(summary);
                // received gets null after a failure, so it only ever holds a parsed payload.
                this.received.setValue(payload);
                this.busy.setValue(Boolean.FALSE);
            });
        }).start();
        return Unit.INSTANCE;
    }
}
