package unnamed;

import com.alvelio.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Bodies of the app's widgets. 0 dialog (title, content); 1 confirmation (title, message, the two
 * labels joined by NUL, dismiss, confirm); 2 choice list (title, options, selected, summary,
 * dismiss, select); 3 route picker (title, settings, current, offerBlock, dismiss, pick); 4 row
 * (icon, title, subtitle, trailing); 5 section (title, content); 6 row texts (title, subtitle).
 */
public final class WidgetContent implements Function2 {
    public final byte kind;
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public WidgetContent(byte kind, Object a, Object b, Object c, Object d, Object e, Object f) {
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (this.kind) {
            case 0:
                TextComposables.text((String) this.a, ModifierFactory.padding(ModifierDefaults.base, 0.0F, 8.0F), c);
                ((Function2) this.b).invoke(c, 0);
                break;
            case 1: {
                TextComposables.text((String) this.a, ModifierFactory.padding(ModifierDefaults.base, 0.0F, 8.0F), c);
                if (this.b != null) {
                    Widgets.caption((String) this.b, c);
                }
                String[] labels = ((String) this.c).split("\u0000");
                ComposeUi.button(labels[0], true, (Function0) this.d, c);
                ComposeUi.button(labels[1], true, (Function0) this.e, c);
                break;
            }
            case 2: {
                TextComposables.text((String) this.a, ModifierFactory.padding(ModifierDefaults.base, 0.0F, 8.0F), c);
                if (this.d != null) {
                    Widgets.caption((String) this.d, c);
                }
                for (Object item : (List) this.b) {
                    ObjectPair option = (ObjectPair) item;
                    ComposeUi.radio((String) option.second, option.first.equals(this.c), new WidgetAction(this.f, option.first, this.e, (byte) 0), c);
                }
                Widgets.cancelButton((Function0) this.e, c);
                break;
            }
            case 3:
                TextComposables.text((String) this.a, ModifierFactory.padding(ModifierDefaults.base, 0.0F, 8.0F), c);
                routeOptions(c);
                Widgets.cancelButton((Function0) this.e, c);
                break;
            case 4:
                if ((Integer) this.a != 0) {
                    ComposeUi.icon((Integer) this.a, c);
                }
                ComposeUi.column(ModifierFactory.weight(ModifierFactory.padding(ModifierDefaults.base, 8.0F, 0.0F), 1.0F), false, new WidgetContent((byte) 6, this.b, this.c, null, null, null, null), c);
                if (this.d != null) {
                    TextComposables.text(this.d.toString(), null, c);
                }
                break;
            case 5:
                if (this.a != null) {
                    long primary = ((ThemePalette) c.consume(ThemeLocals.localPalette)).primary;
                    TextStyle style = ((Typography) c.consume(TypographyLocals.localTypography)).captionStyle;
                    TextComposables.text((String) this.a, ModifierFactory.padding(ModifierDefaults.base, 8.0F, 8.0F), primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, c, 0, 0, 131064);
                }
                ((Function3) this.b).invoke(ColumnScope.INSTANCE, c, 0);
                break;
            default:
                TextComposables.text((String) this.a, null, c);
                if (this.b != null) {
                    Widgets.caption((String) this.b, c);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    /** One radio per route; the current one is marked. */
    private void routeOptions(Composer c) {
        SettingsStore settings = (SettingsStore) this.b;
        ArrayList<OutboundTarget> targets = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        targets.add(new OutboundTarget("selected", "", ""));
        labels.add(ComposeUi.stringResource(R.string.route_selected, c));
        targets.add(new OutboundTarget("direct", "", ""));
        labels.add(ComposeUi.stringResource(R.string.route_direct, c));
        if ((Boolean) this.d) {
            targets.add(new OutboundTarget("block", "", ""));
            labels.add(ComposeUi.stringResource(R.string.route_block, c));
        }
        // Local servers are found under the subscription "none" (SettingsStore.getServersFor).
        for (Object server : settings.localServers) {
            targets.add(new OutboundTarget("server", "none", ((ServerEntry) server).name));
            labels.add(((ServerEntry) server).name);
        }
        for (Object item : settings.subscriptions) {
            SavedEntry subscription = (SavedEntry) item;
            for (Object server : subscription.servers) {
                targets.add(new OutboundTarget("server", subscription.url, ((ServerEntry) server).name));
                labels.add(((ServerEntry) server).name + " \u00b7 " + subscription.label);
            }
        }
        for (int i = 0; i < targets.size(); i++) {
            ComposeUi.radio(labels.get(i), targets.get(i).equals(this.c), new WidgetAction(this.f, targets.get(i), null, (byte) 1), c);
        }
    }
}
