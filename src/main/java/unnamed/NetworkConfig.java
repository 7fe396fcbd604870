package unnamed;

public final class NetworkConfig {
    public final int port;
    public final MutableState hostFilter;
    public final MutableState addressFilter;
    public final MutableState pathFilter;
    public final MutableState queryFilter;
    public final MutableState protocols;
    public final MutableState headerFilter;
    public final NavStack rules;
    public final MutableState extras;
    public final MutableState enabled;
    public final String summary;

    public NetworkConfig(int port, RuleEntry settings) {
        this.port = port;
        this.hostFilter = ComposeState.mutableStateOf(settings != null ? settings.label : "");
        this.addressFilter = ComposeState.mutableStateOf(settings != null ? CollectionText.join(settings.domains, "\n", null, null, null, 62) : "");
        this.pathFilter = ComposeState.mutableStateOf(settings != null ? CollectionText.join(settings.ips, "\n", null, null, null, 62) : "");
        this.queryFilter = ComposeState.mutableStateOf((settings == null || settings.port == null) ? "" : settings.port);
        this.protocols = ComposeState.mutableStateOf((settings == null || settings.network.length() == 0) ? "tcp,udp" : settings.network);
        this.headerFilter = ComposeState.mutableStateOf(settings != null ? CollectionText.join(settings.protocols, "\n", null, null, null, 62) : "");
        NavStack ruleList = new NavStack();
        if (settings != null) {
            ruleList.addAll(settings.processes);
        }
        this.rules = ruleList;
        this.extras = ComposeState.mutableStateOf((settings == null || settings.target == null) ? new OutboundTarget(null, 7) : settings.target);
        boolean customized = false;
        if (settings != null) {
            String protocolText = settings.network;
            if ((settings.port != null && settings.port.length() > 0) || !settings.protocols.isEmpty()) {
                customized = true;
            } else if (protocolText.length() > 0 && !protocolText.equals("tcp,udp")) {
                customized = true;
            }
        }
        this.enabled = ComposeState.mutableStateOf(customized);
        this.summary = describe();
    }

    public final String describe() {
        return CollectionText.join(ListUtils.listOf(new String[]{(String) this.hostFilter.getValue(), (String) this.addressFilter.getValue(), (String) this.pathFilter.getValue(), (String) this.queryFilter.getValue(), (String) this.protocols.getValue(), (String) this.headerFilter.getValue(), CollectionText.join(this.rules, ",", null, null, null, 62), ((OutboundTarget) this.extras.getValue()).toString()}), "\u0000", null, null, null, 62);
    }
}
