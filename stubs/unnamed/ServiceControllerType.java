package unnamed;

/** Stands for Compose's TextInputService. */
public interface ServiceControllerType {
    InputSession startInput(TextFieldValue value, RoutingPolicyType options);
}
