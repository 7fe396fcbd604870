package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SurfaceSetupMapper implements Function1 {

    public final byte mode;

    public SurfaceSetupMapper(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object arg) {
        // Mode 0 (colorMapper) converts its input to a Color. Every other mode (errorLogger)
        // logs surface setup failures.
        switch (this.mode) {
            case 0:
                Color result;
                // Input that Checks.equal matches against false yields Color.UNSPECIFIED. Anything
                // else must be a non-null Integer, or the cast fails.
                if (Checks.equal(arg, false)) {
                    long a = Color.UNSPECIFIED;
                    result = new Color(a);
                } else {
                    arg.getClass();
                    Integer val = (Integer) arg;
                    long b = IntegerConverter.fromInt(val);
                    result = new Color(b);
                }
                return result;
            default:
                Throwable t = (Throwable) arg;
                // A null throwable or a cancellation is not treated as an error and is never
                // logged.
                if (t == null || (t instanceof CancellationException)) {
                    return Unit.INSTANCE;
                }
                // Level 6 matches Log.ERROR. Both branches return the unit value whether or not
                // anything is logged.
                if (!DebugLogger.isLoggable("CXCP", 6)) {
                    return Unit.INSTANCE;
                }
                Log.e("CXCP", "Surface setup error!", t);
                return Unit.INSTANCE;
        }
    }

    public static final SurfaceSetupMapper colorMapper = new SurfaceSetupMapper((byte) 0);

    public static final SurfaceSetupMapper errorLogger = new SurfaceSetupMapper((byte) 1);
}
