package unnamed;

import java.util.Objects;

/**
 * The VPN status as persisted by the service: state ("off", "connecting", "connected", "error"),
 * the error text, detail ("ok"/"fail" of the check after connecting) and the place, country and IP
 * that check found. Compared by value.
 */
public final class ConnectionStatus {
    public final String state;
    public final String error;
    public final String detail;
    public final String place;
    public final String country;
    public final String ip;

    /** Kotlin default constructor: every parameter defaults to null, so the mask changes nothing. */
    public ConnectionStatus(String state, String error, String detail, String place, String country, String ip, int mask) {
        this.state = state;
        this.error = error;
        this.detail = detail;
        this.place = place;
        this.country = country;
        this.ip = ip;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionStatus)) {
            return false;
        }
        ConnectionStatus status = (ConnectionStatus) other;
        return Objects.equals(state, status.state) && Objects.equals(error, status.error) && Objects.equals(detail, status.detail)
                && Objects.equals(place, status.place) && Objects.equals(country, status.country) && Objects.equals(ip, status.ip);
    }

    @Override
    public int hashCode() {
        return Objects.hash(state, error, detail, place, country, ip);
    }

    @Override
    public String toString() {
        return "ConnectionStatus(state=" + state + ", error=" + error + ", detail=" + detail + ", place=" + place + ", country=" + country + ", ip=" + ip + ")";
    }
}
