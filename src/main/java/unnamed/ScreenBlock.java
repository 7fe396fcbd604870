/*
 * Holds one of three composable bodies behind a single Function2, chosen by the kind each
 * constructor fixes: 0 for the add-country list, 1 for the QR share dialog and 2 for restarting
 * RuleEditor. The fields a to e take each constructor's arguments in order, so their types depend
 * on kind. Only kind 2 stores a changed mask, and the mask passed to invoke is ignored. addCountry
 * casts b, c and e as the kind 0 constructor fills them.
 */
package unnamed;

import android.graphics.Bitmap;

import com.alvelio.app.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the add-country dialog (a tap adds an enabled country rule routed by default). Kind 1:
 * the QR share dialog. Kind 2: recomposes ConfigScreens.RuleEditor with its saved arguments.
 */
public final class ScreenBlock implements Function2 {
    /**
     * a to e mean different things per kind; read the constructor for that kind to see which
     * argument lands in each.
     */
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final int changed;
    /**
     * invoke's casts rely on this matching the constructor that filled a to e.
     */
    public final byte kind;

    public ScreenBlock(ArrayList countries, RoutingSettings routing, ActionSetter setter, MutableIntState page, MutableState showAdd) {
        this.a = countries;
        this.b = routing;
        this.c = setter;
        this.d = page;
        this.e = showAdd;
        this.changed = 0;
        this.kind = 0;
    }

    public ScreenBlock(Bitmap qr, MutableState status, MutableLongState remaining, MutableState failed, Function0 dismiss) {
        this.a = qr;
        this.b = status;
        this.c = remaining;
        this.d = failed;
        this.e = dismiss;
        this.changed = 0;
        this.kind = 1;
    }

    public ScreenBlock(SettingsStore settings, NetworkConfig config, ActionSetter setter, Function0 openApps, Function0 onDone, int changed) {
        this.a = settings;
        this.b = config;
        this.c = setter;
        this.d = openApps;
        this.e = onDone;
        this.changed = changed;
        this.kind = 2;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer c = (Composer) composer;
        switch (this.kind) {
            case 0:
                // One row per CountryEntry in a, titled with its name and subtitled with its code.
                // The cancel button's FlagSetterAction kind 29 works on e, the showAdd state.
                for (Object item : (ArrayList) this.a) {
                    CountryEntry country = (CountryEntry) item;
                    // Each row's kind-5 WidgetAction is given this block itself and the row's
                    // country code.
                    Widgets.settingsItem(0, country.name, country.code, null, new WidgetAction(this, country.code, null, (byte) 5), c, 0, 8);
                }
                Widgets.cancelButton(new FlagSetterAction((MutableState) this.e, (byte) 29), c);
                break;
            case 1: {
                // The QR code of the import link, the relay code once uploaded, or the failure.
                if (this.a != null) {
                    ComposeUi.image((Bitmap) this.a, ModifierDefaults.base, c);
                }
                // The code line appears only once the status state is non-null; before that, only
                // the image and Cancel show.
                Object code = ((MutableState) this.b).getValue();
                if (code != null) {
                    // remaining is in milliseconds and is clamped at zero. 125400 ms gives 125 s,
                    // shown as "2:05"; a negative value shows "0:00".
                    long seconds = Math.max(0L, ((MutableLongState) this.c).getLongValue() / 1000L);
                    TextComposables.text(code + "  " + seconds / 60 + ":" + String.format("%02d", seconds % 60), null, c);
                }
                // The failure text shows only when failed holds Boolean.TRUE; null or false shows
                // nothing.
                if (Boolean.TRUE.equals(((MutableState) this.d).getValue())) {
                    TextComposables.text(ComposeUi.stringResource(R.string.transfer_upload_failed, c), null, c);
                }
                ComposeUi.button(ComposeUi.stringResource(R.string.cancel, c), true, (Function0) this.e, c);
                break;
            }
            default:
                // Bit 0 is ORed into the mask saved at construction before RuleEditor is called
                // again.
                ConfigScreens.RuleEditor((SettingsStore) this.a, (NetworkConfig) this.b, (ActionSetter) this.c, (Function0) this.d, (Function0) this.e, c, this.changed | 1);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Adds the country with the default route, saves and closes the dialog. */
    public final void addCountry(String code) {
        ((RoutingSettings) this.b).countries.add(new CountryRule(code, true, new OutboundTarget(null, 7)));
        ((Function0) ((ActionSetter) this.c).onChanged).invoke();
        ((MutableState) this.e).setValue(Boolean.FALSE);
    }
}
