package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Produces the codes of a geo file in the files dir: kind 1 geosite.dat, kind 0 geoip.dat. */
public final class StateInitializer implements Function2 {
    public final Context context;
    public final Object continuation;
    public final byte kind;

    public StateInitializer(Context context, Object continuation, byte kind) {
        this.context = context;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        ((MutableState) state).setValue(ConfigScreens.readGeoCodes(this.context, this.kind == 1 ? "geosite.dat" : "geoip.dat"));
        return Unit.INSTANCE;
    }
}
