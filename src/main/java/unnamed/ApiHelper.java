/*
 * Static helpers that call newer Android platform APIs and wrap their results in the program's own
 * types. Encoder profiles are copied field by field into program records, and camera
 * characteristics are read through CharacteristicsAccess and mapped via RequestTable.
 * Accessibility queries, predictive-back callback registration, cursor-anchor editor bounds and
 * static-layout line breaking are forwarded to the platform with little or no change. The methods
 * keep no state, so they can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.hardware.camera2.CameraCharacteristics;
import android.media.EncoderProfiles;
import android.os.Bundle;
import android.text.StaticLayout;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.List;

public abstract class ApiHelper {
    /**
     * Copies every audio profile and then every video profile into AudioProfileInfo and
     * VideoProfileInfo records, keeping the platform's list order. It passes both lists, the
     * default duration and the recommended file format to EncoderCapabilities.create. If the
     * platform reports no profiles of a kind, the matching list stays empty.
     */
    public static EncoderCapabilities fromEncoderProfiles(EncoderProfiles encoderProfiles) {
        EncoderCapabilities encoderCapabilities;
        int dv = encoderProfiles.getDefaultDurationSeconds();
        int rfmt = encoderProfiles.getRecommendedFileFormat();
        List<EncoderProfiles.AudioProfile> audioProfiles = encoderProfiles.getAudioProfiles();
        // Raw list of AudioProfileInfo items, which is handed unchanged to
        // EncoderCapabilities.create.
        ArrayList audioProfileList = new ArrayList();
        for (EncoderProfiles.AudioProfile audioProfile : audioProfiles) {
            int codec = audioProfile.getCodec();
            String mediaType = audioProfile.getMediaType();
            int bitrate = audioProfile.getBitrate();
            int sampleRate = audioProfile.getSampleRate();
            int channels = audioProfile.getChannels();
            int profile = audioProfile.getProfile();
            AudioProfileInfo audioItem = new AudioProfileInfo(codec, mediaType, bitrate, sampleRate, channels, profile);
            audioProfileList.add(audioItem);
        }
        List<EncoderProfiles.VideoProfile> videoProfiles2 = encoderProfiles.getVideoProfiles();
        ArrayList videoProfileList = new ArrayList();
        for (EncoderProfiles.VideoProfile videoProfile : videoProfiles2) {
            int codec2 = videoProfile.getCodec();
            String mediaType2 = videoProfile.getMediaType();
            int bitrate2 = videoProfile.getBitrate();
            int framerate = videoProfile.getFrameRate();
            int width = videoProfile.getWidth();
            int height = videoProfile.getHeight();
            int profile2 = videoProfile.getProfile();
            int bitDepth = videoProfile.getBitDepth();
            int chromaSubsampling = videoProfile.getChromaSubsampling();
            int hdrFormat = videoProfile.getHdrFormat();
            VideoProfileInfo videoItem = new VideoProfileInfo(codec2, mediaType2, bitrate2, framerate, width, height, profile2, bitDepth, chromaSubsampling, hdrFormat);
            videoProfileList.add(videoItem);
        }
        encoderCapabilities = EncoderCapabilities.create(dv, rfmt, audioProfileList, videoProfileList);
        return encoderCapabilities;
    }

    /**
     * Looks up this app's own package by the context's package name. Flags of zero request no
     * optional PackageInfo fields, and NameNotFoundException is passed on to the caller.
     */
    public static PackageInfo getAppPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        PackageManager.PackageInfoFlags flags = PackageManager.PackageInfoFlags.of(0L);
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, flags);
        return packageInfo;
    }

    /**
     * Uses the typed Bundle lookup with BundleValue.class as the expected class, so the value is
     * checked against that type when it is read.
     */
    public static Object getParcelableCompat(String str, Bundle main) {
        Object parcelable = main.getParcelable(str, BundleValue.class);
        return parcelable;
    }

    /**
     * The source must also implement CharacteristicsAccess, or the cast throws ClassCastException.
     * If the device reports no recommended ten-bit profile, the method returns null without
     * consulting RequestTable.
     */
    public static DynamicRange getTenBitDynamicRangeProfile(CharacteristicsSource cameraCharacteristicsSource) {
        CameraCharacteristics.Key<Long> key = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE;
        Long profile = (Long) ((CharacteristicsAccess) cameraCharacteristicsSource).get(key);
        if (profile != null) {
            return (DynamicRange) RequestTable.requests.get(profile);
        }
        return null;
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        String uniqueId;
        uniqueId = accessibilityNodeInfo.getUniqueId();
        return uniqueId;
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        boolean textSelectable;
        textSelectable = accessibilityNodeInfo.isTextSelectable();
        return textSelectable;
    }    

    /**
     * Registers the callback at overlay priority. A null callback or a window with no dispatcher
     * makes the call a no-op.
     */
    public static final void registerOnBackInvokedCallback(WindowHost windowHost, BackCallback backCallback) {
        WindowHost host = windowHost;
        BackCallback callback = backCallback;
        if(callback != null) {
            OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
            if(dispatcher != null) {
                dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
            }
        }        
    }

    /**
     * Reverses registerOnBackInvokedCallback. Pass the same callback instance that was registered,
     * and expect the same no-op cases for a null callback or a missing dispatcher.
     */
    public static final void unregisterOnBackInvokedCallback(WindowHost windowHost, BackCallback backCallback) {
        WindowHost host = windowHost;
        BackCallback callback = backCallback;
        if(callback != null) {
            OnBackInvokedDispatcher dispatcher = host.findOnBackInvokedDispatcher();
            if(dispatcher != null) {
                dispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }        
    }

    /**
     * Builds one EditorBoundsInfo whose editor and handwriting bounds are both the given
     * rectangle, converting it to RectF separately for each.
     */
    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, FloatRect rect) {
        builder.setEditorBoundsInfo(BoundsInfoBuilders.newEditorBoundsInfoBuilder().setEditorBounds(RectUtils.toRectF(rect)).setHandwritingBounds(RectUtils.toRectF(rect)).build());
    }

    /**
     * Produces the same EditorBoundsInfo as applyEditorBounds: the rectangle is set as both editor
     * bounds and handwriting bounds.
     */
    public static final void applyHandwritingBounds(CursorAnchorInfo.Builder builder, FloatRect rect) {
        builder.setEditorBoundsInfo(BoundsInfoBuilders.newEditorBoundsInfoBuilder().setEditorBounds(RectUtils.toRectF(rect)).setHandwritingBounds(RectUtils.toRectF(rect)).build());
    }

    /**
     * The value n becomes the line-break style and n2 the word style. Both are passed to
     * LineBreakConfig without checks.
     */
    public static final void setLineBreakConfig(StaticLayout.Builder builder, int n, int n2) {        
        LineBreakConfig lbc = new LineBreakConfig.Builder().setLineBreakStyle(n).setLineBreakWordStyle(n2).build();
        builder.setLineBreakConfig(lbc);
    }
}
