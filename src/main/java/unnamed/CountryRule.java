package unnamed;

/** Routes the traffic of one country (ISO code) to an outbound while enabled. */
public final class CountryRule {
    public final String code;
    public final boolean enabled;
    public final OutboundTarget outbound;

    public CountryRule(String code, boolean enabled, OutboundTarget outbound) {
        this.code = code;
        this.enabled = enabled;
        this.outbound = outbound;
    }
}
