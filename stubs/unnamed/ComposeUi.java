/*
 * Each widget is shown as an Android view that the composer places by position, inside a
 * replaceable group with a fixed key per widget. The changed, changed1 and defaults arguments are
 * never read, unlike Compose's generated functions, which use the defaults mask to pick default
 * arguments.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Switch;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands for stringResource, the Material 3 text fields and the plain widgets the app's own
 * widgets build on (columns, rows, buttons, check boxes, radio buttons, switches, images, dialogs),
 * each shown as an Android view. A content argument is a composable lambda (Function2 or, in a
 * column or row, Function3 with the scope).
 */
public final class ComposeUi {
    public static String stringResource(int id, Composer composer) {
        return composer.context().getString(id);
    }

    public static String stringResourceArgs(int id, Object[] args, Composer composer) {
        return composer.context().getString(id, args);
    }

    /**
     * OutlinedTextField over a String. Of the placeholder arguments only label, placeholder,
     * keyboard options, singleLine and lines (the minimum line count) are given (defaults 7700280).
     */
    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean p3, Object p4, ComposableLambda label, ComposableLambda placeholder, Object p7, Object p8, KeyboardOptions keyboardOptions, Object p10, boolean singleLine, int p12, int lines, Object p14, Object p15, Composer composer, int changed, int changed1, int defaults) {
        // Only the arguments passed on here are used, and p3, p4, p7, p8, p10, p12, p14 and p15
        // are ignored, unlike Material 3's OutlinedTextField, which applies each argument it
        // takes, such as enabled and readOnly.
        field(composer, -1559287734, value, -1L, onValueChange, false, modifier, label, placeholder, keyboardOptions, singleLine, lines);
    }

    /** OutlinedTextField over a TextInputValue (text and selection); lines is the minimum line count. */
    public static void valueTextField(TextInputValue value, Function1 onValueChange, Modifier modifier, boolean p3, Object p4, ComposableLambda label, ComposableLambda placeholder, Object p7, KeyboardOptions keyboardOptions, Object p9, int p10, int lines, Object p12, Object p13, Composer composer, int changed) {
        field(composer, 1048244717, value.text.text, value.selection, onValueChange, true, modifier, label, placeholder, keyboardOptions, false, lines);
    }

    private static void field(Composer composer, int key, String text, long selection, Function1 onValueChange, boolean valueMode, Modifier modifier, Object label, Object placeholder, KeyboardOptions keyboard, boolean singleLine, int lines) {
        composer.startReplaceableGroup(key);
        ViewNodes.Field field = ViewNodes.view(composer, ViewNodes.Field.class, ViewNodes.Field::new);
        field.onValueChange = onValueChange;
        field.valueMode = valueMode;
        int inputType = keyboard.inputType(singleLine);
        if (field.edit.getInputType() != inputType) {
            field.edit.setInputType(inputType);
        }
        field.edit.setMinLines(Math.max(1, lines));
        field.edit.setMaxLines(singleLine ? 1 : Integer.MAX_VALUE);
        field.sync(text, selection);
        ViewNodes.show(composer, field, field.edit, modifier);
        composer.within(field.label, label, null);
        composer.within(field.placeholder, placeholder, null);
        composer.endReplaceableGroup(false);
    }

    /** A vertical column, in a scroll view when scroll is true. */
    public static void column(Modifier modifier, boolean scroll, Object content, Composer composer) {
        composer.startReplaceableGroup(-1323940314);
        ViewGroup column = ViewNodes.column(composer, composer.current, scroll ? ComposeUtils.verticalScroll(modifier, null) : modifier);
        composer.within(column, content, ColumnScope.INSTANCE);
        composer.endReplaceableGroup(false);
    }

    /** A horizontal row; children take their own width unless given a weight. */
    public static void row(Modifier modifier, Object content, Composer composer) {
        composer.startReplaceableGroup(693286680);
        ViewNodes.Column row = ViewNodes.view(composer, ViewNodes.Column.class, ViewNodes.Column::new);
        row.setOrientation(LinearLayout.HORIZONTAL);
        ViewNodes.show(composer, row, null, modifier);
        composer.within(row, content, ColumnScope.INSTANCE);
        composer.endReplaceableGroup(false);
    }

    public static void button(String label, boolean enabled, Function0 onClick, Composer composer) {
        composer.startReplaceableGroup(-2023474590);
        Button button = ViewNodes.view(composer, Button.class, Button::new);
        button.setText(label);
        button.setAllCaps(false);
        button.setEnabled(enabled);
        button.setOnClickListener(v -> onClick.invoke());
        ViewNodes.show(composer, button, null, null);
        composer.endReplaceableGroup(false);
    }

    public static void checkbox(String label, boolean checked, Function0 onToggle, Composer composer) {
        compound(composer, 1196596316, CheckBox.class, CheckBox::new, label, checked, onToggle);
    }

    public static void radio(String label, boolean selected, Function0 onClick, Composer composer) {
        compound(composer, 408580840, RadioButton.class, RadioButton::new, label, selected, onClick);
    }

    public static void toggle(String label, boolean checked, Function0 onToggle, Composer composer) {
        compound(composer, -1406741137, Switch.class, Switch::new, label, checked, onToggle);
    }

    /** A check box, radio button or switch showing checked; a click calls onClick, the state comes back by recomposition. */
    private static <T extends CompoundButton> void compound(Composer composer, int key, Class<T> type, java.util.function.Function<Context, T> make, String label, boolean checked, Function0 onClick) {
        composer.startReplaceableGroup(key);
        T view = ViewNodes.view(composer, type, make);
        view.setText(label);
        view.setChecked(checked);
        view.setOnClickListener(v -> {
            view.setChecked(checked);
            onClick.invoke();
        });
        ViewNodes.show(composer, view, null, null);
        composer.endReplaceableGroup(false);
    }

    public static void image(Bitmap bitmap, Modifier modifier, Composer composer) {
        composer.startReplaceableGroup(1142754848);
        ImageView view = ViewNodes.view(composer, ImageView.class, ImageView::new);
        view.setAdjustViewBounds(true);
        view.setImageBitmap(bitmap);
        ViewNodes.show(composer, view, null, modifier);
        composer.endReplaceableGroup(false);
    }

    public static void icon(int drawableRes, Composer composer) {
        composer.startReplaceableGroup(-1588520862);
        ImageView view = ViewNodes.view(composer, ImageView.class, ImageView::new);
        view.setImageResource(drawableRes);
        ViewNodes.show(composer, view, null, null);
        view.getLayoutParams().width = ViewNodes.px(composer.context(), 24);
        composer.endReplaceableGroup(false);
    }

    /**
     * A modal dialog: a scrim over the host's content (a tap on it or Back calls onDismissRequest)
     * with a card holding content.
     */
    public static void dialog(Function0 onDismissRequest, Object content, Composer composer) {
        // The dialog is an overlay view inside the host instead of the separate window Compose's
        // Dialog opens, and Back reaches it only through the host's back handlers.
        composer.startReplaceableGroup(-2138391925);
        FrameLayout scrim = ViewNodes.view(composer, FrameLayout.class, ComposeUi::dialogFrame);
        scrim.setOnClickListener(v -> onDismissRequest.invoke());
        composer.backHandlers.add(onDismissRequest);
        composer.overlay(scrim, (ViewGroup) ((ViewGroup) scrim.getChildAt(0)).getChildAt(0), content);
        composer.endReplaceableGroup(false);
    }

    private static FrameLayout dialogFrame(Context context) {
        FrameLayout scrim = new FrameLayout(context);
        scrim.setBackgroundColor(0x66000000);
        scrim.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        ScrollView scroll = new ScrollView(context);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER);
        int margin = ViewNodes.px(context, 24);
        lp.setMargins(margin, margin, margin, margin);
        scrim.addView(scroll, lp);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setPadding(margin, margin, margin, margin);
        card.setClickable(true);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(ViewNodes.px(context, 28));
        card.setBackground(background);
        scroll.addView(card, new FrameLayout.LayoutParams(-1, -2));
        return scrim;
    }
}
