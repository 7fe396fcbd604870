/*
 * Builds one of three settings-screen sections as a composable body; the constructor used sets tag
 * and decides what first, second and context hold. invoke receives a ColumnScope, a Composer and
 * an int of change flags. In each variant it either emits its sections through Components.show or
 * skips the group. Tag 0 shows a rules section and an order note, tag 1 shows actions,
 * split-tunnel and app sections, and tag 2 shows a main body, a 12-unit spacer and a secondary
 * section.
 */
package unnamed;

import android.content.Context;

import com.alvelio.app.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function3 {
    public final byte tag;
    /**
     * These three fields are untyped because their meaning depends on tag; invoke casts them back
     * to the types its constructor received.
     */
    public final Object first;
    public final Object second;
    public final Object context;
    public final SettingsStore settings;
    public final ActionSetter config;
    public final MutableState state;

    /**
     * Tag 2: isChecking is stored in second and is later read as the secondary section's state.
     */
    public ScreenContentLambda(RoutingSettings screen, ActionSetter config, SettingsStore settings, MutableState state, Context context, MutableState isChecking) {
        this.tag = 2;
        this.first = screen;
        this.config = config;
        this.settings = settings;
        this.state = state;
        this.context = context;
        this.second = isChecking;
    }

    /**
     * Tag 1: the measure policy is kept in the context field, not an Android Context.
     */
    public ScreenContentLambda(SettingsStore settings, ActionSetter config, MutableState state, List expandedSubscriptions, MeasureResult measurePolicy, Function1 openSubscriptionEditor) {
        this.tag = 1;
        this.settings = settings;
        this.config = config;
        this.state = state;
        this.first = expandedSubscriptions;
        this.context = measurePolicy;
        this.second = openSubscriptionEditor;
    }

    public ScreenContentLambda(ArrayList value, Function1 onRuleChange, Context context, SettingsStore settings, ActionSetter config, MutableState state) {
        this.tag = 0;
        this.first = value;
        this.second = onRuleChange;
        this.context = context;
        this.settings = settings;
        this.config = config;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;

        switch (tag) {
            case 0: {
                ArrayList value2 = (ArrayList) this.first;
                Function1 onRuleChange = (Function1) this.second;
                Context context = (Context) this.context;
                ColumnScope receiver = (ColumnScope) obj;
                Composer composerScope = (Composer) obj2;
                int intValue = (Integer) obj3;
                // getClass() here only forces a null check on the receiver.
                receiver.getClass();
                // Bit 0 and the mask 17 feed shouldExecute: flags 16 pass 0 and false, and flags
                // 17 pass 1 and true. When it declines, skipToGroupEnd moves the composer past
                // this group.
                if (composerScope.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    // Each section body is wrapped by composableLambda with its own fixed integer
                    // key, and the captured settings, config and state are passed through to it.
                    Components.show(null, BaseState.composableLambda(-1829374318, new RulesContent(value2, onRuleChange, context, this.settings, this.config, this.state), composerScope), composerScope, 54);
                    Components.label(ComposerUtils.stringResource(R.string.rules_order_note, composerScope), composerScope, 0);
                } else {
                    composerScope.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                List expandedSubscriptions = (List) this.first;
                MeasureResult measurePolicy = (MeasureResult) this.context;
                Function1 openSubscriptionEditor = (Function1) this.second;
                ColumnScope receiver = (ColumnScope) obj;
                Composer composerScope = (Composer) obj2;
                int intValue = (Integer) obj3;
                receiver.getClass();
                if (composerScope.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    ActionSetter config = this.config;
                    MutableState state = this.state;
                    // One MutableState is shared by the actions and split-tunnel sections, and
                    // openSubscriptionEditor is also handed to the app section.
                    Components.show(null, BaseState.composableLambda(482418074, new ActionsContent(this.settings, config, state, (byte) 8), composerScope), composerScope, 54);
                    Components.show(ComposerUtils.stringResource(R.string.split_tunnel, composerScope), BaseState.composableLambda(-90392047, new SplitTunnelContent(expandedSubscriptions, measurePolicy, openSubscriptionEditor, state, (byte) 4), composerScope), composerScope, 48);
                    Components.show(ComposerUtils.stringResource(R.string.app, composerScope), BaseState.composableLambda(611542546, new AppsContent(openSubscriptionEditor, config, (byte) 14), composerScope), composerScope, 48);
                } else {
                    composerScope.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                RoutingSettings screen = (RoutingSettings) this.first;
                Context context = (Context) this.context;
                MutableState secondaryVisible = (MutableState) this.second;
                ColumnScope receiver = (ColumnScope) obj;
                Composer composerScope = (Composer) obj2;
                int intValue = (Integer) obj3;
                receiver.getClass();
                if (composerScope.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Components.show(null, BaseState.composableLambda(-517403736, new ScreenBody(screen, this.config, this.settings, this.state, context), composerScope), composerScope, 54);
                    // The spacer separates the main body from the secondary section by 12 units of
                    // padding.
                    LayoutUtils.spacer(composerScope, Modifiers.padding(ModifierCompanion.companion, 12.0f));
                    Components.show(null, BaseState.composableLambda(887623455, new SecondaryContent(secondaryVisible, (byte) 2), composerScope), composerScope, 54);
                } else {
                    composerScope.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
