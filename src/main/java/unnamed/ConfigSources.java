package unnamed;

import java.util.Map;

/**
 * The v1 data to migrate: subscriptions and proxies read from the old database, the old rules,
 * DNS and country presets (each may be null) and the old preferences.
 */
public final class ConfigSources {
    public final Object subscriptions;
    public final Object servers;
    public final Object routingRules;
    public final Object extraConfig;
    public final Object countryRules;
    public final Map preferences;

    public ConfigSources(Object subscriptions, Object servers, Object routingRules, Object extraConfig, Object countryRules, Map preferences) {
        this.subscriptions = subscriptions;
        this.servers = servers;
        this.routingRules = routingRules;
        this.extraConfig = extraConfig;
        this.countryRules = countryRules;
        this.preferences = preferences;
    }
}
