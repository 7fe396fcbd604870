package unnamed;

public final class RequestRecord {

    public final RequestKey request;
    /**
     * retryCount and payload stay mutable, while the request key is fixed at construction.
     */
    public int retryCount;
    public Object payload;

    public RequestRecord(RequestKey request, int retryCount, Object payload) {
        this.request = request;
        this.retryCount = retryCount;
        this.payload = payload;
    }
}
