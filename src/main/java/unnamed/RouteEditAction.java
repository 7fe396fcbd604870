package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stores the route picked for a country: "RU" sets the RU preset's target, another code replaces
 * its country rule (keeping enabled) or adds an enabled one. Then saves and closes the picker.
 */
public final class RouteEditAction implements Function1 {
    public final String code;
    public final RoutingSettings routing;
    public final CountryRule existing;
    public final ActionSetter setter;
    public final MutableState selectedCode;
    public final byte kind;

    public RouteEditAction(String code, RoutingSettings routing, CountryRule existing, ActionSetter setter, MutableState selectedCode, byte kind) {
        this.code = code;
        this.routing = routing;
        this.existing = existing;
        this.setter = setter;
        this.selectedCode = selectedCode;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        OutboundTarget route = (OutboundTarget) value;
        ArrayList countries = this.routing.countries;
        if (this.code.equals("RU")) {
            this.routing.ruTarget = route;
        } else if (this.existing != null && countries.indexOf(this.existing) >= 0) {
            countries.set(countries.indexOf(this.existing), new CountryRule(this.code, this.existing.enabled, route));
        } else {
            countries.add(new CountryRule(this.code, true, route));
        }
        ((Function0) this.setter.onChanged).invoke();
        this.selectedCode.setValue(null);
        return Unit.INSTANCE;
    }
}
