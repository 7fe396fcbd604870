package unnamed;

import org.json.JSONObject;

/**
 * The send-to-device dialog's suspend lambda (R8-merged class, kind 10): uploads request to the
 * transfer relay and gives the code, boxed as a Result (zt1). The relay client comes with the
 * transfer issue; until then the upload fails, which StatusPollerCoroutine reports.
 */
public final class qe implements Function2Like {
    public final JSONObject request;
    public final int kind;

    public qe(JSONObject request, Object continuation, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new zt1(new FailureResult(new UnsupportedOperationException("transfer relay")));
    }
}
