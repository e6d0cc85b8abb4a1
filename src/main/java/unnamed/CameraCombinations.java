/*
 * Decides whether a set of camera streams fits one of the device's supported stream combinations,
 * and assigns each new use case a size. Sizes fall into three classes, measured against preview
 * and record sizes that are built lazily from CameraDetails. resolveSpecs adds configs one at a
 * time and keeps a size only when all slots so far, including already attached surfaces, fit some
 * combination. applyFeatures must run before resolveSpecs, since the combination list is chosen
 * from the stored features.
 */
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** combinations and featureCombinations: the camera's supported lists of SurfaceSlot. */
public final class CameraCombinations {
    public final DisplaySizes displaySizes;
    public SurfaceSizeSet surfaceSizes;
    public final HighSpeedSizes highSpeedSizes;
    public final RangeResolver dynamicRanges = new RangeResolver();
    public final boolean previewStabilizationSupported;
    private final CameraDetails details;
    private final List combinations;
    private final List featureCombinations;
    private FeatureSettings features;

    public CameraCombinations(CameraDetails details, Size displaySize, List highSpeedSizes, List combinations, List featureCombinations, boolean previewStabilizationSupported) {
        this.details = details;
        this.displaySizes = new DisplaySizes(displaySize);
        this.highSpeedSizes = new HighSpeedSizes(highSpeedSizes);
        this.combinations = combinations;
        this.featureCombinations = featureCombinations;
        this.previewStabilizationSupported = previewStabilizationSupported;
    }

    /**
     * Class 0 when the area is at most previewSize's, 1 when at most recordSize's, else 2; ties go
     * to the smaller class. If recordSize is no larger than previewSize, class 1 never occurs.
     */
    public SurfaceSlot toSurfaceSlot(int cameraMode, int format, Size size, StreamUseHint hint) {
        SurfaceSizeSet sizes = getSurfaceSizes();
        long area = Sizes.area(size);
        return new SurfaceSlot(format, area <= Sizes.area(sizes.previewSize) ? 0 : area <= Sizes.area(sizes.recordSize) ? 1 : 2);
    }

    /**
     * Scans every format's sizes once: largest tracks each format's biggest area, and record
     * tracks the biggest area at or below 1920*1080 = 2,073,600 across all formats. record stays
     * null when no size is that small.
     */
    public void initSurfaceSizes() {
        Size record = null;
        LinkedHashMap maximumSizes = new LinkedHashMap();
        for (Map.Entry entry : (Iterable<Map.Entry>) details.outputSizes.entrySet()) {
            Size largest = null;
            for (Size size : (List<Size>) entry.getValue()) {
                if (largest == null || Sizes.area(size) > Sizes.area(largest)) {
                    largest = size;
                }
                if (Sizes.area(size) <= 1920 * 1080 && (record == null || Sizes.area(size) > Sizes.area(record))) {
                    record = size;
                }
            }
            // A format with an empty size list maps to null.
            maximumSizes.put(entry.getKey(), largest);
        }
        surfaceSizes = new SurfaceSizeSet(new Size(640, 480), new LinkedHashMap(), displaySizes.getPreviewSize(), new LinkedHashMap(), record, maximumSizes, new LinkedHashMap(), new LinkedHashMap(), new LinkedHashMap());
    }

    public SurfaceSizeSet getSurfaceSizes() {
        if (surfaceSizes == null) {
            initSurfaceSizes();
        }
        return surfaceSizes;
    }

    /**
     * The stored features decide which combination list resolveSpecs checks; call this first, or
     * this.features is null there.
     */
    public void applyFeatures(FeatureSettings features) {
        this.features = features;
    }

