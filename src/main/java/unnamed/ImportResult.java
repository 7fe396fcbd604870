package unnamed;

import java.util.List;

/** A built Xray config (the JSON text) with the sorted names of the geo files it had to leave out. */
public final class ImportResult {
    public final Object config;
    public final List rules;
    public final byte kind;

    public ImportResult(Object config, List rules, byte kind) {
        this.config = config;
        this.rules = rules;
        this.kind = kind;
    }
}
