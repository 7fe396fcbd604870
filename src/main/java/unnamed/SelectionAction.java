package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Value callbacks of the settings screens. Kind 3: a suggestion field's new TextInputValue; kind
 * 4: the rule's route from the route picker; kind 5: the split-tunnel mode; kinds 6 to 11: a text
 * field of the rule editor (name, domains, IPs, port, network, sniffed protocols); kind 12: show
 * or hide the rule editor's advanced fields.
 */
public final class SelectionAction implements Function1 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public SelectionAction(Function1 onValueChange, MutableState field, byte kind) {
        this.first = onValueChange;
        this.second = field;
        this.kind = kind;
    }

    public SelectionAction(NetworkConfig config, MutableState showPicker, byte kind) {
        this.first = config;
        this.second = showPicker;
        this.kind = kind;
    }

    public SelectionAction(MeasureResult split, ActionSetter setter, byte kind) {
        this.first = split;
        this.second = setter;
        this.kind = kind;
    }

    public SelectionAction(NetworkConfig config, byte kind) {
        this.first = config;
        this.second = null;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 3: {
                MutableState field = (MutableState) this.second;
                String before = ((TextInputValue) field.getValue()).text.text;
                field.setValue(value);
                String text = ((TextInputValue) value).text.text;
                // A move of the cursor alone changes no setting.
                if (!text.equals(before)) {
                    ((Function1) this.first).invoke(text);
                }
                break;
            }
            case 4:
                ((NetworkConfig) this.first).extras.setValue(value);
                ((MutableState) this.second).setValue(Boolean.FALSE);
                break;
            case 5:
                ((MeasureResult) this.first).mode = value;
                ((Function0) ((ActionSetter) this.second).onChanged).invoke();
                break;
            default: {
                NetworkConfig config = (NetworkConfig) this.first;
                switch (this.kind) {
                    case 6: config.hostFilter.setValue(value); break;
                    case 7: config.addressFilter.setValue(value); break;
                    case 8: config.pathFilter.setValue(value); break;
                    case 9: config.queryFilter.setValue(value); break;
                    case 10: config.protocols.setValue(value); break;
                    case 11: config.headerFilter.setValue(value); break;
                    default: config.enabled.setValue(!(Boolean) config.enabled.getValue()); break;
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
