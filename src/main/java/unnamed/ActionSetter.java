package unnamed;

/**
 * The callbacks the settings screens write through: onChanged (a Supplier) saves the settings and
 * applies them, showMessage (a StringConsumer) shows a short message.
 */
public final class ActionSetter {
    public final Object onChanged;
    public final Object showMessage;

    public ActionSetter(Object onChanged, Object showMessage) {
        this.onChanged = onChanged;
        this.showMessage = showMessage;
    }
}