    /** Each config in order takes its first candidate size whose slot, with those before, fits. */
    public ResolvedSpecs resolveSpecs(FeatureSettings features, List existing, Map candidateSizes, List configs, List order, Map dynamicRanges) {
        // the features applied last pick the list of combinations
        List supported = this.features.useFeatureCombo ? featureCombinations : combinations;
        // The frame range and cameraMode come from the features argument, not from the stored
        // features.
        Range range = features.frameRange;
        ArrayList slots = new ArrayList();
        // Attached surfaces take slots first, so every new config must fit alongside them.
        for (AttachedSurface surface : (List<AttachedSurface>) existing) {
            slots.add(surface.slot);
        }
        LinkedHashMap specs = new LinkedHashMap();
        // order holds indexes into configs; earlier configs claim slots first, which can change
        // the sizes later configs get.
        for (Number index : (List<Number>) order) {
            UseCaseSettings config = (UseCaseSettings) configs.get(index.intValue());
            for (Size size : (List<Size>) candidateSizes.get(config)) {
                slots.add(toSurfaceSlot(features.cameraMode, config.getInputFormat(), size, config.getStreamUseHint()));
                if (fitsAny(slots, supported)) {
                    specs.put(config, new StreamSettings(size, (ColorRange) dynamicRanges.get(config), null, range));
                    break;
                }
                // Drops the failed trial slot, so the next candidate is tested only against
                // committed slots.
                slots.remove(slots.size() - 1);
            }
            // A config with no fitting candidate, including one with an empty candidate list,
            // stops resolution with an IllegalArgumentException from Failures.
            if (!specs.containsKey(config)) {
                Failures.illegalArgument("No supported surface combination is found for camera device - Id : " + details.getCameraId() + " for format " + config.getInputFormat());
            }
        }
        // an attached surface gets a new spec only when the session's frame range changes its own
        LinkedHashMap attached = new LinkedHashMap();
        // When the range is unspecified, no attached surface gets a new spec and the third result
        // is Integer.MAX_VALUE; otherwise the third result is the range's upper bound, e.g. 60 for
        // [30, 60].
        boolean unspecified = range.equals(StreamSettings.UNSPECIFIED_RANGE);
        for (AttachedSurface surface : (List<AttachedSurface>) existing) {
            if (!unspecified && !range.equals(surface.frameRange)) {
                attached.put(surface, new StreamSettings(surface.size, surface.dynamicRange, surface.options, range));
            }
        }
        return new ResolvedSpecs(specs, attached, unspecified ? Integer.MAX_VALUE : (Integer) range.getUpper());
    }

    /**
     * True when at least one combination fits, so an empty supported list fails every config.
     */
    private static boolean fitsAny(List slots, List supported) {
        for (Object combination : supported) {
            if (fits(slots, (List) combination)) {
                return true;
            }
        }
        return false;
    }

    // Largest classes first, each into a free slot of its format with a class at least as large.
    private static boolean fits(List slots, List combination) {
        ArrayList free = new ArrayList(combination);
        ArrayList sorted = new ArrayList(slots);
        // Example: slots (A,0) and (A,2) against [(A,1), (A,2)]: (A,2) skips (A,1) and takes
        // (A,2), then (A,0) takes (A,1), so they fit; against [(A,1), (A,1)] the (A,2) slot finds
        // nothing.
        sorted.sort((a, b) -> ((SurfaceSlot) b).sizeClass - ((SurfaceSlot) a).sizeClass);
        next:
        for (SurfaceSlot slot : (List<SurfaceSlot>) sorted) {
            for (SurfaceSlot candidate : (List<SurfaceSlot>) free) {
                if (candidate.format == slot.format && candidate.sizeClass >= slot.sizeClass) {
                    free.remove(candidate);
                    continue next;
                }
            }
            return false;
        }
        return true;
    }

    /** Unspecified yields the other; disjoint ranges throw when strict and keep current otherwise. */
    public static Range intersectRange(Range range, Range current, boolean strict) {
        // Example: current [15, 30] and range [24, 60] give [24, 30]; current [15, 20] with [24,
        // 60] throws when strict and returns [15, 20] otherwise. If both are unspecified, range is
        // returned.
        if (current.equals(StreamSettings.UNSPECIFIED_RANGE)) {
            return range;
        }
        if (range.equals(StreamSettings.UNSPECIFIED_RANGE)) {
            return current;
        }
        try {
            return current.intersect(range);
        } catch (IllegalArgumentException e) {
            if (strict) {
                throw e;
            }
            return current;
        }
    }
}
