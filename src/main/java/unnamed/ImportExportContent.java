package unnamed;

import com.alvelio.app.MainActivity;
import com.alvelio.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The backup screen: create a backup, restore one, import a config file (each through the
 * activity's document pickers), and the result line of the last of them.
 */
public final class ImportExportContent implements Function3 {
    public final Function1 setMessage;
    public final MutableState message;
    public final byte kind;

    public ImportExportContent(Function1 setMessage, MutableState message, byte kind) {
        this.setMessage = setMessage;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Composer c = (Composer) composer;
        MainActivity activity = (MainActivity) c.consume(LocalsHolder.localContext);
        ComposeUi.button(ComposeUi.stringResource(R.string.backup_create, c), true, new MainActivityActions(activity, (byte) 12), c);
        ComposeUi.button(ComposeUi.stringResource(R.string.backup_restore, c), true, new MainActivityActions(activity, (byte) 13), c);
        ComposeUi.button(ComposeUi.stringResource(R.string.import_file, c), true, new MainActivityActions(activity, (byte) 19), c);
        if (this.message.getValue() != null) {
            Widgets.caption((String) this.message.getValue(), c);
        }
        return Unit.INSTANCE;
    }
}
