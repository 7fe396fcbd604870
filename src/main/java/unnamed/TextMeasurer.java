/*
 * Measures the single-line width of styled text for a given paint and direction. getWidth uses
 * boring-layout metrics when the text qualifies; otherwise it takes the desired width of the text
 * with non-metric spans removed, rounded up. The metrics, the stripped text and the width are each
 * computed on first use and stored in fields. NaN marks a width that is not yet computed, and
 * metrics need a separate flag because null is a valid result.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    public final CharSequence text;
    public final TextPaint paint;
    public final byte direction;
    public BoringLayout.Metrics metrics;
    public boolean metricsComputed;
    public CharSequence strippedText;
    public float cachedWidth;
    public float cachedSpanWidth;

    public TextMeasurer(CharSequence text, TextPaint paint, int direction) {
        this.text = text;
        this.paint = paint;
        this.direction = (byte) direction;
        this.cachedWidth = Float.NaN;
        this.cachedSpanWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getBoringMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirections.heuristicFor(this.direction);
            int sdk = Build.VERSION.SDK_INT;
            CharSequence source = this.text;
            TextPaint textPaint = this.paint;
            BoringLayout.Metrics result = null;
            // From SDK 33 on, a helper takes the direction heuristic into account; below that,
            // right-to-left text is never treated as boring and its metrics stay null.
            if (sdk >= 33) {
                result = BoringApi33.isBoring(source, textPaint, heuristic);
            } else if (!heuristic.isRtl(source, 0, source.length())) {
                result = BoringLayout.isBoring(source, textPaint, null);
            }
            this.metrics = result;
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    // Text without spans that do not affect metrics.
    public final CharSequence getStrippedText() {
        CharSequence cached = this.strippedText;
        if (cached != null) {
            return cached;
        }
        CharSequence source = this.text;
        CharSequence result = source;
        if ((source instanceof Spanned) && SpanUtils.hasSpan((Spanned) source, CharacterStyle.class)) {
            // Spans that are not MetricAffectingSpan cannot change the width, so they are removed;
            // the copy is made only once, at the first span to remove.
            CharacterStyle[] styles = (CharacterStyle[]) ((Spanned) source).getSpans(0, source.length(), CharacterStyle.class);
            if (styles != null && styles.length != 0) {
                SpannableString copy = null;
                for (CharacterStyle style : styles) {
                    if (!(style instanceof MetricAffectingSpan)) {
                        if (copy == null) {
                            copy = new SpannableString(source);
                        }
                        copy.removeSpan(style);
                    }
                }
                if (copy != null) {
                    result = copy;
                }
            }
        }
        // The result is cached even when it is the original text, so later calls skip the span
        // scan.
        this.strippedText = result;
        return result;
    }

    public final float getWidth() {
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics boringMetrics = getBoringMetrics();
        // A value of -1 marks non-boring text so the desired-width path runs; for example, a
        // desired width of 37.2 becomes 38.
        float width = boringMetrics != null ? boringMetrics.width : -1;
        TextPaint textPaint = this.paint;
        if (width < 0.0f) {
            int length = getStrippedText().length();
            width = (float) Math.ceil(Layout.getDesiredWidth(getStrippedText(), 0, length, textPaint));
        }
        // Half a pixel of slack when spacing spans or letter spacing are present.
        if (width != 0.0f) {
            CharSequence source = this.text;
            if ((source instanceof Spanned) && (SpanUtils.hasSpan((Spanned) source, PixelSpacingSpan.class) || SpanUtils.hasSpan((Spanned) source, EmSpacingSpan.class))) {
                // Spacing spans return early here, so letter spacing cannot add a second half
                // pixel: a width of 38 with either one gives 38.5, never 39.
                width += 0.5f;
                this.cachedWidth = width;
                return width;
            }
            if (textPaint.getLetterSpacing() != 0.0f) {
                width += 0.5f;
            }
        }
        this.cachedWidth = width;
        return width;
    }
}
