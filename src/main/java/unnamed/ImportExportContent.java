package unnamed;

/** The backup screen's body: the result line of the last backup or restore (the panel's actions come with the transfer issue). */
public final class ImportExportContent implements CoroutineScopeLike {
    public final StringConsumer setMessage;
    public final MutableFlag message;
    public final byte kind;

    public ImportExportContent(StringConsumer setMessage, MutableFlag message, byte kind) {
        this.setMessage = setMessage;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        ComposerScope c = (ComposerScope) composer;
        if (this.message.getValue() != null) {
            Widgets.caption((String) this.message.getValue(), c);
        }
        return UnitValue.INSTANCE;
    }
}
