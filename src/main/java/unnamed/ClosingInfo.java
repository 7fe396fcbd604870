/*
 * An immutable record of why and when something closed, stamped with the elapsed-realtime clock
 * when it is built, with value equality and a readable form.
 */
package unnamed;

import android.os.SystemClock;

public final class ClosingInfo {

    public final CloseReason reason;
    public final long closingTimestamp;
    public final CloseCode errorCode;
    public final Throwable exception;

    public ClosingInfo(CloseReason reason, CloseCode errorCode, Exception exception, int defaults) {
        // The timestamp is part of equals and hashCode, so infos built at different instants are
        // unequal even with the same reason and code.
        long closingTimestamp = SystemClock.elapsedRealtimeNanos();
        // defaults is a bit mask: bit 4 drops errorCode and bit 8 drops exception, so passing 12
        // stores null for both whatever the arguments were.
        CloseCode code = (defaults & 4) != 0 ? null : errorCode;
        Exception ex = (defaults & 8) != 0 ? null : exception;
        this.reason = reason;
        this.closingTimestamp = closingTimestamp;
        this.errorCode = code;
        this.exception = ex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ClosingInfo) {
                ClosingInfo other2 = (ClosingInfo) other;
                if (this.reason == other2.reason && this.closingTimestamp == other2.closingTimestamp && Checks.equal(this.errorCode, other2.errorCode) && Checks.equal(this.exception, other2.exception)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = this.reason.hashCode() * 31;
        int b = HashCombiner.combine(i, 31, this.closingTimestamp);
        CloseCode code = this.errorCode;
        // A null errorCode or exception adds 0, in line with the null-aware comparison in equals.
        int b2 = (b + (code == null ? 0 : Integer.hashCode(code.value))) * 31;
        Throwable t = this.exception;
        return b2 + (t != null ? t.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ClosingInfo(reason=" + this.reason + ", closingTimestamp=" + ElapsedFormat.format(this.closingTimestamp) + ", errorCode=" + this.errorCode + ", exception=" + this.exception + ")";
    }

}
