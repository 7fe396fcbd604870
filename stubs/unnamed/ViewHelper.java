package unnamed;

import android.view.View;

import java.lang.reflect.Field;

/** Stands for androidx.core ViewCompat's reflective field cache; null where the field is hidden. */
public final class ViewHelper {
    public static final Field flagsField = find();

    private static Field find() {
        try {
            Field field = View.class.getDeclaredField("mViewFlags");
            field.setAccessible(true);
            return field;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
