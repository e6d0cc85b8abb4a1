/*
 * Drives getSuggestedStreamSpecs against two cameras whose supported surface combinations are
 * registered in the CombinationManager. It checks the size each use case receives and which inputs
 * are rejected. Already attached use cases must keep their existing specs. The last argument lets
 * a combination that only the feature list supports succeed.
 */
package unnamed;

import static android.graphics.ImageFormat.JPEG;
import static android.graphics.ImageFormat.JPEG_R;
import static android.graphics.ImageFormat.PRIVATE;
import static android.hardware.camera2.params.SessionConfiguration.SESSION_HIGH_SPEED;
import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.*;
import static unnamed.UseCaseSettings.*;

import android.graphics.Rect;
import android.util.Size;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamSpecsTest {
    /**
     * MAX equals the active array size from camera(); in these cameras slot level 2 resolved to
     * MAX and level 0 to FHD.
     */
    static final Size MAX = new Size(4032, 3024), FHD = new Size(1920, 1080);
    static final List NONE = emptyList();
    static final Class IAE = IllegalArgumentException.class, ISE = IllegalStateException.class;
    final ConfigFactory factory = new ConfigFactory(new HashMap());
    final CombinationManager manager = new CombinationManager();
    final TaggedHolder holder = new TaggedHolder(0, factory, manager);

    public StreamSpecsTest() {
        combos("0", asList(asList(new SurfaceSlot(PRIVATE, 0), new SurfaceSlot(JPEG, 2))));
        combos("1", asList(asList(new SurfaceSlot(PRIVATE, 2), new SurfaceSlot(PRIVATE, 0))));
    }

    void combos(String id, List combinations) {
        List feature = asList(asList(new SurfaceSlot(JPEG_R, 2)));
        // JPEG_R appears only in the feature combination list, so it fits only when the call
        // allows feature combinations.
        manager.byCameraId.put(id, new CameraCombinations(camera(id), new Size(2400, 1080), NONE, combinations, feature, false));
    }

    static CameraDetails camera(String id) {
        HashMap sizes = new HashMap();
        for (int format : new int[] {PRIVATE, JPEG, JPEG_R}) {
            // The sizes run from largest to smallest and are the same for every format.
            sizes.put(format, asList(MAX, FHD, new Size(1280, 720), new Size(640, 480)));
        }
        return new CameraDetails(id, new Rect(0, 0, 4032, 3024), sizes);
    }

    static CaptureUseCase useCase(int format, Object... options) {
        HashMap map = new HashMap();
        map.put(INPUT_FORMAT, format);
        // After the input format, options alternate a UseCaseSettings key and its value.
        for (int i = 0; i < options.length; i += 2) {
            map.put(options[i], options[i + 1]);
        }
        return new CaptureUseCase(new UseCaseSettings(map));
    }

    static StreamSpecResult specs(TaggedHolder holder, String id, List fresh, List attached, boolean combo) {
        // The lists are copied into ArrayLists, so the call gets mutable lists instead of the
        // fixed-size ones from asList.
        return holder.getSuggestedStreamSpecs(0, camera(id), new ArrayList(fresh), new ArrayList(attached), new SpecConfig(new HashMap()), StreamSettings.UNSPECIFIED_RANGE, combo);
    }

    static Size size(StreamSpecResult r, Object u) {
        return ((StreamSettings) r.specs.get(u)).size;
    }

    @Test
    public void resolvesSpecs() {
        CaptureUseCase preview = useCase(PRIVATE), still = useCase(JPEG);
        StreamSpecResult r = specs(holder, "0", asList(preview, still), NONE, false);
        assertEquals(FHD, size(r, preview));
        assertEquals(MAX, size(r, still));
        // No use case here asks for a limit, and sessionLimit comes back as Integer.MAX_VALUE.
        assertEquals(Integer.MAX_VALUE, r.sessionLimit);

        CaptureUseCase low = useCase(PRIVATE), high = useCase(PRIVATE, SURFACE_PRIORITY, 1);
        r = specs(holder, "1", asList(low, high), NONE, false);
        // Camera 1 offers one level 2 and one level 0 PRIVATE slot; the use case with
        // SURFACE_PRIORITY 1 takes the larger.
        assertEquals(MAX, size(r, high));
        assertEquals(FHD, size(r, low));

        CaptureUseCase attached = useCase(PRIVATE);
        StreamSettings own = new StreamSettings(FHD, ColorRange.SDR, null, StreamSettings.UNSPECIFIED_RANGE);
        attached.streamSpec = own;
        r = specs(holder, "0", asList(still), asList(attached), false);
        // An attached use case gets back its own spec instance rather than a newly resolved one.
        assertSame(own, r.specs.get(attached));
        assertEquals(MAX, size(r, still));
        r = specs(holder, "0", NONE, asList(attached), false);
        // With no new use cases, the result holds only the attached entry.
        assertEquals(1, r.specs.size());
        assertSame(own, r.specs.get(attached));
    }

    static void fails(Class type, String message, ThrowingRunnable run) {
        String got = assertThrows(type, run).getMessage();
        // A null message accepts any message; the actual one is shown if the check fails.
        assertTrue(got, message == null || message.equals(got));
    }

    @Test
    public void errorsAndFeatureRetry() {
        fails(IAE, "All sessionTypes should be high-speed when any of them is high-speed",
                () -> specs(holder, "0", asList(useCase(PRIVATE, SESSION_TYPE, SESSION_HIGH_SPEED), useCase(JPEG)), NONE, false));
        fails(ISE, "All isStrictFpsRequired should be the same",
                () -> specs(holder, "0", asList(useCase(PRIVATE, STRICT_FRAME_RATE, true), useCase(JPEG)), NONE, false));
        fails(IAE, "No such camera id in supported combination list: 9",
                () -> specs(holder, "9", asList(useCase(PRIVATE)), NONE, false));
        fails(IAE, "Attached stream spec cannot be null for already attached use cases.",
                () -> specs(holder, "0", NONE, asList(useCase(PRIVATE)), false));
        // A holder built without the CombinationManager fails with this message.
        fails(ISE, "Required value was null.",
                () -> specs(new TaggedHolder(factory), "0", asList(useCase(PRIVATE)), NONE, false));
        // Two JPEG streams, or a lone JPEG_R, fit no regular combination of camera 0.
        fails(IAE, null, () -> specs(holder, "0", asList(useCase(JPEG), useCase(JPEG)), NONE, false));
        fails(IAE, null, () -> specs(holder, "0", asList(useCase(JPEG_R)), NONE, false));
        CaptureUseCase jpegR = useCase(JPEG_R);
        // The same JPEG_R request succeeds at MAX once feature combinations are allowed.
        assertEquals(MAX, size(specs(holder, "0", asList(jpegR), NONE, true), jpegR));
    }
}
