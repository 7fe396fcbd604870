package unnamed;

/** Stands for Compose foundation's text-field input session helpers (nothing to do with VPN). */
public final class VpnActions {
    private VpnActions() {
    }

    public static void start(ServiceControllerType service, ContentSource state, Theming value, RoutingPolicyType options, Navigator mapping) {
        state.controller = service.startInput(value, options);
    }

    public static void stop(ContentSource state) {
        state.controller = null;
    }
}
