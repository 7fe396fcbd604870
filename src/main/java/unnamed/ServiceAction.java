package unnamed;

import com.alvelio.app.AlvelioVpnService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Callbacks of the VPN service. Kind 10: a progress text of the geo download, shown in the notification. */
public final class ServiceAction implements Function1 {
    public final AlvelioVpnService service;
    public final byte kind;

    public ServiceAction(AlvelioVpnService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        service.showStatus((String) text);
        return Unit.INSTANCE;
    }
}
