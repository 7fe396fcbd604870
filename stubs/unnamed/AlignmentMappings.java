package unnamed;

/** Stands for the compiler's when-mapping of android.text.Layout.Alignment (ALIGN_CENTER is case 1). */
public final class AlignmentMappings {
    public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[android.text.Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[android.text.Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
    }

    private AlignmentMappings() {
    }
}
