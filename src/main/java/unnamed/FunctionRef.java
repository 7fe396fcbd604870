package unnamed;

import com.alvelio.app.AlvelioVpnService;

import kotlin.jvm.functions.Function1;

/** The function reference {@code service::uidOf} (kind 1): a package name to its uid, or null. */
public final class FunctionRef extends FunctionRefBase implements Function1 {
    public final byte kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object packageName) {
        return ((AlvelioVpnService) receiver).uidOf((String) packageName);
    }
}
