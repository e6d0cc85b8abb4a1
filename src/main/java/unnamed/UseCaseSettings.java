/*
 * The settings of one use case, with typed getters over string option keys; a missing integer
 * option reads as 0 and a missing hint as DEFAULT.
 */
package unnamed;

import android.util.Size;

import java.util.Map;

/** Identity is kept (no equals): configs are distinct map keys. */
public final class UseCaseSettings extends ReadableSettings {
    public static final String SESSION_TYPE = "sessionType";
    public static final String FRAME_RATE_RANGE = "frameRateRange";
    public static final String STRICT_FRAME_RATE = "strictFrameRate";
    public static final String SURFACE_PRIORITY = "surfacePriority";
    public static final String INPUT_FORMAT = "inputFormat";
    public static final String STREAM_USE_HINT = "streamUseHint";
    public static final String CAPTURE_TYPE = "captureType";
    public static final String STABILIZATION = "stabilization";
    public static final String DYNAMIC_RANGE = "dynamicRange";

    public UseCaseSettings(Map options) {
        super(options);
    }

    public int getInputFormat() {
        // A non-Integer value throws ClassCastException, and a key mapped to null throws on
        // unboxing.
        return (Integer) retrieve(INPUT_FORMAT, 0);
    }

    public StreamUseHint getStreamUseHint() {
        return (StreamUseHint) retrieve(STREAM_USE_HINT, StreamUseHint.DEFAULT);
    }

    public int getCaptureType() {
        return (Integer) retrieve(CAPTURE_TYPE, 0);
    }

    public int getSizeFlag(Size size) {
        // The Size itself is the key, so it shares the map with the string keys and matches by
        // Size equality.
        return (Integer) retrieve(size, 0);
    }
}
