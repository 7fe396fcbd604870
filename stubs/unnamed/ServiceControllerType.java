package unnamed;

/** Stands for Compose's TextInputService. */
public interface ServiceControllerType {
    InputSession startInput(Theming value, RoutingPolicyType options);
}
