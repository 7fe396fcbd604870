/*
 * Gathers static helpers used across the app: offsets for ellipsized text lines, future and
 * coroutine plumbing, UI modifier and composer-driven layout builders, reading and writing backup
 * zips, turning stored routing settings into an engine config, and setting up camera outputs and
 * input writers. Almost every method works only from its parameters; the shared state is the set
 * of constants fixed by the static block plus the mutable sharedConfig field. The routing path
 * starts in buildXrayConfig, which turns each stored rule into JSON and resolves targets through
 * resolveOutbound with one id cache for the whole build. It then pulls preset rules through
 * loadPresetRules and passes the result to an external builder before post-processing its reply.
 * writeBackup and parseBackup share one zip format in which settings.json is preferred, with a
 * fallback to older per-part entries. Failures mostly go through fail or reject helpers, or are
 * rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.OutputConfiguration;
import android.media.ImageWriter;
import android.os.Build;
import android.os.Handler;
import android.text.Layout;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import com.alvelio.core.alvelio.Alvelio;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import kotlin.Function;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionBase;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class SharedUtils {
    /**
     * The only static field that is not final; every other field here is fixed once by the static
     * block when the class loads.
     */
    public static ConfigHolder sharedConfig;
    public static final MapRecord defaultRecord;
    public static final ConfigHolder emptyResult;
    /**
     * A zero-length array, so one instance can be shared wherever an empty stack trace is needed
     * without allocating a new one.
     */
    public static final StackTraceElement[] emptyStackTrace;
    public static final KeyCombiner keyMixerA;
    public static final KeyCombiner keyMixerB;
    public static final KeyCombiner keyMixerC;
    public static final KeyCombiner keyMixerD;
    public static final KeyCombiner keyMixerE;
    public static final KeyCombiner keyMixerF;
    public static final KeyCombiner keyMixerG;
    public static final KeyCombiner keyMixerH;
    public static final KeyCombiner keyMixerI;
    public static final KeyCombiner keyMixerJ;
    public static final KeyCombiner keyMixerK;
    public static final KeyCombiner keyMixerL;
    public static final KeyCombiner keyMixerM;
    public static final KeyCombiner keyMixerN;
    public static final KeyCombiner keyMixerO;
    public static final KeyCombiner keyMixerP;
    public static final KeyCombiner keyMixerQ;
    public static final KeyCombiner keyMixerR;
    public static final KeyCombiner keyMixerS;
    public static final KeyCombiner keyMixerT;
    public static final KeyCombiner keyMixerU;
    public static final KeyCombiner keyMixerV;
    public static final TrackerFactory defaultTracker;
    public static final SpecHolder defaultSpec;
    /**
     * Created once in the static block and final, so every caller that synchronizes on it shares
     * the same monitor.
     */
    public static final Object lock;
    /**
     * Left and top are positive infinity while right and bottom are negative infinity, so the
     * rectangle is inverted: containsOffset returns false for every point, because the left <= x
     * test already fails for any x.
     */
    public static final FloatRect unboundedRect;

    static {
        // The static block runs once when the class loads, so each final field is set before any
        // method here can run; the int seeds and byte arguments are passed unchanged to the
        // KeyCombiner and mixer constructors.
        keyMixerA = new KeyCombiner(1798706017, false, new ByteMixer((byte) 8));
        keyMixerB = new KeyCombiner(-1794326686, false, new ByteMixer((byte) 9));
        keyMixerC = new KeyCombiner(439576220, false, new ByteMixer((byte) 10));
        keyMixerD = new KeyCombiner(-273834378, false, new ShortMixer((byte) 10));
        keyMixerE = new KeyCombiner(-1769485449, false, new ShortMixer((byte) 11));
        keyMixerF = new KeyCombiner(159469172, false, new ShortMixer((byte) 12));
        keyMixerG = new KeyCombiner(1611745610, false, new ByteMixer((byte) 11));
        keyMixerH = new KeyCombiner(7741737, false, new ByteMixer((byte) 12));
        keyMixerI = new KeyCombiner(-341099711, false, new ByteMixer((byte) 14));
        keyMixerJ = new KeyCombiner(104437600, false, new ByteMixer((byte) 15));
        keyMixerK = new KeyCombiner(822481474, false, new ByteMixer((byte) 13));
        keyMixerL = new KeyCombiner(1268018785, false, new ByteMixer((byte) 16));
        keyMixerM = new KeyCombiner(966661083, false, new ShortMixer((byte) 13));
        keyMixerN = new KeyCombiner(967814738, false, new ShortMixer((byte) 14));
        keyMixerO = new KeyCombiner(1291277355, false, new ShortMixer((byte) 15));
        keyMixerP = new KeyCombiner(905813524, false, new ShortMixer((byte) 16));
        keyMixerQ = new KeyCombiner(-399823958, false, new ShortMixer((byte) 17));
        keyMixerR = new KeyCombiner(-1077225976, false, new ShortMixer((byte) 18));
        keyMixerS = new KeyCombiner(2101044551, false, new ByteMixer((byte) 17));
        keyMixerT = new KeyCombiner(-1138370749, false, new ShortMixer((byte) 7));
        keyMixerU = new KeyCombiner(1326704159, false, new ShortMixer((byte) 8));
        keyMixerV = new KeyCombiner(143452104, false, new ShortMixer((byte) 9));
        defaultRecord = new MapRecord((byte) 3);
        emptyResult = new ConfigHolder(null, null, null);
        emptyStackTrace = new StackTraceElement[0];
        defaultSpec = new SpecHolder((byte) 2);
        unboundedRect = new FloatRect(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        defaultTracker = new TrackerFactory((byte) 7);
        lock = new Object();
    }

    /**
     * For a left-to-right line (paragraph direction 1) that is ellipsized and whose left edge lies
     * at a negative x, returns how far the drawn text must shift so the visible part plus the
     * ellipsis glyph lines up inside the layout width. Every other line gives 0. The visible width
     * is measured from the line's left edge to where ellipsizing starts, and the ellipsis width
     * comes from the paint.
     */
    public static final float ellipsisLeftOffset(final Layout layout, final int n, final Paint paint) {
        final float getLineLeft = layout.getLineLeft(n);
        ThreadLocal cache = LocalStore.cache;
        if (layout.getEllipsisCount(n) > 0 && layout.getParagraphDirection(n) == 1 && getLineLeft < 0.0f) {
            // Distance from the line's left edge to the ellipsis start. Subtracting a negative
            // getLineLeft adds its magnitude: an ellipsis start at 80 with a line left of -20
            // gives 100.
            final float n2 = layout.getPrimaryHorizontal(layout.getLineStart(n) + layout.getEllipsisStart(n)) - getLineLeft;
            // Adds the measured width of the single ellipsis character, so n3 is the width that is
            // actually drawn.
            final float n3 = n2 + paint.measureText("\u2026");
            final Layout.Alignment alignment = layout.getParagraphAlignment(n);
            // The alignment is mapped through a switch table. A null alignment maps to -1, which
            // never equals 1, so it takes the full-gap branch below.
            if ((alignment == null ? -1
                    : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) == 1) {
                // Only half the spare width is added here. With line left -20, n3 of 110 and a
                // layout width of 200 this gives 20 + 45 = 65, while the branch below gives 20 +
                // 90 = 110.
                return Math.abs(getLineLeft) + (layout.getWidth() - n3) / 2.0f;
            }
            return Math.abs(getLineLeft) + (layout.getWidth() - n3);
        }
        return 0.0f;
    }

    /**
     * Mirror of ellipsisLeftOffset for right-to-left paragraphs (direction -1) whose right edge
     * lies past the layout width. The result is the layout width minus the line's right edge, less
     * the spare or half-spare width, so it is normally negative. Lines without ellipsis, lines in
     * any other direction and lines that fit all give 0.
     */
    public static final float ellipsisRightOffset(final Layout layout, final int n, final Paint paint) {
        final ThreadLocal cache = LocalStore.cache;
        if (layout.getEllipsisCount(n) > 0) {
            final int paragraphDirection = layout.getParagraphDirection(n);
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(n)) {
                // Width from the ellipsis start to the line's right edge, which is the visible
                // part of a right-to-left line.
                final float n2 = layout.getLineRight(n) - layout.getPrimaryHorizontal(layout.getLineStart(n) + layout.getEllipsisStart(n));
                final float n3 = n2 + paint.measureText("\u2026");
                final Layout.Alignment alignment = layout.getParagraphAlignment(n);
                if ((alignment == null ? -1
                        : AlignmentMappings.$SwitchMap$android$text$Layout$Alignment[alignment.ordinal()]) == 1) {
                    return layout.getWidth() - layout.getLineRight(n) - (layout.getWidth() - n3) / 2.0f;
                }
                // With width 200, line right 260 and n3 of 110: 200 - 260 - 90 = -150. The halved
                // branch above gives 200 - 260 - 45 = -105 instead.
                return layout.getWidth() - layout.getLineRight(n) - (layout.getWidth() - n3);
            }
        }
        return 0.0f;
    }

    /**
     * Looks up the interop holder on the layout node that owns focusNode's node and returns its
     * view. A missing holder and a holder without a view both reach ErrorLogger.fail; the null
     * after that call is returned only if fail does not throw.
     */
    public static final View getInteropView(final ModifierNode focusNode) {
        final InteropHolder interopHolder = NodeUtils.requireLayoutNode(focusNode.node).interopHolder;
        View interopView;
        if (interopHolder != null) {
            interopView = interopHolder.getInteropView();
        }
        else {
            interopView = null;
        }
        if (interopView != null) {
            return interopView;
        }
        ErrorLogger.fail("Could not fetch interop view");
        return null;
    }

    /**
     * Finds the point for a text offset, packed as two floats with x in the high half and y in the
     * low half. x starts from the view state's offset placed in the query's coordinates and is
     * clamped to the horizontal extent of the offset's line; y is that line's vertical middle.
     * Every failed lookup returns the no-position value instead of throwing. n is a packed size;
     * when it is non-zero, its high half limits how far the clamped x may move away from the
     * unclamped x.
     */
    public static final long nearestLineOffset(final TextLayoutState textLayoutState, final long n, final LineOffsetRequest lineOffsetRequest) {
        // 9205357640488583168L packs two NaN floats: no position
        final LineQuery query = textLayoutState.queryFor(lineOffsetRequest);
        if (query == null) {
            return 9205357640488583168L;
        }
        final LineSource source = query.source;
        final TextMeasure l = textLayoutState.coordinates;
        if (l == null) {
            return 9205357640488583168L;
        }
        final TextMeasure queryCoordinates = query.coordinates();
        if (queryCoordinates == null) {
            return 9205357640488583168L;
        }
        final int b = lineOffsetRequest.offset;
        final LineInfo lineInfo = source.get();
        // Offsets past the text length are rejected. With no line info the limit is 0, so only
        // offset 0 passes this check.
        if (b > ((lineInfo != null) ? query.textLength(lineInfo) : 0)) {
            return 9205357640488583168L;
        }
        // positionOf is called on the query's coordinates with the state's coordinates and the
        // view state's offset; only the x half (high 32 bits) of the result is used below.
        final long a = queryCoordinates.positionOf(l, ((ViewState) textLayoutState.viewState.getValue()).offset);
        final float intBitsToFloat = Float.intBitsToFloat((int) (a >> 32));
        final LineInfo lineInfo2 = source.get();
        final long b2 = PackedOffset.EMPTY;
        long c4;
        if (lineInfo2 == null) {
            c4 = b2;
        }
        else {
            final LineLayout b3 = lineInfo2.layout;
            final int b4 = query.textLength(lineInfo2);
            // The offset is coerced into 0..length-1 before the line lookup, so an offset equal to
            // the length uses the line of the last character. The packed range holds the line
            // start in the high half and the visible line end in the low half.
            if (b4 >= 1) {
                final int d = b3.lineForOffset(StateUtils.coerceIn(b, 0, b4 - 1));
                c4 = ValueUtils.packRange(lineInfo2.lineStart(d), b3.lineEnd(d, true));
            }
            else {
                c4 = b2;
            }
        }
        // When PackedOffset.isCollapsed reports the range as collapsed, x is just the left edge of
        // the offset's own line. Otherwise x is clamped between the edges of the lines holding the
        // range's first and last characters.
        final boolean c5 = PackedOffset.isCollapsed(c4);
        float e = -1.0f;
        float e2;
        if (c5) {
            final LineInfo lineInfo3 = source.get();
            if (lineInfo3 != null) {
                final LineLayout b5 = lineInfo3.layout;
                final int d2 = b5.lineForOffset(b);
                // lineForOffset may return an index past the last line; that case yields -1, which
                // the check after the branches treats as not found.
                if (d2 < b5.lineCount) {
                    e2 = lineInfo3.lineLeft(d2);
                }
                else {
                    e2 = -1.0f;
                }
            }
            else {
                e2 = -1.0f;
            }
        }
        else {
            final int n2 = (int) (c4 >> 32);
            final LineInfo lineInfo4 = source.get();
            float e3;
            if (lineInfo4 != null) {
                final LineLayout b6 = lineInfo4.layout;
                final int d3 = b6.lineForOffset(n2);
                if (d3 < b6.lineCount) {
                    e3 = lineInfo4.lineLeft(d3);
                }
                else {
                    e3 = -1.0f;
                }
            }
            else {
                e3 = -1.0f;
            }
            final int n3 = (int) (c4 & 0xFFFFFFFFL);
            final LineInfo lineInfo5 = source.get();
            float f;
            if (lineInfo5 != null) {
                final LineLayout b7 = lineInfo5.layout;
                // The range end is exclusive, so end - 1 finds the line of the range's last
                // character.
                final int d4 = b7.lineForOffset(n3 - 1);
                if (d4 < b7.lineCount) {
                    f = lineInfo5.lineRight(d4);
                }
                else {
                    f = -1.0f;
                }
            }
            else {
                f = -1.0f;
            }
            // min and max are taken because in right-to-left text the right edge can be smaller
            // than the left. Example: edges 120 and 40 with x at 150 clamp x to 120.
            e2 = RangesKt.coerceIn(intBitsToFloat, Math.min(e3, f), Math.max(e3, f));
        }
        // Any of the lookups above that failed left -1, which ends the search with no position.
        if (e2 == -1.0f) {
            return 9205357640488583168L;
        }
        // A zero size turns the distance limit off. Otherwise the limit is half the size's high
        // half, using integer division: width 41 gives 20, so an x of 100 clamped to 125 is
        // rejected (25 > 20), while one clamped to 118 is kept.
        if (!IntSizes.equal(n, 0L)) {
            if (Math.abs(intBitsToFloat - e2) > (int) (n >> 32) / 2) {
                return 9205357640488583168L;
            }
        }
        final LineInfo lineInfo6 = source.get();
        if (lineInfo6 != null) {
            final LineLayout b8 = lineInfo6.layout;
            final int d5 = b8.lineForOffset(b);
            if (d5 < b8.lineCount) {
                final float f2 = b8.lineTop(d5);
                // y is the midpoint of the line: top 10 and bottom 30 give 20.
                e = (b8.lineBottom(d5) - f2) / 2.0f + f2;
            }
        }
        if (e == -1.0f) {
            return 9205357640488583168L;
        }
        // Packs x high and y low, then maps the point with the same positionOf call as before but
        // with the two coordinate objects swapped.
        return l.positionOf(queryCoordinates, Float.floatToRawIntBits(e) & 0xFFFFFFFFL | (long) Float.floatToRawIntBits(e2) << 32);
    }

    /**
     * Blocks on future.get() and retries after every interrupt, so the call ends only with a value
     * or a failure. The interrupt is remembered and re-raised on the current thread in finally, so
     * callers still see it. ExecutionException is rethrown unchanged but unchecked through
     * sneakyThrow; unchecked exceptions from get(), such as cancellation, pass straight out.
     */
    public static Object getUninterruptibly(final Future future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                }
                catch (final InterruptedException ex) {
                    interrupted = true;
                }
            }
        }
        catch (final ExecutionException ex) {
            throw sneakyThrow(ex);
        }
        finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Gives each registered failure handler the exception in list order, then reports it to the
     * current thread's uncaught-exception handler. A handler that throws does not stop the loop:
     * its failure goes at once to the uncaught handler, wrapped in a RuntimeException that carries
     * the original as suppressed, unless the handler rethrew the very same exception, which is
     * then reported unwrapped.
     */
    public static final void handleCoroutineException(final FailureContext context, final Throwable t) {
        for (final FailureHandler failureHandler : (List<FailureHandler>) FailureHandlers.handlers) {
            try {
                failureHandler.handleFailure(context, t);
            }
            catch (final Throwable t2) {
                Throwable t3;
                if (t == t2) {
                    t3 = t;
                }
                else {
                    t3 = new RuntimeException("Exception while trying to handle coroutine exception", t2);
                    addSuppressedSafely(t3, t);
                }
                final Thread currentThread = Thread.currentThread();
                currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, t3);
            }
        }
        // The context is attached to the exception as a suppressed FailureWrapper so the final
        // report carries it. Any error while doing so is ignored, so the report below still runs.
        try {
            addSuppressedSafely(t, new FailureWrapper(context));
        }
        catch (final Throwable ignored) {}
        final Thread currentThread2 = Thread.currentThread();
        // The uncaught handler is called directly rather than by rethrowing, so this method
        // returns normally to its caller if the handler returns.
        currentThread2.getUncaughtExceptionHandler().uncaughtException(currentThread2, t);
    }

    /**
     * Null maps to the shared EMPTY instance; any other value gets a new wrapper, so two calls
     * with the same object give two distinct wrappers.
     */
    public static NullableWrapper wrapNullable(final Object o) {
        if (o == null) {
            return NullableWrapper.EMPTY;
        }
        return new NullableWrapper(o, (byte) 0);
    }

    /**
     * For a SharedResourceNode, returns its intercepted continuation, creating it once and caching
     * it in the node's parent field; any other continuation is returned unchanged. When the
     * context holds a ContinuationInterceptor under ContextKeys.JOB, a Deferred wraps the node,
     * otherwise the node itself is cached. Either way, later calls return the cached value without
     * looking at the context again.
     */
    public static Continuation interceptContinuation(final Continuation continuation) {
        // getClass() dereferences the argument, so a null continuation fails here with
        // NullPointerException.
        continuation.getClass();
        SharedResourceNode sharedResourceNode;
        if (continuation instanceof SharedResourceNode) {
            sharedResourceNode = (SharedResourceNode) continuation;
        }
        else {
            sharedResourceNode = null;
        }
        if (sharedResourceNode == null) {
            return continuation;
        }
        Continuation continuation2;
        if ((continuation2 = sharedResourceNode.parent) == null) {
            final ContinuationInterceptor job = (ContinuationInterceptor) sharedResourceNode.getContext().get(ContextKeys.JOB);
            if (job != null) {
                continuation2 = new Deferred(job, sharedResourceNode);
            }
            else {
                continuation2 = sharedResourceNode;
            }
            sharedResourceNode.parent = continuation2;
        }
        return continuation2;
    }

    /**
     * Invalidates the node's coordinator only while the node is attached; a detached node is left
     * alone and never reaches requireCoordinator.
     */
    public static final void invalidateDraw(final DrawModifierNode drawNode) {
        if (((ModifierNode) drawNode).node.attached) {
            NodeUtils.requireCoordinator(drawNode, 1).invalidate();
        }
    }

    /**
     * True only for a FunctionBase whose arity equals n. FunctionBase is checked first, so its
     * reported arity wins over any marker interface.
     */
    public static boolean isFunctionOfArity(final int n, final Object o) {
        if (o instanceof Function) {
            int n2;
            if (o instanceof FunctionBase) {
                n2 = ((FunctionBase) o).getArity();
            }
            else if (o instanceof Function0) {
                n2 = 0;
            }
            else if (o instanceof Function1) {
                n2 = 1;
            }
            else if (o instanceof Function2) {
                n2 = 2;
            }
            else if (o instanceof Function3) {
                n2 = 3;
            }
            else if (o instanceof Function4) {
                n2 = 4;
            }
            else if (o instanceof Function5) {
                n2 = 5;
            }
            else if (o instanceof Function6) {
                n2 = 6;
            }
            else if (o instanceof Function7) {
                n2 = 7;
            }
            else if (o instanceof Function8) {
                n2 = 8;
            }
            else if (o instanceof Function9) {
                n2 = 9;
            }
            else if (o instanceof Function10) {
                n2 = 10;
            }
            else if (o instanceof Function11) {
                n2 = 11;
            }
            else if (o instanceof Function13) {
                n2 = 13;
            }
            else if (o instanceof Function14) {
                n2 = 14;
            }
            else if (o instanceof Function15) {
                n2 = 15;
            }
            else if (o instanceof Function16) {
                n2 = 16;
            }
            else if (o instanceof Function17) {
                n2 = 17;
            }
            else if (o instanceof Function18) {
                n2 = 18;
            }
            else if (o instanceof Function19) {
                n2 = 19;
            }
            else if (o instanceof Function20) {
                n2 = 20;
            }
            else if (o instanceof Function21) {
                n2 = 21;
            }
            else {
                // Any other Function gets arity -1.
                n2 = -1;
            }
            if (n2 == n) {
                return true;
            }
        }
        // Objects that are not a Function, null included, give false.
        return false;
    }

    /**
     * Returns a future that completes with executorTask's outcome but is a separate object.
     * bindFuture is called with false, which skips adding the listener that runs from
     * callback.future back to the source task, so cancelling the returned holder is not passed on.
     * A task that is already done is returned as is.
     */
    public static ExecutorTask nonCancellationPropagating(final ExecutorTask executorTask) {
        executorTask.getClass();
        if (executorTask.isDone()) {
            return executorTask;
        }
        final Completer callback = new Completer();
        callback.future = new ResolvableFuture();
        final SafeFuture holder = new SafeFuture(callback);
        callback.delegate = holder;
        // The tag starts as a class object and becomes a descriptive string once binding succeeds.
        // If binding throws, the holder fails with that exception and keeps the class tag.
        callback.tag = kotlinx.coroutines.NonCancellable.class;
        try {
            bindFuture(false, executorTask, callback, DirectExecutor.getInstance());
            callback.tag = "nonCancellationPropagating[" + executorTask + "]";
        }
        catch (final Exception ex) {
            holder.setException(ex);
        }
        return holder;
    }

    /**
     * Asks the presetRules call for preset s with parameter s2 and parses its JSON reply. A reply
     * without success set to true logs its error under the ConfigBuilder tag and yields an empty
     * list, as does a reply without a data array. Elements of data that are not JSON objects are
     * skipped, so the list can be shorter than the array.
     */
    public static List loadPresetRules(final String s, final String s2) throws JSONException {
        final JSONObject jsonObject = new JSONObject(Alvelio.presetRules(s, s2));
        if (!jsonObject.optBoolean("success")) {
            Log.w("ConfigBuilder", "preset " + s + ": " + jsonObject.optString("error"));
            return CollectionsKt.emptyList();
        }
        final JSONArray optJSONArray = jsonObject.optJSONArray("data");
        if (optJSONArray == null) {
            return CollectionsKt.emptyList();
        }
        // Iterates indices from 0 up to but not including the array length; an empty array gives
        // no iterations.
        final IntProgression range = StateUtils.rangeUntil(0, optJSONArray.length());
        final ArrayList list = new ArrayList();
        final Iterator iterator = range.iterator();
        while (((IntIterator) iterator).more) {
            final JSONObject optJSONObject = optJSONArray.optJSONObject(((IntIterator) iterator).nextInt());
            if (optJSONObject != null) {
                list.add(optJSONObject);
            }
        }
        return list;
    }

    /**
     * Adds a listener to executorTask, run on mainExecutor, that hands its result to callback
     * through FutureCallbacks. When b is true it also adds a RunnableTask for executorTask as a
     * listener on callback.future, run on the direct executor; a null callback.future skips that
     * step. The three getClass() calls make null arguments fail before any listener is added.
     */
    public static void bindFuture(final boolean b, final ExecutorTask executorTask, final Completer callback, final DirectExecutor mainExecutor) {
        executorTask.getClass();
        callback.getClass();
        mainExecutor.getClass();
        executorTask.addListener(new DeferredAction(executorTask, new FutureCallbacks(callback, (byte) 29), (byte) 0), mainExecutor);
        if (b) {
            final RunnableTask task = new RunnableTask(executorTask, (byte) 3);
            final DirectExecutor executor = DirectExecutor.getInstance();
            final FutureBase future = callback.future;
            if (future != null) {
                future.addListener(task, executor);
            }
        }
    }

    /**
     * Reads a backup zip and returns the settings plus, for the older layout, an import report
     * string. The whole stream is buffered into bytes first because the zip may need two passes:
     * one that looks only for settings.json, and a second that collects every entry by name.
     * settings.json gives a null report; subscriptions.json goes through ConfigParser.buildConfig;
     * anything else is rejected. JSON errors propagate as JSONException.
     */
    public static ObjectPair parseBackup(final InputStream inputStream) throws IOException, JSONException {
        final byte[] m = IntegerConverter.readBytes(inputStream);
        final ZipInputStream zipInputStream = new ZipInputStream(new ByteArrayInputStream(m));
        String s = null;
        try {
            while (true) {
                final ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry == null) {
                    break;
                }
                // The loop still reads to the last entry, so if settings.json appears twice, the
                // later copy wins.
                if (Checks.equal(nextEntry.getName(), "settings.json")) {
                    s = new String(IntegerConverter.readBytes(zipInputStream), Charsets.UTF_8);
                }
            }
        }
        catch (final Throwable t) {
            // On failure the stream is closed with the pending exception kept as the primary one;
            // on success it is closed after the loop.
            CloseableKt.closeFinally(zipInputStream, t);
            throw t;
        }
        zipInputStream.close();
        if (s != null) {
            final SettingsStore settings = SettingsLoader.fromJson(new JSONObject(s));
            return new ObjectPair(settings, null);
        }
        // Older backups keep each part in its own entry
        final Set knownKeys = ConfigParser.BUILTIN_PROTOCOLS;
        final ByteArrayInputStream inputStream2 = new ByteArrayInputStream(m);
        final HashMap hashMap = new HashMap();
        final ZipInputStream zipInputStream2 = new ZipInputStream(inputStream2);
        try {
            while (true) {
                final ZipEntry nextEntry2 = zipInputStream2.getNextEntry();
                if (nextEntry2 == null) {
                    break;
                }
                // Every entry is decoded as UTF-8 text, including names that are never looked up
                // below; a repeated name keeps its last entry.
                hashMap.put(nextEntry2.getName(), new String(IntegerConverter.readBytes(zipInputStream2), Charsets.UTF_8));
            }
        }
        catch (final Throwable t) {
            CloseableKt.closeFinally(zipInputStream2, t);
            throw t;
        }
        zipInputStream2.close();
        final String s3 = (String) hashMap.get("subscriptions.json");
        if (s3 != null) {
            final JSONArray jsonArray = new JSONArray(s3);
            final String s4 = (String) hashMap.get("proxies.json");
            String s5;
            // proxies.json is optional and defaults to an empty array. rules.json and dns.json are
            // also optional and are passed on as null when absent.
            if (s4 == null) {
                s5 = "[]";
            }
            else {
                s5 = s4;
            }
            final JSONArray jsonArray2 = new JSONArray(s5);
            final String s6 = (String) hashMap.get("rules.json");
            JSONArray jsonArray3;
            if (s6 != null) {
                jsonArray3 = new JSONArray(s6);
            }
            else {
                jsonArray3 = null;
            }
            final String s7 = (String) hashMap.get("dns.json");
            JSONObject jsonObject2;
            if (s7 != null) {
                jsonObject2 = new JSONObject(s7);
            }
            else {
                jsonObject2 = null;
            }
            // The trailing null and empty map fill the remaining ConfigSources slots. buildConfig
            // returns the settings and the import counts, and the counts' toString becomes the
            // report.
            final ObjectPair parsed = ConfigParser.buildConfig(new ConfigSources(jsonArray, jsonArray2, jsonArray3, jsonObject2, null, MapsKt.emptyMap()));
            final SettingsStore settings = (SettingsStore) parsed.first;
            final String report = ((ImportCounts) parsed.second).toString();
            return new ObjectPair(settings, report);
        }
        // Reached when the zip holds neither settings.json nor subscriptions.json.
        ErrorUtils.reject("Это не резервная копия Roadmate");
        return null;
    }

    /**
     * A CompletedExceptionally becomes a failure value built from its exception; anything else passes through
     * unchanged.
     */
    public static final Object unwrapValue(final Object o) {
        if (o instanceof CompletedExceptionally) {
            return ValueUtils.createFailure(((CompletedExceptionally) o).cause);
        }
        return o;
    }

    /**
     * Builds a ClassCastException whose message reads like "java.lang.String cannot be cast to
     * kotlin.jvm.functions.Function2", naming a null object as "null". It passes the exception
     * through sanitizeStackTrace with this class's name, then throws it. It never returns, which
     * is why callers follow it with throw null.
     */
    public static void throwClassCast(final Object obj, final String s) {
        String name;
        if (obj == null) {
            name = "null";
        }
        else {
            name = obj.getClass().getName();
        }
        final StringBuilder sb = new StringBuilder(name);
        sb.append(" cannot be cast to ");
        sb.append(s);
        final ClassCastException ex = new ClassCastException(sb.toString());
        StringUtils.sanitizeStackTrace(ex, SharedUtils.class.getName());
        throw ex;
    }

    /**
     * Appends one ToggleableElement built from the arguments, in their given order, to the end of
     * the modifier chain.
     */
    public static final Modifier toggleable(final Modifier dragSource, final boolean b, final MutableInteractionSource dragState, final boolean b2, final Role dragOptions, final Function1 onEvent) {
        return dragSource.then(new ToggleableElement(b, dragState, b2, dragOptions, onEvent));
    }

    /**
     * Registers the TransformFuture as a listener on future, run on executor, and returns it; the
     * transform is driven by future completing, not by this call.
     */
    public static TransformFuture transformFuture(final ExecutorTask future, final AsyncFunction handle, final Executor executor) {
        final TransformFuture transform = new TransformFuture(handle, future);
        future.addListener(transform, executor);
        return transform;
    }

    /**
     * Builds a SelectionModifier from selectionState, a null second argument, the handle as given
     * (null included), b, the role and the supplier.
     */
    public static final Modifier createSelectionHandle(final Function0 supplier, final SelectionHandle selectionHandle, final Role dragOptions, final MutableInteractionSource selectionState, final boolean b) {
        if (selectionHandle != null) {
            return new SelectionModifier(selectionState, null, selectionHandle, b, dragOptions, supplier);
        }
        if (selectionHandle == null) {
            return new SelectionModifier(selectionState, null, null, b, dragOptions, supplier);
        }
        final SelectionHandler handler = new SelectionHandler(supplier, selectionHandle, dragOptions, selectionState, b);
        return new ComposedModifier(handler);
    }

    /**
     * Takes this measure's bounds (with the true flag) and maps the top-left and bottom-right
     * corners to root coordinates one at a time. Points are packed with x in the high 32 bits and
     * y in the low 32, so right 10 and bottom 5 become floatBits(10) << 32 | floatBits(5). The
     * mapped top-left gives left and top, and the mapped bottom-right gives right and bottom.
     */
    public static final FloatRect getBoundsInRect(final TextMeasure measureScope) {
        final FloatRect bounds = PathUtils.bounds(measureScope, true);
        final long h = measureScope.mapToRoot(bounds.topLeft());
        final float right = bounds.right;
        final float bottom = bounds.bottom;
        final long h2 = measureScope.mapToRoot((long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL);
        return new FloatRect(Float.intBitsToFloat((int) (h >> 32)), Float.intBitsToFloat((int) (h & 0xFFFFFFFFL)), Float.intBitsToFloat((int) (h2 >> 32)), Float.intBitsToFloat((int) (h2 & 0xFFFFFFFFL)));
    }

    /**
     * Wraps the continuation so the function can be invoked directly with one receiver: an EMPTY
     * context gets a ContinuationA, any other context a ContinuationB that carries it.
     * checkFunctionArity(2, ...) rejects an object whose reported arity is not 2 before invoke is
     * reached.
     */
    public static Object callWithContinuation(final Function2 function2Like, final Object receiver, final Continuation continuation) {
        function2Like.getClass();
        final FailureContext context = continuation.getContext();
        ContinuationHolder wrapped;
        if (context == Dispatchers.EMPTY) {
            wrapped = new ContinuationA(continuation);
        }
        else {
            wrapped = new ContinuationB(continuation, context);
        }
        checkFunctionArity(2, function2Like);
        return function2Like.invoke(receiver, wrapped);
    }

    /**
     * Writes a zip with two entries in order: version.txt, holding the app's long version code as
     * decimal text, and settings.json, holding settingsStore.toJson() indented by 2. parseBackup
     * reads settings.json back and does not use version.txt. The stream is closed on success and
     * on failure, and on failure the original exception stays primary.
     */
    public static void writeBackup(final Context context, final SettingsStore settingsStore, final OutputStream outputStream) throws IOException, JSONException {
        settingsStore.getClass();
        final ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream);
        try {
            // The archive comment is written into the zip's central directory when the stream
            // closes.
            zipOutputStream.setComment("Roadmate backup");
            Object longVersionCode;
            try {
                // getLongVersionCode exists only from API 28 on; any throwable from the lookup is
                // captured as a FailureResult and turned into 0 below.
                longVersionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
            }
            catch (final Throwable ex) {
                longVersionCode = new FailureResult(ex);
            }
            final Long fallback = 0L;
            // A failed lookup writes the text "0".
            final String value = String.valueOf(((Number) (longVersionCode instanceof FailureResult ? fallback : longVersionCode)).longValue());
            zipOutputStream.putNextEntry(new ZipEntry("version.txt"));
            final Charset charset = Charsets.UTF_8;
            final byte[] versionBytes = value.getBytes(charset);
            zipOutputStream.write(versionBytes);
            zipOutputStream.closeEntry();
            final String settingsJson = settingsStore.toJson().toString(2);
            zipOutputStream.putNextEntry(new ZipEntry("settings.json"));
            final byte[] settingsBytes = settingsJson.getBytes(charset);
            zipOutputStream.write(settingsBytes);
            zipOutputStream.closeEntry();
        }
        catch (final Throwable t) {
            CloseableKt.closeFinally(zipOutputStream, t);
            throw t;
        }
        zipOutputStream.close();
    }

    /**
     * Creates a float animation state at value n with velocity n2. When bit 2 (0x2) of n3 is set,
     * the velocity argument is ignored and 0 is used, following the default-argument mask pattern;
     * for example animationState(5f, 3f, 2) starts at 5 with velocity 0. Both time fields start at
     * Long.MIN_VALUE and running starts false.
     */
    public static AnimationState animationState(final float n, float n2, final int n3) {
        if (((n3 & 0x2) != 0x0)) {
            n2 = 0.0f;
        }
        return new AnimationState(AnimationVector1D.CONVERTER, Float.valueOf(n), new AnimationVector1D(n2), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public static SizeSpec unitSize() {
        return new SizeSpec(1.0f, 1.0f);
    }

    /**
     * Remembers one SubcomposeLayoutState per call site and forwards to the overload below. n
     * carries change bits from the caller: when bits 1-2 (0x6) are zero, the modifier is compared
     * here and 4 (changed) or 2 (same) is recorded; bits 4-5 (0x30) do the same for the content
     * lambda with 32 or 16. The body may be skipped only when (i & 0x13) equals 0x12, that is,
     * both arguments are marked unchanged and bit 1 is clear.
     */
    public static final void subcomposeLayout(final Modifier colorValue, final Function2 function2Like, final Composer composer, final int n) {
        composer.startRestartGroup(-1298353104);
        int n2 = 0;
        int i;
        if ((n & 0x6) == 0x0) {
            if (composer.changed(colorValue)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            i = (n2 | n);
        }
        else {
            i = n;
        }
        if ((n & 0x30) == 0x0) {
            if (composer.changedInstance(function2Like)) {
                n2 = 32;
            }
            else {
                n2 = 16;
            }
            i |= n2;
        }
        if (composer.shouldExecute(i & 0x1, (i & 0x13) != 0x12)) {
            // The state is created only on first composition, while the remembered slot still
            // holds EMPTY, and reused on every recomposition, so the same holder reaches the inner
            // overload each time.
            Object value = composer.rememberedValue();
            if (value == ComposerEmpty.EMPTY) {
                value = new SubcomposeLayoutState(SlotReusePolicy.DEFAULT);
                composer.updateRememberedValue(value);
            }
            // The shift moves both slots up by one parameter (bits 1-2 to 4-5 and 4-5 to 7-8).
            // Slot 1-2 is left empty, so subcomposeLayout compares the holder itself.
            subcomposeLayout((SubcomposeLayoutState) value, colorValue, function2Like, composer, i << 3 & 0x3F0);
        }
        else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the original arguments and n, so recomposing this scope calls
        // back in with the same values.
        final RecomposeScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new RenderCallback(colorValue, function2Like, n);
        }
    }

    /**
     * Emits a layout node for holder, wiring the holder, a composition reference and the content
     * lambda into it through setters, then the composition locals, the resolved modifier and the
     * composite key hash. Change bits follow the outer overload's scheme with one more slot:
     * holder in 0x6, modifier in 0x30 and content in 0x180. The body may be skipped only when (i &
     * 0x93) equals 0x92.
     */
    public static final void subcomposeLayout(final SubcomposeLayoutState holder, final Modifier colorValue, final Function2 function2Like, final Composer composer, final int n) {
        composer.startRestartGroup(-511989831);
        int n2 = 0;
        int i;
        if ((n & 0x6) == 0x0) {
            if (composer.changedInstance(holder)) {
                n2 = 4;
            }
            else {
                n2 = 2;
            }
            i = (n2 | n);
        }
        else {
            i = n;
        }
        if ((n & 0x30) == 0x0) {
            int n3;
            if (composer.changed(colorValue)) {
                n3 = 32;
            }
            else {
                n3 = 16;
            }
            i |= n3;
        }
        if ((n & 0x180) == 0x0) {
            int n4;
            if (composer.changedInstance(function2Like)) {
                n4 = 256;
            }
            else {
                n4 = 128;
            }
            i |= n4;
        }
        if (composer.shouldExecute(i & 0x1, (i & 0x93) != 0x92)) {
            // Read before startNode and written into the node through setKeyHash after the other
            // setters.
            final int hashCode = Long.hashCode(composer.compositeKey);
            final CompositionRef context = new CompositionRef(composer);
            final Modifier modifier = ComposeUtils.resolveModifier(composer, colorValue);
            final LocalMap locals = composer.currentCompositionLocalMap();
            final NodeFactory factory = NodeFactory.CONSTRUCTOR;
            composer.startNode();
            // A new node is created only while inserting; on recomposition the existing node is
            // reused and the setters below run against it.
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            ComposerUtils.set(holder.stateSetter, composer, holder);
            ComposerUtils.set(holder.contextSetter, composer, context);
            ComposerUtils.set(holder.contentSetter, composer, function2Like);
            NodeCompanion.INSTANCE.getClass();
            ComposerUtils.set(NodeSetterFields.setLocals, composer, locals);
            ComposerUtils.applyHook(composer, NodeSetterFields.reuseHook);
            ComposerUtils.set(NodeSetterFields.setModifier, composer, modifier);
            final Integer keyHash = hashCode;
            ComposerUtils.set(NodeSetterFields.setKeyHash, composer, keyHash);
            composer.endReplaceableGroup(true);
            // The effect runs only when the composer is not skipping. Its remembered HolderEffect
            // is rebuilt whenever holder is a different instance, so a new holder gets a new
            // effect. The else branch opens and closes an empty group under a different key.
            if (!composer.isSkipping()) {
                composer.startReplaceableGroup(-1259245908);
                final boolean changed = composer.changedInstance(holder);
                Object value = composer.rememberedValue();
                if (changed || value == ComposerEmpty.EMPTY) {
                    value = new HolderEffect(holder, (byte) 13);
                    composer.updateRememberedValue(value);
                }
                BaseState.runEffect((Function0) value, composer);
                composer.endReplaceableGroup(false);
            }
            else {
                composer.startReplaceableGroup(-1259187287);
                composer.endReplaceableGroup(false);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final RecomposeScope r = composer.endRestartGroup();
        if (r != null) {
            r.block = new RenderInnerCallback(holder, colorValue, function2Like, n, (byte) 2);
        }
    }

    /**
     * Adds t2 as suppressed on t, doing nothing when both are the same object, since
     * Throwable.addSuppressed rejects self-suppression. When the cached API version is unknown
     * (null) or at least 19, the direct call is used. Below that it falls back to a cached
     * reflective Method, and when none was found the call does nothing. Reflection failures are
     * rethrown unchecked.
     */
    public static void addSuppressedSafely(final Throwable t, final Throwable t2) {
        t.getClass();
        t2.getClass();
        if (t != t2) {
            final Integer apiVersion = ThrowableUtils.apiVersion;
            if (apiVersion == null || apiVersion.intValue() >= 19) {
                t.addSuppressed(t2);
                return;
            }
            final Method method = ReflectCache.addSuppressedMethod;
            if (method != null) {
                try {
                    method.invoke(t, t2);
                }
                catch (final ReflectiveOperationException ex) {
                    throw sneakyThrow(ex);
                }
            }
        }
    }

    /**
     * Casts o to Map, but rejects a Kotlin read-only map (KMappedMarker, not KMutableMap), even though it implements Map.
     */
    public static Map asMutableMap(final Object o) {
        if (o instanceof kotlin.jvm.internal.markers.KMappedMarker && !(o instanceof kotlin.jvm.internal.markers.KMutableMap)) {
            throwClassCast(o, "kotlin.collections.MutableMap");
            // throwClassCast always throws; throw null only marks this branch as ending for the
            // compiler.
            throw null;
        }
        // An object that is not a Map fails the cast; the exception's stack trace is passed
        // through sanitizeStackTrace with this class's name before it is rethrown.
        try {
            return (Map) o;
        }
        catch (final ClassCastException ex) {
            StringUtils.sanitizeStackTrace(ex, SharedUtils.class.getName());
            throw ex;
        }
    }

    /**
     * Appends a BackgroundElement carrying the brush. When bit 2 (0x2) of n is set, the given
     * shape is ignored and defaultSpec is used instead, following the default-argument mask
     * pattern. This overload puts 0 in the colour slot and 1 in the last slot, while the colour
     * overload below passes a null brush and 2.
     */
    public static Modifier background(final Modifier colorValue, final Brush paddingValues, final ThemeShape colorSchemeType, final int n) {
        final Shape shape = (n & 0x2) != 0x0 ? defaultSpec : colorSchemeType;
        return colorValue.then(new BackgroundElement(0L, paddingValues, shape, 1));
    }

    public static final Modifier background(final Modifier colorValue, final long n, final Shape shape) {
        return colorValue.then(new BackgroundElement(n, null, shape, 2));
    }

    /**
     * Null passes without any check. Any other object must report arity n, otherwise
     * throwClassCast names kotlin.jvm.functions.Function followed by n in the message.
     */
    public static void checkFunctionArity(final int n, final Object o) {
        if (o == null || isFunctionOfArity(n, o)) {
            return;
        }
        throwClassCast(o, "kotlin.jvm.functions.Function" + n);
        throw null;
    }

    /**
     * Finds the nearest ancestor ViewResponder of kind 0x80000 and lets it respond. Detached nodes
     * and a missing responder give Unit.INSTANCE.
     */
    public static final Object bringIntoView(final TraversalNode traversalNode, final Function0 callback, final SharedResourceNode sharedResourceNode) {
        if (((ModifierNode) traversalNode).node.attached) {
            final ModifierNode node = (ModifierNode) traversalNode;
            if (!node.node.attached) {
                Preconditions.fail("bringIntoView called on an unattached node");
            }
            // The search starts at the parent of this node, so the node is never picked as its own
            // responder. It climbs through each layout node's modifier chain before moving on to
            // the parent layout node.
            ModifierNode current = node.node.parent;
            LayoutNodeRef layoutNode = NodeUtils.requireLayoutNode(traversalNode);
            ModifierNode found;
            search:
            while (true) {
                found = null;
                if (layoutNode == null) {
                    break;
                }
                // When the head's aggregateKindSet lacks 0x80000, the whole chain of this layout
                // node is skipped without walking it.
                if ((((ModifierNode) layoutNode.nodes.head).aggregateKindSet & 0x80000) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x80000) != 0) {
                            found = current;
                            TaskBuffer stack = null;
                            // A node of the right kind is either a ViewResponder, which ends the
                            // search, or a TraversalHolder whose delegates must be searched. The
                            // first matching delegate is followed directly; when more match, the
                            // current candidate and each further match go onto a 16-slot
                            // TaskBuffer stack. These are popped when a branch yields nothing.
                            while (found != null) {
                                if (found instanceof ViewResponder) {
                                    break search;
                                }
                                if ((found.kindSet & 0x80000) != 0 && found instanceof TraversalHolder) {
                                    ModifierNode delegate = ((TraversalHolder) found).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x80000) != 0) {
                                            if (++count == 1) {
                                                found = delegate;
                                            }
                                            else {
                                                if (stack == null) {
                                                    stack = new TaskBuffer(new ModifierNode[16]);
                                                }
                                                if (found != null) {
                                                    stack.add(found);
                                                    found = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                found = NodeUtils.pop(stack);
                            }
                        }
                    }
                }
                // Moving to the parent layout node restarts the walk from the tail of its chain.
                // Past the root, layoutNode becomes null and the next pass stops with found set to
                // null.
                layoutNode = layoutNode.parentNode();
                if (layoutNode != null) {
                    final NodeChain nodes = layoutNode.nodes;
                    if (nodes != null) {
                        current = (TailNode) nodes.tail;
                        continue;
                    }
                }
                current = null;
            }
            final ViewResponder responder = (ViewResponder) found;
            if (responder != null) {
                final TextMeasure owner = NodeUtils.requireOwner(traversalNode);
                final Object result = responder.respond(owner, new FocusCallback(callback, owner, (byte) 2), sharedResourceNode);
                // A suspended result is returned at once so the caller suspends too; any other
                // result ends in Unit.INSTANCE.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the engine config for the selected server, which becomes the proxy with id "server".
     * Fixed block and direct rules come first, then stored rules and enabled presets, then country
     * rules and DNS, and the external buildConfig call expands the result. Returns null after
     * ErrorLogger.fail when no server is selected or the build fails; JSONException is rethrown
     * unchecked. processResolver maps a process name to a uid or null, file is where geo data
     * files are checked, and b becomes leakProtection.
     */
    public static ImportResult buildXrayConfig(final SettingsStore settingsStore, final File file, final Function1 processResolver, final boolean b) {
        try {
            settingsStore.getClass();
            final RoutingSettings routing = settingsStore.routingSettings;
            final JSONObject selected = settingsStore.getSelectedServerConfig();
            if (selected != null) {
                final JSONArray proxies = new JSONArray().put(new JSONObject().put("id", "server").put("outbound", selected));
                // hashMap caches outbound ids per (subscription, server) pair for this whole
                // build. resolveOutbound fills it and appends each newly used server to proxies,
                // so all rules pointing at the same server share one proxy entry.
                final HashMap hashMap = new HashMap();
                // These two rules come ahead of every stored, preset and geo-checked rule:
                // multicast, broadcast and one fixed address go to block, and the private and
                // link-local ranges go direct.
                final ArrayList rules = ListUtils.arrayListOf(new JSONObject[] { new JSONObject().put("ip", new JSONArray(ListUtils.listOf(new String[] { "224.0.0.0/4", "255.255.255.255/32", "ff00::/8", "10.255.0.3/32" }))).put("network", "tcp,udp").put("outbound", "block"), new JSONObject().put("ip", new JSONArray(ListUtils.listOf(new String[] { "10.0.0.0/8", "172.16.0.0/12", "192.168.0.0/16", "169.254.0.0/16", "fc00::/7", "fe80::/10" }))).put("network", "tcp,udp").put("outbound", "direct") });
                final ArrayList customRules = new ArrayList();
                final ArrayList ruleEntries = routing.rules;
                final int size = ruleEntries.size();
                int i = 0;
                while (i < size) {
                    final RuleEntry ruleEntry = (RuleEntry) ruleEntries.get(i);
                    i++;
                    final JSONObject put2 = new JSONObject();
                    String network = ruleEntry.network;
                    final ArrayList processes = ruleEntry.processes;
                    final ArrayList protocols = ruleEntry.protocols;
                    final String port = ruleEntry.port;
                    // An empty network means both protocols.
                    if (network.length() == 0) {
                        network = "tcp,udp";
                    }
                    final JSONObject put3 = put2.put("network", network).put("outbound", resolveOutbound(settingsStore, hashMap, proxies, ruleEntry.target));
                    final Set knownPrefixes = DomainUtils.prefixes;
                    final ArrayList domains = ruleEntry.domains;
                    // Domains and IPs are normalized the same way, and any value that still ends
                    // in a colon after normalizing, such as "geosite:", is dropped.
                    final ArrayList normalizedDomains = new ArrayList(ListUtils.collectionSizeOf(domains));
                    for (int i1 = 0; i1 < domains.size(); i1++) {
                        normalizedDomains.add(DomainUtils.normalize((String) domains.get(i1)));
                    }
                    final ArrayList domainValues = new ArrayList();
                    for (int i2 = 0; i2 < normalizedDomains.size(); i2++) {
                        final String s = (String) normalizedDomains.get(i2);
                        if (!s.endsWith(":")) {
                            domainValues.add(s);
                        }
                    }
                    final ArrayList ips = ruleEntry.ips;
                    final ArrayList normalizedIps = new ArrayList(ListUtils.collectionSizeOf(ips));
                    for (int i3 = 0; i3 < ips.size(); i3++) {
                        normalizedIps.add(DomainUtils.normalize((String) ips.get(i3)));
                    }
                    final ArrayList ipValues = new ArrayList();
                    for (int i4 = 0; i4 < normalizedIps.size(); i4++) {
                        final String s = (String) normalizedIps.get(i4);
                        if (!s.endsWith(":")) {
                            ipValues.add(s);
                        }
                    }
                    // The final domain and ip arrays come from partition's two outputs, not from
                    // the input lists directly; an empty output leaves its key out of the rule.
                    final ObjectPair partitioned = DomainUtils.partition(domainValues, ipValues);
                    final Collection list2 = (List) partitioned.first;
                    final Collection list3 = (List) partitioned.second;
                    if (!list2.isEmpty()) {
                        put3.put("domain", new JSONArray(list2));
                    }
                    if (!list3.isEmpty()) {
                        put3.put("ip", new JSONArray(list3));
                    }
                    // Blank ports are left out, and other ports are trimmed.
                    if (!TextUtils.isBlank(port)) {
                        put3.put("port", TextUtils.trim(port).toString());
                    }
                    if (!protocols.isEmpty()) {
                        put3.put("protocol", new JSONArray(protocols));
                    }
                    if (!processes.isEmpty()) {
                        final ArrayList uids = new ArrayList();
                        for (int i5 = 0; i5 < processes.size(); i5++) {
                            final String s3 = (String) processes.get(i5);
                            Integer uid;
                            // The literal "-1" is kept as uid -1 without asking processResolver;
                            // names the resolver cannot map (null) are dropped.
                            if (Checks.equal(s3, "-1")) {
                                uid = -1;
                            }
                            else {
                                uid = (Integer) processResolver.invoke(s3);
                            }
                            if (uid != null) {
                                uids.add(uid);
                            }
                        }
                        // Duplicate uids are removed through a set before the uids are written as
                        // strings.
                        final List uniqueUids = CollectionUtils.toList(CollectionUtils.toSet(uids));
                        // If processes were listed but none resolved, the whole rule is skipped
                        // rather than emitted without its process filter.
                        if (uniqueUids.isEmpty()) {
                            continue;
                        }
                        final ArrayList uidStrings = new ArrayList(ListUtils.collectionSizeOf(uniqueUids));
                        final Iterator iterator = uniqueUids.iterator();
                        while (iterator.hasNext()) {
                            uidStrings.add(String.valueOf(((Number) iterator.next()).intValue()));
                        }
                        put3.put("process", new JSONArray(uidStrings));
                    }
                    // network and outbound alone do not make a rule
                    if (put3.length() > 2) {
                        customRules.add(put3);
                    }
                }
                // Preset rules are appended after the stored rules in a fixed order: ads, private,
                // telegram, then ru. Only ru receives a resolved outbound id as its second
                // argument.
                if (routing.ads) {
                    CollectionsKt.toCollection(loadPresetRules("ads", ""), customRules);
                }
                if (routing.privateLanPreset) {
                    CollectionsKt.toCollection(loadPresetRules("private", ""), customRules);
                }
                if (routing.telegram) {
                    CollectionsKt.toCollection(loadPresetRules("telegram", ""), customRules);
                }
                if (routing.ru) {
                    CollectionsKt.toCollection(loadPresetRules("ru", resolveOutbound(settingsStore, hashMap, proxies, routing.ruTarget)), customRules);
                }
                final String[] initial = new String[0];
                // Sorted set of needed data files that are absent. It is returned with the config
                // and also decides whether the countries array is included.
                final TreeSet set = new TreeSet();
                ArraysKt.toCollection(initial, set);
                final int customCount = customRules.size();
                for (int i6 = 0; i6 < customCount; i6++) {
                    // Each stored or preset rule is checked for the data files its domain and ip
                    // values reference. A rule that needs any missing file is left out of rules
                    // entirely, and the missing names are collected.
                    final JSONObject jsonObject = (JSONObject) customRules.get(i6);
                    final List geoFiles = GeoData.files;
                    final LinkedHashSet set2 = new LinkedHashSet();
                    for (final String key : (List<String>) ListUtils.listOf(new String[] { "domain", "ip" })) {
                        final JSONArray optJSONArray = jsonObject.optJSONArray(key);
                        if (optJSONArray != null) {
                            for (int length = optJSONArray.length(), i7 = 0; i7 < length; ++i7) {
                                final String s4 = optJSONArray.optString(i7);
                                // "geosite:" and "geoip:" values need the fixed files geosite.dat
                                // and geoip.dat.
                                if (StringUtils.startsWith(s4, "geosite:", false)) {
                                    set2.add("geosite.dat");
                                }
                                else if (StringUtils.startsWith(s4, "geoip:", false)) {
                                    set2.add("geoip.dat");
                                }
                                else if (StringUtils.startsWith(s4, "ext:", false)) {
                                    // "ext:<file>:<tag>" names an extra data file
                                    final String[] delimiters = { ":" };
                                    final String delimiter = delimiters[0];
                                    List parts;
                                    if (delimiter.length() <= 0) {
                                        TextUtils.checkLimit(3);
                                        final List delimiterList = Arrays.asList(delimiters);
                                        final SplitSequence sequence = new SplitSequence(s4, 3, new SplitMatcher(delimiterList, (byte) 21));
                                        final Iterable matches = SequencesKt.asIterable(sequence);
                                        final ArrayList pieces = new ArrayList(ListUtils.collectionSizeOf(matches));
                                        final Iterator iterator = matches.iterator();
                                        while (iterator.hasNext()) {
                                            final IntProgression range = (IntProgression) iterator.next();
                                            pieces.add(s4.subSequence(range.first, range.last + 1).toString());
                                        }
                                        parts = pieces;
                                    }
                                    else {
                                        // Splits into at most 3 parts, and only exactly 3 are
                                        // accepted: "ext:custom.dat:tag" needs custom.dat, while
                                        // "ext:custom.dat" adds nothing.
                                        parts = TextUtils.split(3, s4, delimiter);
                                    }
                                    if (parts.size() != 3) {
                                        parts = null;
                                    }
                                    if (parts != null) {
                                        set2.add(parts.get(1));
                                    }
                                }
                            }
                        }
                    }
                    final ArrayList missing = new ArrayList();
                    for (final Object next : set2) {
                        // GeoData.exists checks each name against file; names that are present
                        // never hold a rule back.
                        if (!GeoData.exists(file, (String) next)) {
                            missing.add(next);
                        }
                    }
                    if (missing.isEmpty()) {
                        rules.add(jsonObject);
                    }
                    else {
                        CollectionsKt.toCollection(missing, set);
                    }
                }
                final JSONArray countries = new JSONArray();
                final ArrayList countryRules = routing.countries;
                final int countryCount = countryRules.size();
                for (int i8 = 0; i8 < countryCount; i8++) {
                    final CountryRule countryRule = (CountryRule) countryRules.get(i8);
                    final boolean enabled = countryRule.enabled;
                    final String code = countryRule.code;
                    // Disabled countries and empty codes are skipped; each kept country resolves
                    // its own outbound the same way a rule does.
                    if (enabled && code.length() != 0) {
                        countries.put(new JSONObject().put("code", code).put("outbound", resolveOutbound(settingsStore, hashMap, proxies, countryRule.outbound)));
                    }
                }
                // When country rules exist but geoip_countries.dat is absent, the name is reported
                // as missing and the countries array is left out below.
                if (countries.length() > 0 && !GeoData.exists(file, "geoip_countries.dat")) {
                    set.add("geoip_countries.dat");
                }
                // The inbound is a tun interface with a fixed name and MTU 1500, and the selected
                // id is "server", which matches the first proxies entry.
                final JSONObject jsonObject2 = new JSONObject().put("logLevel", settingsStore.logLevel).put("inbound", new JSONObject().put("type", "tun").put("name", "xray0").put("mtu", 1500)).put("selected", "server").put("proxies", proxies).put("rules", new JSONArray(rules));
                final JSONObject dns = routing.dns;
                // A stored DNS object wins; without one, the external default DNS JSON is parsed
                // and used.
                final JSONObject put4 = jsonObject2.put("dns", dns == null ? new JSONObject(Alvelio.defaultDNS()) : dns).put("ipv6", routing.ipv6).put("leakProtection", b);
                if (countries.length() > 0 && !set.contains("geoip_countries.dat")) {
                    put4.put("countries", countries);
                }
                // The external builder receives the whole JSON as text and answers with success,
                // error and data fields; an empty error text is replaced by "config build failed".
                final JSONObject jsonObject4 = new JSONObject(Alvelio.buildConfig(put4.toString()));
                if (!jsonObject4.optBoolean("success")) {
                    final String optString = jsonObject4.optString("error");
                    ErrorLogger.fail(optString.length() == 0 ? "config build failed" : optString);
                    return null;
                }
                final JSONObject jsonObject5 = jsonObject4.getJSONObject("data");
                // Post-processes the built data: each inbound with sniffing.destOverride gets
                // "quic" appended once, and below, the log access entry is set to "none" unless
                // the log level is exactly "debug".
                final JSONArray inbounds = jsonObject5.optJSONArray("inbounds");
                if (inbounds != null) {
                    for (int length2 = inbounds.length(), j = 0; j < length2; ++j) {
                        final JSONObject inbound = inbounds.optJSONObject(j);
                        if (inbound != null) {
                            final JSONObject sniffing = inbound.optJSONObject("sniffing");
                            if (sniffing != null) {
                                final JSONArray destOverride = sniffing.optJSONArray("destOverride");
                                if (destOverride != null) {
                                    final IntProgression range = StateUtils.rangeUntil(0, destOverride.length());
                                    // add "quic" unless it is already listed
                                    notFound: {
                                        if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                                            final Iterator iterator = range.iterator();
                                            IntIterator intIterator;
                                            do {
                                                intIterator = (IntIterator) iterator;
                                                if (!intIterator.more) {
                                                    break notFound;
                                                }
                                            } while (!Checks.equal(destOverride.optString(intIterator.nextInt()), "quic"));
                                            // A match moves on to the next inbound, skipping the
                                            // append.
                                            continue;
                                        }
                                    }
                                    destOverride.put("quic");
                                }
                            }
                        }
                    }
                }
                if (!settingsStore.logLevel.equals("debug")) {
                    final JSONObject log = jsonObject5.optJSONObject("log");
                    if (log != null) {
                        log.put("access", "none");
                    }
                }
                // The config text is returned together with the missing file names in the
                // TreeSet's sorted order.
                return new ImportResult(Objects.requireNonNull(jsonObject5.toString()), CollectionUtils.toList(set), (byte) 12);
            }
            ErrorLogger.fail("no server selected");
            return null;
        }
        catch (final JSONException ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Maps a rule target to an outbound id. The types selected, block and direct give fixed ids,
     * and the currently selected subscription and server give "server". Any other pair is looked
     * up by server name within its subscription, added to proxies under a new id on first use and
     * cached in hashMap. A pair whose server is not found falls back to "direct" uncached, so it
     * is searched again next time. New ids follow the map size: the first new pair becomes "s1",
     * the second "s2".
     */
    public static final String resolveOutbound(final SettingsStore settingsStore, final HashMap hashMap, final JSONArray jsonArray, final OutboundTarget packedRef) throws JSONException {
        final String a = packedRef.type;
        final String b = packedRef.subscription;
        final String c = packedRef.proxy;
        switch (a) {
            case "selected":
                return "@selected";
            case "block":
                return "block";
            case "direct":
                return "direct";
            default:
                break;
        }
        final ObjectPair layerPair = new ObjectPair(b, c);
        if (Checks.equal(b, settingsStore.selectedSubscription) && Checks.equal(c, settingsStore.selectedServer)) {
            return "server";
        }
        String string = (String) hashMap.get(layerPair);
        if (string == null) {
            // Servers are matched by exact name, and the first match wins.
            final Iterator iterator = settingsStore.getServersFor(b).iterator();
            Object candidate;
            do {
                final boolean hasNext = iterator.hasNext();
                string = null;
                if (!hasNext) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!((ServerEntry) candidate).name.equals(c));
            final ServerEntry serverConfig = (ServerEntry) candidate;
            if (serverConfig != null) {
                string = "s" + (hashMap.size() + 1);
                hashMap.put(layerPair, string);
                jsonArray.put(new JSONObject().put("id", string).put("outbound", serverConfig.outbound));
            }
            if (string != null) {
                return string;
            }
            return "direct";
        }
        return string;
    }

    /**
     * Builds camera output configurations for a stream graph. It checks that every stream value
     * has stream info, maps each output id to its stream's surface, then walks the output configs
     * in order, making one wrapper per config. A config with a format and missing surfaces gets a
     * wrapper without a surface. Other configs need every stream's surface, or the call fails
     * through ErrorLogger.failWith naming the missing streams. A wrapper holding the postview
     * stream may be set aside; wrappers that cannot be created are logged and skipped.
     */
    public static final OutputConfigSet buildOutputConfigs(final OutputSpec outputSpec, final SurfaceConfig surfaceConfig, final Map map) {
        final String cameraId = outputSpec.cameraId;
        final LinkedHashMap outputToConfig = surfaceConfig.outputToConfig;
        final ArrayList list = new ArrayList();
        final LinkedHashMap wrappersByStream = new LinkedHashMap();
        final LinkedHashMap surfacesByOutput = new LinkedHashMap();
        final LinkedHashMap configurations = new LinkedHashMap();
        for (final Map.Entry entry : (Iterable<Map.Entry>) surfaceConfig.streamValues.entrySet()) {
            final int streamId = ((StreamKey) entry.getKey()).value;
            final StreamValue streamValue = (StreamValue) entry.getValue();
            final StreamInfo streamInfo = surfaceConfig.streamFor(streamId);
            if (streamInfo != null) {
                // Only streams with more than one output go further here; below API 31 they are
                // rejected through ErrorUtils.reject.
                if (streamInfo.outputs.size() != 1) {
                    if (Build.VERSION.SDK_INT >= 31) {
                        PlatformHelper.checkApi(ImageFormatClass.class);
                        streamValue.getClass();
                        throw null;
                    }
                    ErrorUtils.reject("Cannot configure multiple outputs pre-S!");
                    return null;
                }
                continue;
            }
            ErrorLogger.fail("Required value was null.");
            return null;
        }
        final ArrayList streams = surfaceConfig.streams;
        final int streamCount = streams.size();
        for (int i = 0; i < streamCount; i++) {
            final StreamInfo streamInfo = (StreamInfo) streams.get(i);
            final ArrayList outputs = streamInfo.outputs;
            final int streamId = streamInfo.id;
            // A single-output stream maps that output straight to its stream's surface when one
            // was supplied; streams without a surface are left out of surfacesByOutput.
            if (outputs.size() == 1) {
                final Surface surface = (Surface) map.get(new StreamKey(streamId));
                if (surface != null) {
                    surfacesByOutput.put(new OutputKey(((SurfaceRef) CollectionUtils.single(outputs)).id), surface);
                }
                continue;
            }
            // Each output of a multi-output stream must belong to an output config; an output
            // without one ends the call through ErrorLogger.fail.
            final int outputCount = outputs.size();
            for (int i1 = 0; i1 < outputCount; i1++) {
                final SurfaceRef surfaceRef = (SurfaceRef) outputs.get(i1);
                final Object configKey = outputToConfig.get(surfaceRef);
                if (configKey == null) {
                    ErrorLogger.fail("Required value was null.");
                    return null;
                }
                final OutputConfiguration outputConfiguration = (OutputConfiguration) configurations.get((ConfigKey) configKey);
                Surface surface2;
                if (outputConfiguration != null) {
                    surface2 = outputConfiguration.getSurface();
                }
                else {
                    surface2 = (Surface) map.get(new StreamKey(streamId));
                }
                if (surface2 != null) {
                    surfacesByOutput.put(new OutputKey(surfaceRef.id), surface2);
                }
            }
        }
        SurfaceHolderWrapper postviewWrapper = null;
        for (final ConfigKey configKey : (List<ConfigKey>) surfaceConfig.configs) {
            final ArrayList l = configKey.streams;
            final ArrayList l2 = configKey.streams;
            final List sizes = configKey.sizes;
            final StreamFormat format = configKey.format;
            final Integer groupId = configKey.groupId;
            final String physicalId = configKey.physicalCameraId;
            final ArrayList surfaces = new ArrayList();
            // Surfaces are collected for the config's streams in stream order. Absent ones are
            // simply not added, so comparing sizes below tells whether every stream has one.
            for (int i = 0; i < l.size(); i++) {
                final Surface surface3 = (Surface) map.get(new StreamKey(((StreamInfo) l.get(i)).id));
                if (surface3 != null) {
                    surfaces.add(surface3);
                }
            }
            final OutputConfiguration outputConfiguration3 = (OutputConfiguration) configurations.get(configKey);
            if (outputConfiguration3 != null) {
                if (surfaces.size() != l.size()) {
                    final ArrayList missing = new ArrayList();
                    for (int i = 0; i < l.size(); i++) {
                        final Object stream = l.get(i);
                        if (!map.containsKey(new StreamKey(((StreamInfo) stream).id))) {
                            missing.add(stream);
                        }
                    }
                    ErrorLogger.failWith("Surfaces are not yet available for ", configKey, "! Missing surfaces for ", missing);
                    return null;
                }
                list.add(new SurfaceHolderWrapper(outputConfiguration3));
            }
            else {
                int intValue = -1;
                // With a format known, a config whose surfaces are not all present is still
                // created, without a surface, and each stream of the config is mapped to that
                // wrapper in wrappersByStream.
                if (format != null && surfaces.size() != l.size()) {
                    final Size size = configKey.size;
                    final SizeRange outputMode = configKey.outputMode;
                    final SizeRange2 outputType = configKey.outputType;
                    final SizeRange3 outputBase = configKey.outputBase;
                    // The config counts as shared when it has more than one stream.
                    final boolean shared = l2.size() > 1;
                    if (groupId != null) {
                        // A null groupId passes -1.
                        intValue = groupId;
                    }
                    // The physical camera id is passed only when it differs from the logical
                    // camera id; otherwise null is passed.
                    final SurfaceHolderWrapper wrapper = Sink.create(null, null, format, outputMode, outputType, outputBase, sizes, size, shared, intValue, !Checks.equal(physicalId, cameraId) ? physicalId : null, 2);
                    if (wrapper == null) {
                        Log.w("CXCP", "Failed to create AndroidOutputConfiguration for " + configKey);
                        continue;
                    }
                    list.add(wrapper);
                    for (int i = 0; i < l.size(); i++) {
                        wrappersByStream.put(new StreamKey(((StreamInfo) l.get(i)).id), wrapper);
                    }
                    continue;
                }
                if (surfaces.size() != l.size()) {
                    final ArrayList missing = new ArrayList();
                    for (int i = 0; i < l.size(); i++) {
                        final Object stream = l.get(i);
                        if (!map.containsKey(new StreamKey(((StreamInfo) stream).id))) {
                            missing.add(stream);
                        }
                    }
                    ErrorLogger.failWith("Surfaces are not yet available for ", configKey, "! Missing surfaces for ", missing);
                    return null;
                }
                // The first surface creates the configuration, and each remaining surface is added
                // to it with addSurface.
                final Surface firstSurface = (Surface) CollectionUtils.first(surfaces);
                final SizeRange outputMode = configKey.outputMode;
                final SizeRange2 outputType = configKey.outputType;
                final SizeRange3 outputBase = configKey.outputBase;
                final Size size = configKey.size;
                final boolean shared = l2.size() > 1;
                if (groupId != null) {
                    intValue = groupId;
                }
                final SurfaceHolderWrapper wrapper = Sink.create(firstSurface, null, null, outputMode, outputType, outputBase, sizes, size, shared, intValue, !Checks.equal(physicalId, cameraId) ? physicalId : null, 6);
                if (wrapper == null) {
                    Log.w("CXCP", "Failed to create AndroidOutputConfiguration for " + configKey);
                }
                else {
                    for (final Surface extraSurface : (List<Surface>) CollectionUtils.rest(surfaces)) {
                        wrapper.configuration.addSurface(extraSurface);
                    }
                    // When a postview key exists, the first wrapper whose streams include the
                    // postview stream is kept as postviewWrapper and left out of list. Later
                    // wrappers are listed normally, even ones that also hold the postview stream.
                    final PostviewKey postviewKey = outputSpec.postviewKey;
                    if (postviewKey != null) {
                        final StreamInfo postviewStream = (StreamInfo) surfaceConfig.streamsByKey.get(postviewKey);
                        if (postviewStream == null) {
                            ErrorLogger.fail("Postview Stream in StreamGraph cannot be null for reprocessing request");
                            return null;
                        }
                        if (postviewWrapper == null && l.contains(postviewStream)) {
                            postviewWrapper = wrapper;
                        }
                        else {
                            list.add(wrapper);
                        }
                    }
                    else {
                        list.add(wrapper);
                    }
                }
            }
        }
        return new OutputConfigSet(list, wrappersByStream, postviewWrapper, surfacesByOutput);
    }

    /**
     * Maps every output id to its stream's surface. A stream absent from map contributes nothing,
     * and all outputs of one stream share the same Surface.
     */
    public static final ArrayMap buildSurfaceMap(final Map map, final SurfaceConfig surfaceConfig) {
        final ArrayMap surfaceMap = ComposerUtils.newMap();
        final ArrayList streams = surfaceConfig.streams;
        final int size = streams.size();
        for (int i = 0; i < size; i++) {
            final StreamInfo streamInfo = (StreamInfo) streams.get(i);
            final int id = streamInfo.id;
            final Surface surface = (Surface) map.get(new StreamKey(id));
            if (surface == null) {
                continue;
            }
            final ArrayList outputs = streamInfo.outputs;
            final int outputCount = outputs.size();
            for (int i1 = 0; i1 < outputCount; i1++) {
                surfaceMap.put(new OutputKey(((SurfaceRef) outputs.get(i1)).id), surface);
            }
        }
        return surfaceMap.build();
    }

    /**
     * Both clip helpers forward to LayerModifier.apply with 0 as the float argument; clip passes
     * the shape, and clipToBounds passes none.
     */
    public static final Modifier clip(final Modifier colorValue, final Shape shape) {
        return LayerModifier.apply(colorValue, 0.0f, shape, 518143);
    }

    public static final Modifier clipToBounds(final Modifier colorValue) {
        return LayerModifier.apply(colorValue, 0.0f, null, 520191);
    }

    /**
     * Edges are inclusive on all four sides, so a point on the right or bottom edge counts as
     * inside. A NaN coordinate fails every comparison and gives false, as does any point tested
     * against unboundedRect. The offset is packed with x in the high half and y in the low half.
     */
    public static final boolean containsOffset(final FloatRect rect, final long n) {
        boolean b = false;
        if ((rect.left <= Float.intBitsToFloat((int) (n >> 32)) && Float.intBitsToFloat((int) (n >> 32)) <= rect.right) && rect.top <= Float.intBitsToFloat((int) (n & 4294967295L)) && Float.intBitsToFloat((int) (n & 4294967295L)) <= rect.bottom) {
            b = true;
        }
        return b;
    }

    /**
     * Copies spec, replacing only value and velocity. Bit 1 (0x1) of n keeps the current value
     * instead of floatValue, and bit 2 (0x2) keeps the current velocity instead of a, so with n
     * equal to 3 both arguments are ignored. Converter, frame times and the running flag are
     * always carried over.
     */
    public static AnimationState copyAnimationState(final AnimationState spec, float floatValue, float a, final int n) {
        if ((n & 0x1) != 0x0) {
            floatValue = ((Number) spec.value.getValue()).floatValue();
        }
        if ((n & 0x2) != 0x0) {
            a = ((AnimationVector1D) spec.velocity).value;
        }
        return new AnimationState(spec.converter, Float.valueOf(floatValue), new AnimationVector1D(a), spec.lastFrameTime, spec.finishedTime, spec.running);
    }

    /**
     * Creates an ImageWriter on the input surface and wraps it with its input index n. From API 29
     * the requested format is used. Older versions cannot set a format, so a warning names the
     * ignored format and a writer holding at most one image is created. The holder is registered
     * as the image-released listener on handler, so release callbacks run on that handler's
     * thread.
     */
    public static InputWriterHolder createInputWriter(final Surface surface, final int n, final ImageFormat imageFormat, final Handler handler) {
        handler.getClass();
        final int sdk_INT = Build.VERSION.SDK_INT;
        final int format = imageFormat.format;
        ImageWriter newInstance;
        if (sdk_INT >= 29) {
            newInstance = ImageWriterCompat.newInstance(format, surface);
        }
        else {
            Log.w("CXCP", "Ignoring format (" + ImageFormat.describe(format) + ") for " + String.valueOf("Input-" + n) + ". Android " + sdk_INT
                    + " does not support creating ImageWriters with formats. This may lead to unexpected behaviors.");
            newInstance = ImageWriter.newInstance(surface, 1);
        }
        final InputWriterHolder holder = new InputWriterHolder(newInstance, n);
        newInstance.setOnImageReleasedListener(holder, handler);
        return holder;
    }

    /**
     * Builds a continuation from both continuations and the function. A function that is a
     * ContinuationHolder builds its own through create; otherwise an EMPTY context gets ChainedA
     * and any other context ChainedB, which carries it.
     */
    public static Continuation createChainedContinuation(final Continuation continuation, final Continuation continuation2, final Function2 function2Like) {
        function2Like.getClass();
        if (function2Like instanceof ContinuationHolder) {
            return ((ContinuationHolder) function2Like).create(continuation2, continuation);
        }
        final FailureContext context = continuation2.getContext();
        if (context == Dispatchers.EMPTY) {
            return new ChainedA(continuation2, continuation, function2Like);
        }
        return new ChainedB(continuation2, context, function2Like, continuation);
    }

    /**
     * Appends a PointerInputModifier wrapping onEvent; onGlobalPosition and onSizeChanged below
     * follow the same one-element pattern.
     */
    public static final Modifier pointerInput(final Modifier colorValue, final Function1 onEvent) {
        return colorValue.then(new PointerInputModifier(onEvent));
    }

    /**
     * Draws a graphics layer into the current draw scope. A released layer draws nothing.
     * Otherwise the display list is recorded if absent, Z is enabled for a positive shadow
     * elevation, and a software canvas gets the layer's offset, transform, alpha and clip applied
     * by hand. The layer is also registered as a dependency of the scope's parent layer. Canvas
     * state is then restored in reverse order: clip, then Z, then the software save.
     */
    public static final void drawNodeContent(final DrawScope drawScope, final GraphicsLayer layer) {
        final CanvasHolder canvasHolder = drawScope.context().canvas();
        final GraphicsLayer parentLayer = (GraphicsLayer) drawScope.context().graphicsLayer;
        final DrawState state = layer.impl;
        if (layer.released) {
            return;
        }
        layer.prepare();
        if (!state.hasDisplayList()) {
            try {
                // A failure while recording is swallowed, so drawing goes on with whatever the
                // display list holds.
                layer.impl.record(layer.density, layer.layoutDirection, layer, layer.drawBlock);
            }
            catch (final Throwable ignored) {}
        }
        final boolean elevated = state.shadowElevation() > 0.0f;
        if (elevated) {
            canvasHolder.enableZ();
        }
        final Canvas canvas = CanvasCompat.nativeCanvas(canvasHolder);
        final boolean hardwareAccelerated = canvas.isHardwareAccelerated();
        // A hardware canvas takes transform, alpha and blending from the display list, so only a
        // software canvas needs them applied here.
        if (!hardwareAccelerated) {
            final long t = layer.topLeft;
            // topLeft and size are packed ints, with x or width in the high half and y or height
            // in the low half. The bounds are left n, top n2, right n plus width and bottom n2
            // plus height; for example, topLeft (10, 20) and size (100, 50) give 10, 20, 110, 70.
            final float n = (int) (t >> 32);
            final float n2 = (int) (t & 0xFFFFFFFFL);
            final long u = layer.size;
            final float n3 = (int) (u >> 32) + n;
            final float n4 = (int) (u & 0xFFFFFFFFL) + n2;
            final float alpha = state.alpha();
            final ColorFilter colorFilter = state.colorFilter();
            final int blendMode = state.blendMode();
            // A plain save is enough only when alpha is full, the blend mode is 3, there is no
            // colour filter and the compositing strategy is not 1; in any other case an offscreen
            // layer is saved with a paint that carries them.
            if (!(alpha < 1.0f) && blendMode == 3 && colorFilter == null && state.compositingStrategy() != 1) {
                canvas.save();
            }
            else {
                PaintHolder paint = layer.paint;
                // The paint is created once and cached on the layer for later draws.
                if (paint == null) {
                    paint = PaintFactory.create();
                    layer.paint = paint;
                }
                paint.setAlpha(alpha);
                paint.setBlendMode(blendMode);
                paint.setColorFilter(colorFilter);
                canvas.saveLayer(n, n2, n3, n4, (Paint) paint.nativePaint);
            }
            canvas.translate(n, n2);
            canvas.concat(state.matrix());
        }
        // Clipping is applied only on a software canvas whose layer clips, and it is undone before
        // Z is disabled.
        final boolean clipped = !hardwareAccelerated && layer.clip;
        if (clipped) {
            canvasHolder.save();
            final OutlineShape outline = layer.outline();
            if (outline instanceof RectangleOutline) {
                CanvasHolder.clipRect(canvasHolder, ((RectangleOutline) outline).bounds);
            }
            else if (outline instanceof RoundedOutline) {
                // The clip path is reused: rewound if already cached, otherwise created and cached
                // on the layer.
                AndroidPath clipPath = layer.clipPath;
                if (clipPath != null) {
                    clipPath.path.rewind();
                }
                else {
                    clipPath = PathFactory.create();
                    layer.clipPath = clipPath;
                }
                AndroidPath.setRoundRect(clipPath, ((RoundedOutline) outline).bounds);
                canvasHolder.clipPath(clipPath);
            }
            else {
                if (!(outline instanceof GenericOutline)) {
                    ErrorLogger.failUnreachable();
                    return;
                }
                canvasHolder.clipPath(((GenericOutline) outline).path);
            }
        }
        // While the parent layer is tracking, this layer is recorded as its child. The first child
        // is kept in single, and a second child promotes both into a DependencySet. Calling this
        // outside tracking reaches Tracing.fail.
        if (parentLayer != null) {
            final TrackingState tracking = parentLayer.tracking;
            if (!tracking.active) {
                Tracing.fail("Only add dependencies during a tracking");
            }
            final DependencySet dependencies = (DependencySet) tracking.set;
            if (dependencies != null) {
                dependencies.add(layer);
            }
            else if ((GraphicsLayer) tracking.single != null) {
                final DependencySet empty = EmptySets.EMPTY;
                final DependencySet set = new DependencySet();
                final GraphicsLayer single = (GraphicsLayer) tracking.single;
                set.add(single);
                set.add(layer);
                tracking.set = set;
                tracking.single = null;
            }
            else {
                tracking.single = layer;
            }
            final DependencySet previousSet = (DependencySet) tracking.previousSet;
            boolean added;
            // parentCount counts new parents only. A layer found in the previous set, or equal to
            // the previous single child, was already a child: removing it from the previous record
            // marks it as kept and leaves parentCount unchanged. A layer not found there gets one
            // more parent.
            if (previousSet != null) {
                added = !previousSet.remove(layer);
            }
            else if ((GraphicsLayer) tracking.previous != layer) {
                added = true;
            }
            else {
                tracking.previous = null;
                added = false;
            }
            if (added) {
                ++layer.parentCount;
            }
        }
        // On a software canvas, the layer's own draw scope is pointed at this canvas with the
        // layer's density, direction and size, and then drawInto runs. The finally block puts the
        // scope's earlier values back even if drawing throws.
        if (!((CanvasImpl) canvasHolder).nativeCanvas.isHardwareAccelerated()) {
            LayerHolder layerHolder = layer.drawScope;
            if (layerHolder == null) {
                layerHolder = new LayerHolder();
                layer.drawScope = layerHolder;
            }
            final DrawContext layerScope = layerHolder.scope;
            final Density density = layer.density;
            final LayoutDirection layoutDirection = layer.layoutDirection;
            final long size = NodeUtils.toSize(layer.size);
            final DrawParams layerState = ((LayerHolder) layerScope.owner).params;
            final Density previousDensity = layerState.density;
            final LayoutDirection previousDirection = layerState.layoutDirection;
            final CanvasHolder previousCanvas = layerScope.canvas();
            final long previousSize = layerScope.size();
            final GraphicsLayer previousLayer = (GraphicsLayer) layerScope.graphicsLayer;
            layerScope.setDensity(density);
            layerScope.setLayoutDirection(layoutDirection);
            layerScope.setCanvas(canvasHolder);
            layerScope.setSize(size);
            layerScope.graphicsLayer = layer;
            canvasHolder.save();
            try {
                layer.drawInto(layerHolder);
            }
            finally {
                canvasHolder.restore();
                layerScope.setDensity(previousDensity);
                layerScope.setLayoutDirection(previousDirection);
                layerScope.setCanvas(previousCanvas);
                layerScope.setSize(previousSize);
                layerScope.graphicsLayer = previousLayer;
            }
        }
        else {
            // A hardware canvas draws the recorded display list directly.
            state.drawOn(canvasHolder);
        }
        if (clipped) {
            canvasHolder.restore();
        }
        if (elevated) {
            canvasHolder.disableZ();
        }
        if (!hardwareAccelerated) {
            canvas.restore();
        }
    }

    public static final Modifier onGlobalPosition(final Modifier colorValue, final Function1 onEvent) {
        return colorValue.then(new GlobalPositionModifier(onEvent));
    }

    public static final Modifier onSizeChanged(final Modifier colorValue, final Function1 onEvent) {
        return colorValue.then(new SizeChangedModifier(onEvent));
    }

    /**
     * Maps a camera exception to a small int code. CameraAccessException reasons 1 to 5 give 3, 6,
     * 0, 1 and 2, and any other reason gives 11 with a warning. IllegalArgumentException gives 7
     * and SecurityException gives 8. On API 28 only, a RuntimeException whose top stack frame is
     * _enableShutterSound gives 10. Everything else is logged and gives 11.
     */
    public static int classifyCameraError(final Exception ex) {
        if (ex instanceof CameraAccessException) {
            final CameraAccessException ex2 = (CameraAccessException) ex;
            switch (ex2.getReason()) {
                default:
                    Log.w("CXCP", "Unexpected CameraAccessException: " + ex2);
                    return 11;
                case 1:
                    return 3;
                case 2:
                    return 6;
                case 3:
                    return 0;
                case 4:
                    return 1;
                case 5:
                    return 2;
            }
        }
        if (ex instanceof IllegalArgumentException) {
            return 7;
        }
        if (ex instanceof SecurityException) {
            return 8;
        }
        if (Build.VERSION.SDK_INT == 28) {
            boolean b = ex instanceof RuntimeException;
            String methodName = null;
            if (b) {
                final StackTraceElement[] stackTrace = ((RuntimeException) ex).getStackTrace();
                stackTrace.getClass();
                // An empty stack trace leaves the method name null, which matches nothing.
                if (stackTrace.length != 0) {
                    methodName = stackTrace[0].getMethodName();
                }
                if (Checks.equal(methodName, "_enableShutterSound")) {
                    return 10;
                }
            }
        }
        Log.w("CXCP", "Unexpected throwable: " + ex);
        return 11;
    }

    /**
     * Asserts that the task is already done, putting the task in the message, then reads its
     * value; a done future's get returns without blocking.
     */
    public static Object getDoneValue(final ExecutorTask executorTask) {
        final boolean done = executorTask.isDone();
        Assertions.check("Future was expected to be done, " + executorTask, done);
        return getUninterruptibly(executorTask);
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
