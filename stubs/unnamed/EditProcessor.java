package unnamed;

/** Stands for Compose's EditProcessor: the field's current value. */
public final class EditProcessor {
    public TextFieldValue value;
}
