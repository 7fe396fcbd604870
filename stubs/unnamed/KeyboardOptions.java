package unnamed;

import android.text.InputType;

/**
 * Stands for KeyboardOptions: capitalization (-1 unspecified, 0 none, 1 characters, 2 words,
 * 3 sentences), autoCorrect (null unspecified) and keyboardType (1 text, 7 password, 0 unspecified).
 */
public final class KeyboardOptions {
    public static final KeyboardOptions DEFAULT = new KeyboardOptions(-1, null, 0);

    public final int capitalization;
    public final Boolean autoCorrect;
    public final int keyboardType;

    public KeyboardOptions(int capitalization, Boolean autoCorrect, int keyboardType) {
        this.capitalization = capitalization;
        this.autoCorrect = autoCorrect;
        this.keyboardType = keyboardType;
    }

    /** The $default constructor with no value given: capitalization none, autocorrect off. */
    public KeyboardOptions(int defaults) {
        this(0, Boolean.FALSE, 0);
    }

    /** The Android input type; a password keyboard keeps the text visible, as the Compose field does. */
    int inputType(boolean singleLine) {
        int type = InputType.TYPE_CLASS_TEXT | (keyboardType == 7 ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : 0);
        type |= capitalization == 1 ? InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS : capitalization == 2 ? InputType.TYPE_TEXT_FLAG_CAP_WORDS : capitalization == 3 ? InputType.TYPE_TEXT_FLAG_CAP_SENTENCES : 0;
        type |= Boolean.FALSE.equals(autoCorrect) ? InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS : 0;
        return singleLine ? type : type | InputType.TYPE_TEXT_FLAG_MULTI_LINE;
    }
}
