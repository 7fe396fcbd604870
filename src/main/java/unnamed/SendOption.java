package unnamed;

/** A part of the settings that can be sent to another device: its bit and its texts. */
public final class SendOption {
    public final int bit;
    public final int titleRes;
    public final int summaryRes;

    public SendOption(int bit, int titleRes, int summaryRes) {
        this.bit = bit;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
    }
}
