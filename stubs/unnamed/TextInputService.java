package unnamed;

/** Stands for Compose's TextInputService. */
public interface TextInputService {
    InputSession startInput(TextFieldValue value, ImeOptions options);
}
