/*
 * Thin static wrappers that forward to the platform APIs for content capture, tracing, insets and
 * activity lifecycle callbacks. A caller first gets the ContentCaptureSession from a View. It then
 * uses that session to make autofill ids and virtual view structures for virtual children, and
 * reports their appearance, text changes and removal through the notify methods. None of the
 * wrappers keeps state of its own; each passes its arguments straight through.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Insets;
import android.os.Trace;
import android.view.View;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

public abstract class ContentCaptureHelper {
    public static ContentCaptureSession getContentCaptureSession(View view) {
        return view.getContentCaptureSession();
    }

    /**
     * Lets callers skip building trace labels or counter values when system tracing is off.
     */
    public static boolean isTraceEnabled() {
        boolean traceEnabled;
        traceEnabled = Trace.isEnabled();
        return traceEnabled;
    }

    /**
     * Derives the id of a virtual child from its parent's autofill id and the caller-chosen
     * virtualId.
     */
    public static AutofillId newAutofillId(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
        return contentCaptureSession.newAutofillId(autofillId, virtualId);
    }

    /**
     * The structure returned here is filled in by the caller and then passed to
     * notifyViewAppeared.
     */
    public static ViewStructure newVirtualViewStructure(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long virtualId) {
        return contentCaptureSession.newVirtualViewStructure(autofillId, virtualId);
    }

    public static void notifyViewAppeared(ContentCaptureSession contentCaptureSession, ViewStructure viewStructure) {
        contentCaptureSession.notifyViewAppeared(viewStructure);
    }

    public static void notifyViewDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId) {
        contentCaptureSession.notifyViewDisappeared(autofillId);
    }

    public static void notifyViewTextChanged(ContentCaptureSession contentCaptureSession, AutofillId autofillId, String str) {
        contentCaptureSession.notifyViewTextChanged(autofillId, str);
    }

    /**
     * Reports that several virtual children under one parent id are gone, in a single call.
     */
    public static void notifyViewsDisappeared(ContentCaptureSession contentCaptureSession, AutofillId autofillId, long[] virtualIds) {
        contentCaptureSession.notifyViewsDisappeared(autofillId, virtualIds);
    }

    public static Insets createInsets(int left, int top, int right, int bottom) {
        Insets insets;
        insets = Insets.of(left, top, right, bottom);
        return insets;
    }

    public static final void registerLifecycleCallbacks(Activity activity, ActivityCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * The int value is widened to long for Trace.setCounter.
     */
    public static void setTraceCounter(String str, int i) {
        Trace.setCounter(str, i);
    }
}
