/*
 * Holds a camera's id, sensor rectangle and per-format output sizes as the caller gives them;
 * getSensorRect throws NullPointerException when no rectangle was given.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** The device's figures as the caller gives them; outputSizes maps an image format to its sizes. */
public final class CameraDetails {
    private final String cameraId;
    private final Rect sensorRect;
    public final Map outputSizes;

    public CameraDetails(String cameraId, Rect sensorRect, Map outputSizes) {
        this.cameraId = cameraId;
        this.sensorRect = sensorRect;
        this.outputSizes = outputSizes;
    }

    public String getCameraId() {
        return cameraId;
    }

    public Rect getSensorRect() {
        return Objects.requireNonNull(sensorRect);
    }

    public List getOutputSizes(int format) {
        // The int is boxed to Integer, so the map's keys must be Integers; a missing format yields
        // an empty, unmodifiable list.
        return (List) outputSizes.getOrDefault(format, Collections.emptyList());
    }
}
