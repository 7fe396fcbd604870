package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Syncs the stored enabled flag with a toggle event and starts or stops the VPN to match; always
 * returns Unit.INSTANCE.
 */
public final class VpnStateToggleListener implements Function1 {
    public final ContentSource vpnState;
    public final boolean autoRestart;
    public final ServiceControllerType serviceController;
    public final TextFieldValue statusStore;
    public final RoutingPolicyType routingPolicy;
    public final Navigator dnsPolicy;
    public final LayoutSpec connectionHandler;
    public final ScopeType scope;
    public final BringIntoViewRequester dispatcherProvider;

    public VpnStateToggleListener(ContentSource vpnState, boolean autoRestart, ServiceControllerType serviceController, TextFieldValue statusStore,
                                  RoutingPolicyType routingPolicy, Navigator dnsPolicy, LayoutSpec connectionHandler, ScopeType scope,
                                  BringIntoViewRequester dispatcherProvider) {
        this.vpnState = vpnState;
        this.autoRestart = autoRestart;
        this.serviceController = serviceController;
        this.statusStore = statusStore;
        this.routingPolicy = routingPolicy;
        this.dnsPolicy = dnsPolicy;
        this.connectionHandler = connectionHandler;
        this.scope = scope;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public final Object invoke(Object p1) {
        ToggleEvent toggleEvent = (ToggleEvent) p1;

        ContentSource vpnState = this.vpnState;

        TextFieldValue theming;
        // An event that matches the current state changes nothing, so repeated events are ignored.
        if (vpnState.isEnabled() != toggleEvent.isEnabled()) {
            vpnState.enabledState.setValue(toggleEvent.isEnabled());
            // Reads the flag after it is updated. Start runs only when enabled with autoRestart
            // set; every other change goes through stop.
            if (vpnState.isEnabled() && this.autoRestart) {
                TextInputSessions.start(serviceController, vpnState, statusStore, this.routingPolicy, this.dnsPolicy);
            } else {
                TextInputSessions.stop(vpnState);
            }
            // The launch needs a selected config; enabling with none selected skips it.
            if (toggleEvent.isEnabled()) {
                LayoutInfo selected = vpnState.currentConfig();
                if (selected != null) {
                    theming = statusStore;
                    SharedOps.launch(this.scope, null, null, new LaunchAction(this.dispatcherProvider, theming, vpnState, selected, this.dnsPolicy, null, (byte) 2), 3);
                }
            }
            // Disabling clears the connection handler after stop has run.
            if (!toggleEvent.isEnabled()) {
                this.connectionHandler.clear(null);
            }
        }

        Unit unitValue = Unit.INSTANCE;

        return unitValue;
    }
}
