/*
 * Lists the boolean settings shown as switches, each with its label resource, and maps each
 * constant to one flag so a single switch composable can read and write any of them through get
 * and set. CONNECT_ON_START is the only flag kept on SettingsStore itself; the others live in its
 * routingSettings. get and set switch over the same constants, so the two stay in step.
 */
package unnamed;

import com.alvelio.app.R;

/** A boolean setting shown as a switch by Components.configure. */
public enum Style {
    CONNECT_ON_START(R.string.connect_on_start),
    IPV6(R.string.ipv6),
    PRIVATE_PRESET(R.string.preset_private),
    TELEGRAM_PRESET(R.string.preset_telegram),
    RU_PRESET(R.string.preset_ru),
    ADS_PRESET(R.string.preset_ads);

    public final int labelRes;

    Style(int labelRes) {
        this.labelRes = labelRes;
    }

    /**
     * routingSettings is read before the switch, so a store whose routingSettings is null fails
     * even for CONNECT_ON_START.
     */
    public final boolean get(SettingsStore settings) {
        RoutingSettings routing = settings.routingSettings;
        switch (this) {
            case CONNECT_ON_START:
                return settings.connectOnStart;
            case IPV6:
                return routing.ipv6;
            case PRIVATE_PRESET:
                return routing.privateLanPreset;
            case TELEGRAM_PRESET:
                return routing.telegram;
            case RU_PRESET:
                return routing.ru;
            // The default branch stands for ADS_PRESET; any constant given no case of its own
            // would read the ads flag.
            default:
                return routing.ads;
        }
    }

    /**
     * Only changes the in-memory store; persisting it is left to the caller.
     */
    public final void set(SettingsStore settings, boolean value) {
        RoutingSettings routing = settings.routingSettings;
        switch (this) {
            case CONNECT_ON_START:
                settings.connectOnStart = value;
                break;
            case IPV6:
                routing.ipv6 = value;
                break;
            case PRIVATE_PRESET:
                routing.privateLanPreset = value;
                break;
            case TELEGRAM_PRESET:
                routing.telegram = value;
                break;
            case RU_PRESET:
                routing.ru = value;
                break;
            // As in get, ADS_PRESET and any constant without its own case write the ads flag.
            default:
                routing.ads = value;
                break;
        }
    }
}
