package unnamed;

public final class NetworkConfig {
    public final int port;
    public final MutableValue hostFilter;
    public final MutableValue addressFilter;
    public final MutableValue pathFilter;
    public final MutableValue queryFilter;
    public final MutableValue protocols;
    public final MutableValue headerFilter;
    public final StateList rules;
    public final MutableValue extras;
    public final MutableValue enabled;
    public final String summary;

    public NetworkConfig(int port, NetworkSettings settings) {
        this.port = port;
        this.hostFilter = Values.mutableOf(settings != null ? settings.host : "");
        this.addressFilter = Values.mutableOf(settings != null ? CollectionText.join(settings.addresses, "\n", null, null, null, 62) : "");
        this.pathFilter = Values.mutableOf(settings != null ? CollectionText.join(settings.paths, "\n", null, null, null, 62) : "");
        this.queryFilter = Values.mutableOf((settings == null || settings.query == null) ? "" : settings.query);
        this.protocols = Values.mutableOf((settings == null || settings.protocols.length() == 0) ? "tcp,udp" : settings.protocols);
        this.headerFilter = Values.mutableOf(settings != null ? CollectionText.join(settings.headers, "\n", null, null, null, 62) : "");
        StateList ruleList = new StateList();
        if (settings != null) {
            ruleList.addAll(settings.rules);
        }
        this.rules = ruleList;
        this.extras = Values.mutableOf((settings == null || settings.extras == null) ? new ExtraSettings(null, 7) : settings.extras);
        boolean customized = false;
        if (settings != null) {
            String protocolText = settings.protocols;
            if (settings.query.length() > 0 || !settings.headers.isEmpty()) {
                customized = true;
            } else if (protocolText.length() > 0 && !protocolText.equals("tcp,udp")) {
                customized = true;
            }
        }
        this.enabled = Values.mutableOf(customized);
        this.summary = describe();
    }

    public final String describe() {
        return CollectionText.join(ListFactory.of(new String[]{(String) this.hostFilter.getValue(), (String) this.addressFilter.getValue(), (String) this.pathFilter.getValue(), (String) this.queryFilter.getValue(), (String) this.protocols.getValue(), (String) this.headerFilter.getValue(), CollectionText.join(this.rules, ",", null, null, null, 62), ((ExtraSettings) this.extras.getValue()).toString()}), "\u0000", null, null, null, 62);
    }
}
