package unnamed;

import java.util.List;

/** Delivers a list result or an error to its handler (DispatchTask kind 0); library, unidentified. */
public final class ResultDispatcher {
    public final Handler handler;

    public ResultDispatcher(Handler handler) {
        this.handler = handler;
    }

    /** Told exactly one of the two outcomes. */
    public interface Handler {
        void onResult(List result);

        void onError(Throwable error);
    }
}
