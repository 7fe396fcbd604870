/*
 * Compose draws its layout nodes inside one view with no Android View per node, while this stub
 * builds a LinearLayout, ScrollView or EditText per node and maps the modifier chain onto margins,
 * padding, a background drawable and listeners.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.function.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The views the Compose stand-in renders into: the column of a layout node, the text field, and
 * how a modifier chain maps onto a view (padding before a background, clip or click is margin,
 * after it padding; colors are Compose-packed longs).
 */
final class ViewNodes {
    /** Text color where the call gives none (Material 3 onSurface). */
    static final int TEXT_COLOR = 0xFF1D1B20;

    private ViewNodes() {
    }

    /** The view of the current group: the one made in an earlier pass, or a new one. */
    static <T extends View> T view(Composer composer, Class<T> type, Function<Context, T> make) {
        Composer.Group group = composer.current;
        if (!type.isInstance(group.view)) {
            group.view = make.apply(composer.context());
        }
        return type.cast(group.view);
    }

    /** Applies modifier to v (focus listeners go to focus when given) and places v. */
    static void show(Composer composer, View v, View focus, Modifier modifier) {
        apply(v, focus != null ? focus : v, modifier);
        composer.place(v);
    }

    static int px(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    /** ARGB of a Compose-packed sRGB color; 0 for Color.Unspecified (16). */
    static int argb(long packed) {
        // Compose packs colors of other color spaces as half floats with a color-space id in the
        // low bits, but this stub reads every packed color as sRGB.
        return packed == 16L ? 0 : (int) (packed >>> 32);
    }

    static void apply(View v, View focus, Modifier modifier) {
        Context context = v.getContext();
        float[] margin = new float[4];
        float[] padding = new float[4];
        boolean inner = false;
        boolean padded = false;
        Long background = null;
        float radius = 0;
        boolean clip = false;
        float min = Float.NaN;
        float max = Float.NaN;
        float weight = 0;
        Function0 click = null;
        boolean enabled = true;
        Function1 onFocus = null;
        for (ModifierBase e : ModifierBase.elements(modifier)) {
            switch (e.kind) {
                case ModifierBase.PADDING: {
                    float[] side = inner ? padding : margin;
                    padded |= inner;
                    side[0] += e.a;
                    side[1] += e.b;
                    side[2] += e.c;
                    side[3] += e.d;
                    break;
                }
                case ModifierBase.BACKGROUND:
                    // Only the last background in the chain is drawn here, whereas Compose draws
                    // each background in the chain, layered in order.
                    background = (Long) e.value;
                    radius = Math.max(radius, e.a);
                    inner = true;
                    break;
                case ModifierBase.CLIP:
                    radius = e.a;
                    clip = true;
                    inner = true;
                    break;
                case ModifierBase.HEIGHT_IN:
                    // A later heightIn replaces an earlier one here, while in Compose the earlier,
                    // outer constraint bounds any later one.
                    min = e.a;
                    max = e.b;
                    break;
                case ModifierBase.CLICK:
                    click = (Function0) e.value;
                    enabled = e.a != 0;
                    inner = true;
                    break;
                case ModifierBase.FOCUS:
                    onFocus = (Function1) e.value;
                    break;
                case ModifierBase.WEIGHT:
                    weight = e.a;
                    break;
                default:
                    break;
            }
        }
        // Every node fills its parent's width here, whereas in Compose a node wraps its content
        // unless a fill modifier asks for more.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(-1, -2, weight);
        lp.setMargins(px(context, margin[0]), px(context, margin[1]), px(context, margin[2]), px(context, margin[3]));
        v.setLayoutParams(lp);
        if (padded) {
            v.setPadding(px(context, padding[0]), px(context, padding[1]), px(context, padding[2]), px(context, padding[3]));
        }
        if (background != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(argb(background));
            drawable.setCornerRadius(px(context, radius));
            v.setBackground(drawable);
        }
        v.setClipToOutline(clip);
        if (!Float.isNaN(min)) {
            v.setMinimumHeight(px(context, min));
        }
        // heightIn's max caps only Column and Scroller here and other views take just its min,
        // unlike Compose, which caps any node.
        if (v instanceof Column) {
            ((Column) v).maxHeight = Float.isNaN(max) ? 0 : px(context, max);
        } else if (v instanceof Scroller) {
            ((Scroller) v).maxHeight = Float.isNaN(max) ? 0 : px(context, max);
        }
        if (click != null) {
            Function0 onClick = click;
            // No ripple or other press indication is drawn, unlike Compose's clickable.
            v.setOnClickListener(x -> onClick.invoke());
            v.setEnabled(enabled);
        } else if (v.hasOnClickListeners() && !(v instanceof android.widget.Button)) {
            v.setOnClickListener(null);
            v.setClickable(false);
        }
        if (onFocus != null) {
            Function1 listener = onFocus;
            focus.setOnFocusChangeListener((x, focused) -> listener.invoke(new FocusState(focused)));
        }
    }

    /** The layout params v needs in parent; a row gives its children their own width (or a weight). */
    static ViewGroup.LayoutParams fit(ViewGroup parent, ViewGroup.LayoutParams lp) {
        ViewGroup.MarginLayoutParams m = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp : new ViewGroup.MarginLayoutParams(-1, -2);
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams l = m instanceof LinearLayout.LayoutParams ? (LinearLayout.LayoutParams) m : new LinearLayout.LayoutParams(m);
            if (((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL) {
                l.width = l.weight > 0 ? 0 : -2;
                // Row children are centered vertically here, while a Compose Row aligns them to
                // the top by default.
                l.gravity = android.view.Gravity.CENTER_VERTICAL;
            }
            return l;
        }
        return m instanceof FrameLayout.LayoutParams ? m : new FrameLayout.LayoutParams(m);
    }

    /** The column of a layout node (in a scroll view when the modifier scrolls); returns the column. */
    static ViewGroup column(Composer composer, Composer.Group group, Modifier modifier) {
        Context context = composer.context();
        boolean scroll = false;
        for (ModifierBase e : ModifierBase.elements(modifier)) {
            scroll |= e.kind == ModifierBase.SCROLL;
        }
        View outer = group.view;
        if (scroll && !(outer instanceof Scroller)) {
            Scroller scroller = new Scroller(context);
            scroller.addView(new Column(context), new FrameLayout.LayoutParams(-1, -2));
            outer = scroller;
        } else if (!scroll && !(outer instanceof Column)) {
            outer = new Column(context);
        }
        group.view = outer;
        show(composer, outer, null, modifier);
        return scroll ? (ViewGroup) ((Scroller) outer).getChildAt(0) : (ViewGroup) outer;
    }

    /** A vertical (or horizontal) LinearLayout whose height may be capped (heightIn max). */
    static final class Column extends LinearLayout {
        int maxHeight;

        Column(Context context) {
            super(context);
            setOrientation(VERTICAL);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            super.onMeasure(widthSpec, cap(heightSpec, maxHeight));
        }
    }

    /** A ScrollView whose height may be capped (heightIn max). */
    static final class Scroller extends ScrollView {
        int maxHeight;

        Scroller(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            super.onMeasure(widthSpec, cap(heightSpec, maxHeight));
        }
    }

    static int cap(int spec, int max) {
        if (max <= 0) {
            return spec;
        }
        int size = View.MeasureSpec.getMode(spec) == View.MeasureSpec.UNSPECIFIED ? max : Math.min(max, View.MeasureSpec.getSize(spec));
        return View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.AT_MOST);
    }

    /**
     * A text field: the label above, the edit text, and the placeholder over the edit text while
     * it is empty. Typing hands the text (or a TextInputValue) to the current onValueChange.
     */
    static final class Field extends LinearLayout implements TextWatcher {
        final LinearLayout label;
        final EditText edit;
        final LinearLayout placeholder;
        Function1 onValueChange;
        boolean valueMode;
        boolean syncing;

        Field(Context context) {
            super(context);
            setOrientation(VERTICAL);
            label = new LinearLayout(context);
            label.setOrientation(VERTICAL);
            addView(label);
            FrameLayout frame = new FrameLayout(context);
            edit = new EditText(context) {
                @Override
                protected void onSelectionChanged(int start, int end) {
                    super.onSelectionChanged(start, end);
                    // A TextInputValue field also hears cursor moves (Field is not built yet on the first call).
                    if (valueMode && !syncing && onValueChange != null) {
                        changed(getText().toString());
                    }
                }
            };
            frame.addView(edit, new FrameLayout.LayoutParams(-1, -2));
            placeholder = new LinearLayout(context);
            placeholder.setOrientation(VERTICAL);
            placeholder.setPadding(px(context, 4), px(context, 12), px(context, 4), 0);
            placeholder.setAlpha(0.6f);
            frame.addView(placeholder, new FrameLayout.LayoutParams(-1, -2));
            addView(frame);
            edit.addTextChangedListener(this);
        }

        /** Shows text (and selection when selection >= 0) unless the edit text already has it. */
        void sync(String text, long selection) {
            syncing = true;
            if (!edit.getText().toString().equals(text)) {
                edit.setText(text);
                edit.setSelection(text.length());
            }
            if (selection >= 0) {
                int start = Math.min((int) (selection >> 32), text.length());
                int end = Math.min((int) selection, text.length());
                if (edit.getSelectionStart() != start || edit.getSelectionEnd() != end) {
                    edit.setSelection(Math.max(0, start), Math.max(0, end));
                }
            }
            syncing = false;
            placeholder.setVisibility(text.isEmpty() ? VISIBLE : GONE);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (syncing || onValueChange == null) {
                return;
            }
            String text = s.toString();
            placeholder.setVisibility(text.isEmpty() ? VISIBLE : GONE);
            changed(text);
        }

        void changed(String text) {
            if (valueMode) {
                onValueChange.invoke(new TextInputValue(text, ((long) edit.getSelectionStart() << 32) | (edit.getSelectionEnd() & 0xFFFFFFFFL)));
            } else {
                onValueChange.invoke(text);
            }
        }
    }
}
