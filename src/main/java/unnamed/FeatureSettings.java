/*
 * Immutable flags and frame range for a session's requested features; copy builds a variant in
 * which only useFeatureCombo and frameRange can change.
 */
package unnamed;

import android.util.Range;

public final class FeatureSettings {
    public final int cameraMode;
    public final int bitDepth;
    public final boolean hasVideo;
    public final StabilizationMode stabilization;
    public final boolean hasJpegR;
    public final boolean highSpeed;
    public final boolean featureComboCall;
    /** Field 7: check against the camera's feature combinations. */
    public final boolean useFeatureCombo;
    public final Range frameRange;
    public final boolean strictFps;

    public FeatureSettings(int cameraMode, int bitDepth, boolean hasVideo, StabilizationMode stabilization, boolean hasJpegR, boolean highSpeed, boolean featureComboCall, boolean useFeatureCombo, Range frameRange, boolean strictFps) {
        this.cameraMode = cameraMode;
        this.bitDepth = bitDepth;
        this.hasVideo = hasVideo;
        this.stabilization = stabilization;
        this.hasJpegR = hasJpegR;
        this.highSpeed = highSpeed;
        this.featureComboCall = featureComboCall;
        this.useFeatureCombo = useFeatureCombo;
        this.frameRange = frameRange;
        this.strictFps = strictFps;
    }

    /** A set mask bit i keeps field i; clear bits 7 and 8 take b and r. */
    public static FeatureSettings copy(FeatureSettings s, boolean b, Range r, int mask) {
        // Bits number the fields from 0 in constructor order, so 128 is field 7 and 256 is field
        // 8. Other bits do nothing, and every other field is always copied. Example: mask 128
        // keeps useFeatureCombo and takes r as the frame range; mask 0 takes both b and r.
        return new FeatureSettings(s.cameraMode, s.bitDepth, s.hasVideo, s.stabilization, s.hasJpegR, s.highSpeed, s.featureComboCall, (mask & 128) != 0 ? s.useFeatureCombo : b, (mask & 256) != 0 ? s.frameRange : r, s.strictFps);
    }
}
