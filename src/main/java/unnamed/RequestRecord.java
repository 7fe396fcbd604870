/*
 * Pairs a RecomposeScope request with a retry count and payload that can be changed; only the
 * request is fixed.
 */
package unnamed;

public final class RequestRecord {

    public final RecomposeScope request;
    public int retryCount;
    public Object payload;

    public RequestRecord(RecomposeScope request, int retryCount, Object payload) {
        this.request = request;
        this.retryCount = retryCount;
        this.payload = payload;
    }
}
