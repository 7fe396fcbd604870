package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Taps in the settings widgets. 0: pass value to the target consumer, then close (extra); 1: pass
 * value to the target consumer; 2: set the target flag to value; 3: flip the setting that the
 * Style value names, then save (extra); 4: save the DNS editor (target); 5: add the country value
 * (target: the add-country dialog); 6: move DNS server value by extra; 7: toggle app value in the
 * selection flag (target), telling extra; 8: flip bit value of the target mask; 9: build the send
 * payload (target); 10: set the target flag to value once the camera is permitted (extra: the
 * activity), else ask for it.
 */
public final class WidgetAction implements Function0 {
    public final Object target;
    public final Object value;
    public final Object extra;
    public final byte kind;

    public WidgetAction(Object target, Object value, Object extra, byte kind) {
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(this.value);
                ((Function0) this.extra).invoke();
                break;
            case 1:
                ((Function1) this.target).invoke(this.value);
                break;
            case 2:
                ((MutableState) this.target).setValue(this.value);
                break;
            case 4:
                ((ContentBlock) this.target).saveDnsServer();
                break;
            case 5:
                ((ScreenBlock) this.target).addCountry((String) this.value);
                break;
            case 6:
                ((DnsSettingsContent) this.target).move((Integer) this.value, (Integer) this.extra);
                break;
            case 7:
                ConfigScreens.toggleSetItem((Function1) this.extra, (MutableState) this.target, (String) this.value);
                break;
            case 8: {
                MutableIntState mask = (MutableIntState) this.target;
                mask.set(mask.get() ^ (Integer) this.value);
                break;
            }
            case 9:
                ((TransferSendContent) this.target).send();
                break;
            case 10:
                // as the main screen's scan: the camera once permitted, else the permission is asked
                // for (request code 0 reaches no launcher; the next tap opens the scanner)
                if (((Activity) this.extra).checkSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    ((MutableState) this.target).setValue(this.value);
                } else {
                    ((Activity) this.extra).requestPermissions(new String[] {"android.permission.CAMERA"}, 0);
                }
                break;
            default: { // 3
                SettingsStore settings = (SettingsStore) this.target;
                Style style = (Style) this.value;
                style.set(settings, !style.get(settings));
                ((Function0) this.extra).invoke();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
