package unnamed;

import android.app.ActivityThread;

import kotlin.jvm.functions.Function2;

import org.json.JSONObject;

/**
 * The send-to-device dialog's suspend lambda (R8-merged class, kind 10): uploads request to the
 * transfer relay and gives the code, or the failure, boxed as a Result (BoxedResult).
 */
public final class RelayUpload implements Function2 {
    public final JSONObject request;
    public final int kind;

    public RelayUpload(JSONObject request, Object continuation, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        try {
            // the caller hands no Context: the relay's setting is read through the application
            return new BoxedResult(TransferRelay.upload(ActivityThread.currentApplication(), this.request.toString()));
        } catch (Exception e) {
            return new BoxedResult(new FailureResult(e));
        }
    }
}
