/*
 * Bundles many unrelated helpers into one two-slot holder: the kind tag chosen at construction
 * decides what the first and second slots hold and how each method reads them. Camera-related code
 * covers surface future callbacks and the stream-spec resolver, which turns attached and new use
 * cases into per-use-case stream settings plus a session limit. Other methods load stored events
 * and their metadata from SQLite, record method signatures, erase type-parameter upper bounds,
 * hand out registry ids and look up serializers. Most methods cast first and second without
 * checking kind, so each must only be called on a holder built with the matching slot contents.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;
import android.util.Log;
import android.util.Range;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.camera.core.internal.compat.quirk.ImageCaptureFailedForSpecificCombinationQuirk;
import androidx.camera.core.internal.compat.quirk.PreviewGreenTintQuirk;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/**
 * One holder type serves as every listed callback interface; which interface method is valid
 * depends entirely on what the constructor stored in first and second.
 */
public final class TaggedHolder implements ValueObserver, Function, TypeSource, ReplyCallback, InputConnectionFactory, TaskRunner, CompletionListener {
    /**
     * Fixed at construction; only onFailure and onSuccess branch on it, and the int constructor
     * also uses it to choose the slot contents.
     */
    public final int kind;
    public final Object first;
    /**
     * Not final, unlike first; constructors that never assign it, such as the Messenger one, leave
     * it null.
     */
    public Object second;

    /**
     * Fills both slots from the tag: 7 looks up two camera quirks, 13 a concurrent map with a
     * reference queue, 14 a concurrent map with a counter for idFor, 20 two synchronized weak
     * maps, 21 a SparseIntArray with the default policy, and any other value a HashMap with an
     * AtomicReference.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 7:
                // first holds the image-capture combination quirk and second the preview
                // green-tint quirk, both read from the shared registry at construction time.
                this.first = QuirkRegistry.quirks.get(ImageCaptureFailedForSpecificCombinationQuirk.class);
                this.second = QuirkRegistry.quirks.get(PreviewGreenTintQuirk.class);
                return;
            case 13:
                this.first = new ConcurrentHashMap();
                this.second = new ReferenceQueue();
                return;
            case 14:
                this.first = new ConcurrentHashMap();
                // The counter starts at 0, so the first key passed to idFor on this holder gets id
                // 0.
                this.second = new AtomicInteger(0);
                return;
            case 20:
                // WeakHashMap is not thread-safe on its own, hence the synchronized wrappers;
                // failPending also locks each map while copying it.
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
            case 21:
                this.first = new SparseIntArray();
                this.second = FallbackPolicy.DEFAULT;
                return;
            default:
                // Initial capacity 64; this is the map that serializerForType and
                // serializerForClass read while holding the holder's own lock.
                this.first = new HashMap(64);
                this.second = new AtomicReference();
        }
    }

    /**
     * An empty list maps to the shared EMPTY constant instead of a new wrapper; any other list is
     * wrapped as given.
     */
    public static ListValue fromList(List list) {
        return list.isEmpty() ? ListValue.EMPTY : new ListValue(list);
    }

    /**
     * Packs one text-editing snapshot into a map with fixed key names; the four ints are
     * autoboxed. For example ("hello", 5, 5, 0, 5) yields text "hello", both selection ends 5,
     * composingBase 0 and composingExtent 5.
     */
    public static HashMap buildEditingState(String text, int selectionBase, int selectionExtent, int composingBase, int composingExtent) {
        HashMap hashMap = new HashMap();
        hashMap.put("text", text);
        hashMap.put("selectionBase", selectionBase);
        hashMap.put("selectionExtent", selectionExtent);
        hashMap.put("composingBase", composingBase);
        hashMap.put("composingExtent", composingExtent);
        return hashMap;
    }

    /**
     * Goes through the kind 24 constructor, so it also runs Shared.ensureReady before returning.
     */
    public static TaggedHolder create() {
        return new TaggedHolder(new EventBuilder());
    }

    /**
     * Kind 9 logs why a downstream surface was not provided; kind 10 cancels the future in second
     * on a request cancellation and otherwise completes the completer in first with null; every
     * other kind asserts the failure is a cancellation and reports result code 1 with the surface
     * in second.
     */
    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 9: {
                int targets = ((OutputSpec) this.first).targets;
                // Only the combination of target value 2 and a CancellationException is downgraded
                // to a debug line; every other target or throwable is logged as an error together
                // with the throwable.
                if (targets == 2 && th instanceof CancellationException) {
                    Logs.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
                } else {
                    Logs.error("SurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(targets), th);
                }
                return;
            }
            case 10:
                if (th instanceof RequestCancelledException) {
                    // cancel(false) does not interrupt a running task, and it returns false if the
                    // future had already completed, in which case the state check fails.
                    Checks.checkState(null, ((CompleterFuture) this.second).cancel(false));
                } else {
                    Checks.checkState(null, ((Completer) this.first).set(null));
                }
                return;
            default: {
                boolean cancelled = th instanceof RequestCancelledException;
                // The check runs before the consumer is called, so a non-cancellation failure
                // stops here and the consumer never receives the result.
                Checks.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th, cancelled);
                ((ResultConsumer) this.first).accept(new SurfaceResult(1, (Surface) this.second));
                return;
            }
        }
    }

    /**
     * Mirrors onFailure per kind: kind 9 hands the new output to the registry, kind 10 completes
     * with null, and every other kind reports code 0 with the surface held in second.
     */
    @Override
    public void onSuccess(Object result) {
        switch (this.kind) {
            case 9: {
                SurfaceOutput output = (SurfaceOutput) result;
                // getClass() acts as a null check and throws NullPointerException if the future
                // succeeded with null.
                output.getClass();
                OutputRegistry registry = (OutputRegistry) ((PairedHolder) this.second).first;
                // An output that arrives after the registry was released is closed at once so it
                // is not left open; otherwise the registry keeps it together with a runnable and
                // an action built around it.
                if (!registry.released.get()) {
                    registry.register(new TaggedRunnable(12, registry, output), new TaggedAction(5, output));
                } else {
                    output.close();
                }
                return;
            }
            case 10:
                Checks.checkState(null, ((Completer) this.first).set(null));
                return;
            default: {
                ((ResultConsumer) this.first).accept(new SurfaceResult(0, (Surface) this.second));
                return;
            }
        }
    }

    /**
     * Runs with first as the EventStore and second as the target, on the database passed in: it
     * loads the target's events, then all their metadata in a second query, and rebuilds each
     * event that has metadata. An unknown target skips the events query, so the list stays empty.
     */
    @Override
    public Object apply(Object input) {
        EventStore store = (EventStore) this.first;
        TransportTarget target = (TransportTarget) this.second;
        SQLiteDatabase database = (SQLiteDatabase) input;
        store.getClass();
        ArrayList events = new ArrayList();
        Long targetId = EventStore.getTargetId(database, target);
        if (targetId != null) {
            // The limit is the store's maxLoadCount as a string and no ordering is given, so which
            // rows are kept when there are more is left to the database; each row becomes a
            // StoredEvent appended to events by the kind 9 PairedHolder callback.
            EventStore.readCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{targetId.toString()}, null, null, null, String.valueOf(store.config.maxLoadCount)), new PairedHolder(store, events, target, 9));
        }
        HashMap metadata = new HashMap();
        // Builds the id list inline; for ids 4, 7 and 9 the selection becomes "event_id IN
        // (4,7,9)".
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((StoredEvent) events.get(i)).id);
            // A comma goes after every id except the last, so the list never ends in a trailing
            // separator.
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The callback fills metadata with each event id mapped to its set of entries; lookups
        // below box the long id to Long, so only Long keys ever match.
        EventStore.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new TaggedFunction(metadata, 2));
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent storedEvent = (StoredEvent) listIterator.next();
            long id = storedEvent.id;
            if (metadata.containsKey(id)) {
                EventBuilder builder = storedEvent.event.toBuilder();
                for (MetadataEntry entry : (Set<MetadataEntry>) metadata.get(id)) {
                    builder.addMetadata(entry.name, entry.value);
                }
                // set() replaces the current element in place, so the list keeps its length and
                // order while the rebuilt event keeps the same id and target.
                listIterator.set(new StoredEvent(id, storedEvent.target, builder.build()));
            }
        }
        return events;
    }

    /**
     * Passes null as the resolver's first argument and the binding set stored in second as its
     * third.
     */
    @Override
    public ResolvedType typeFor(Type type) {
        return ((TypeResolver) this.first).resolve(null, type, (TypeBindingSet) this.second);
    }

    /**
     * first must be a StoreHolder wrapping an EventStore and second a target; the kind 0 holder
     * built here has the store as first and the target as second, which is exactly what apply
     * casts them to when the transaction runs it.
     */
    @Override
    public Object execute() {
        StoreHolder holder = (StoreHolder) this.first;
        TransportTarget target = (TransportTarget) this.second;
        EventStore store = (EventStore) holder.store;
        store.getClass();
        return store.inTransaction(new TaggedHolder(0, store, target));
    }

    /**
     * Attached use cases are first turned into surfaces and keep their existing specs; if there
     * are new use cases, sizes, session types, priorities, dynamic ranges, frame rate and feature
     * checks are combined to resolve specs for both groups. first must be the ConfigFactory and
     * second a CombinationManager; a null manager stops the method as soon as either list is
     * non-empty.
     */
    public StreamSpecResult getSuggestedStreamSpecs(int cameraMode, CameraDetails cameraDetails, ArrayList newUseCases, ArrayList attachedUseCases, SpecConfig specConfig, Range targetRange, boolean featureCombo) {
        // One boxed zero is the shared default for the session type and surface priority lookups
        // below.
        Integer zero = 0;
        cameraDetails.getClass();
        specConfig.getClass();
        targetRange.getClass();
        ArrayList attachedSurfaces = new ArrayList();
        String cameraId = cameraDetails.getCameraId();
        cameraId.getClass();
        // Linked maps keep the callers' use case order, which is the order the final result map
        // follows.
        Map attachedSpecs = new LinkedHashMap();
        Map surfaceToUseCase = new LinkedHashMap();
        for (CaptureUseCase useCase : (ArrayList<CaptureUseCase>) attachedUseCases) {
            StreamSettings streamSpec = useCase.streamSpec;
            if (streamSpec == null) {
                // Every attached use case must already carry a stream spec and an attached size;
                // either one missing stops the whole call.
                Failures.illegalArgument("Attached stream spec cannot be null for already attached use cases.");
                return null;
            }
            CombinationManager manager = (CombinationManager) this.second;
            if (manager == null) {
                Errors.illegalState("Required value was null.");
                return null;
            }
            int inputFormat = useCase.config.getInputFormat();
            Size size = useCase.getAttachedSize();
            if (size == null) {
                Failures.illegalArgument("Attached surface resolution cannot be null for already attached use cases.");
                return null;
            }
            StreamUseHint useHint = useCase.config.getStreamUseHint();
            boolean containsKey = manager.byCameraId.containsKey(cameraId);
            Checks.checkArgument("No such camera id in supported combination list: ".concat(cameraId), containsKey);
            CameraCombinations combinations;
            // The map is read under the manager's lock, and the null check that follows catches a
            // missing entry even when the earlier containsKey check passed.
            synchronized (manager.lock) {
                combinations = (CameraCombinations) manager.byCameraId.get(cameraId);
            }
            if (combinations == null) {
                Failures.illegalArgument("No such camera id in supported combination list: ".concat(cameraId));
                return null;
            }
            SurfaceSlot slot = combinations.toSurfaceSlot(cameraMode, inputFormat, size, useHint);
            ColorRange dynamicRange = streamSpec.dynamicRange;
            ArrayList captureTypes = new ArrayList();
            // A sharing use case contributes the capture type of every member of its group, in the
            // group set's iteration order; any other use case contributes just its own.
            if (useCase instanceof SharingUseCase) {
                for (CaptureUseCase child : (HashSet<CaptureUseCase>) ((SharingUseCase) useCase).group.members) {
                    captureTypes.add(child.config.getCaptureType());
                }
            } else {
                captureTypes.add(useCase.config.getCaptureType());
            }
            ImplementationOptions options = streamSpec.options;
            // Missing options fall back to session type 0, the unspecified frame range and
            // non-strict frame rate.
            int sessionType = (Integer) useCase.config.retrieve(UseCaseSettings.SESSION_TYPE, zero);
            Range frameRange = (Range) useCase.config.retrieve(UseCaseSettings.FRAME_RATE_RANGE, StreamSettings.UNSPECIFIED_RANGE);
            if (frameRange == null) {
                Failures.illegalArgument("Required value was null.");
                return null;
            }
            Boolean strict = (Boolean) useCase.config.retrieve(UseCaseSettings.STRICT_FRAME_RATE, Boolean.FALSE);
            Objects.requireNonNull(strict);
            boolean strictFps = strict;
            int sizeFlag = useCase.config.getSizeFlag(size);
            AttachedSurface surface = new AttachedSurface(slot, inputFormat, size, dynamicRange, captureTypes, options, sessionType, frameRange, strictFps, sizeFlag);
            attachedSurfaces.add(surface);
            // Kept so surfaces returned by the resolver can be mapped back to their use case
            // later.
            surfaceToUseCase.put(surface, useCase);
            attachedSpecs.put(useCase, streamSpec);
        }
        // Pairs each new use case with its configs, using the spec config's capture policy or the
        // default one when none is set.
        HashMap configPairs = ConfigResolver.resolveAll(newUseCases, (CapturePolicy) specConfig.retrieve(SpecConfig.POLICY_OPTION, CapturePolicy.DEFAULT), (ConfigFactory) this.first, targetRange);
        String id = cameraDetails.getCameraId();
        id.getClass();
        Map suggestedSpecs = new LinkedHashMap();
        int sessionLimit;
        if (!newUseCases.isEmpty()) {
            LinkedHashMap configToUseCase = new LinkedHashMap();
            LinkedHashMap configSizes = new LinkedHashMap();
            Rect rect = null;
            // The sensor rect is optional; a NullPointerException while reading it leaves rect
            // null, and the size source is then built without a sensor size.
            try {
                rect = cameraDetails.getSensorRect();
            } catch (NullPointerException e) {
                // the sensor rect is optional
            }
            PairedHolder sizeSource = new PairedHolder(cameraDetails, rect != null ? Sizes.fromRect(rect) : null);
            for (CaptureUseCase useCase : (ArrayList<CaptureUseCase>) newUseCases) {
                Object value = configPairs.get(useCase);
                if (value == null) {
                    Failures.illegalArgument("Required value was null.");
                    return null;
                }
                ConfigPair configPair = (ConfigPair) value;
                // The merged config is the key used everywhere below; configToUseCase maps it back
                // to its use case and configSizes holds its supported sizes.
                UseCaseSettings merged = useCase.mergeConfig(cameraDetails, configPair.extended, configPair.base);
                merged.getClass();
                configToUseCase.put(merged, useCase);
                configSizes.put(merged, sizeSource.supportedSizes(merged));
            }
            StabilizationMode stabilization = UseCaseChecks.stabilizationMode(newUseCases, new TaggedLookup(6, configPairs, cameraDetails));
            CombinationManager manager = (CombinationManager) this.second;
            if (manager == null) {
                Errors.illegalState("Required value was null.");
                return null;
            }
            Set surfaces = surfaceToUseCase.keySet();
            ArrayList existingSurfaces = new ArrayList(surfaces);
            // Set if any new use case is a video use case; it feeds the feature settings built
            // further down.
            boolean hasVideo = false;
            for (Object item : newUseCases) {
                CaptureUseCase useCase = (CaptureUseCase) item;
                if (useCase != null && UseCaseChecks.isVideoUseCase(useCase)) {
                    hasVideo = true;
                    break;
                }
            }
            stabilization.getClass();
            boolean containsKey = manager.byCameraId.containsKey(id);
            Checks.checkArgument("No such camera id in supported combination list: ".concat(id), containsKey);
            CameraCombinations combinations;
            synchronized (manager.lock) {
                combinations = (CameraCombinations) manager.byCameraId.get(id);
            }
            if (combinations == null) {
                Failures.illegalArgument("No such camera id in supported combination list: ".concat(id));
                return null;
            }
            DisplaySizes displaySizes = combinations.displaySizes;
            // The preview display size is recomputed under its own lock on every call rather than
            // reused from an earlier one.
            synchronized (displaySizes.lock) {
                displaySizes.previewSize = displaySizes.compute();
            }
            // On first use the size set is initialised; afterwards it is rebuilt with the freshly
            // computed display size while every other size group is carried over unchanged.
            if (combinations.surfaceSizes == null) {
                combinations.initSurfaceSizes();
            } else {
                Size displaySize = combinations.displaySizes.getPreviewSize();
                Size baseSize = combinations.getSurfaceSizes().baseSize;
                LinkedHashMap smallSizes = combinations.getSurfaceSizes().smallSizes;
                LinkedHashMap mediumSizes = combinations.getSurfaceSizes().mediumSizes;
                Size recordSize = combinations.getSurfaceSizes().recordSize;
                LinkedHashMap maximumSizes = combinations.getSurfaceSizes().maximumSizes;
                LinkedHashMap ratioSizes = combinations.getSurfaceSizes().ratioSizes;
                LinkedHashMap ultraSizes = combinations.getSurfaceSizes().ultraSizes;
                LinkedHashMap extraSizes = combinations.getSurfaceSizes().extraSizes;
                combinations.surfaceSizes = new SurfaceSizeSet(baseSize, smallSizes, displaySize, mediumSizes, recordSize, maximumSizes, ratioSizes, ultraSizes, extraSizes);
            }
            Iterable newConfigs = configSizes.keySet();
            newConfigs.getClass();
            ArrayList sessionTypes = new ArrayList(CollectionSizes.hint(existingSurfaces));
            for (AttachedSurface surface : (ArrayList<AttachedSurface>) existingSurfaces) {
                sessionTypes.add(surface.sessionType);
            }
            ArrayList newSessionTypes = new ArrayList(CollectionSizes.hint(newConfigs));
            for (UseCaseSettings config : (Iterable<UseCaseSettings>) newConfigs) {
                Integer sessionType = (Integer) config.retrieve(UseCaseSettings.SESSION_TYPE, zero);
                sessionType.getClass();
                newSessionTypes.add(sessionType);
            }
            ArrayList allSessionTypes = ListOps.plus(sessionTypes, newSessionTypes);
            // Session types must agree: if any attached or new surface uses high-speed, all must,
            // so for example high-speed alongside type 0 stops the call.
            boolean highSpeed = false;
            for (Number sessionType : (ArrayList<Number>) allSessionTypes) {
                if (sessionType.intValue() == SessionConfiguration.SESSION_HIGH_SPEED) {
                    highSpeed = true;
                    break;
                }
            }
            if (highSpeed && !allSessionTypes.isEmpty()) {
                for (Number sessionType : (ArrayList<Number>) allSessionTypes) {
                    if (sessionType.intValue() != SessionConfiguration.SESSION_HIGH_SPEED) {
                        Failures.illegalArgument("All sessionTypes should be high-speed when any of them is high-speed");
                        return null;
                    }
                }
            }
            Map candidateSizes;
            // In high-speed mode each config keeps only those of its sizes that appear both in the
            // common-size result and in the high-speed supported list, in its own order; e.g. if
            // only 1280x720 survives, a config listing 1920x1080 and 1280x720 keeps just 1280x720.
            if (highSpeed) {
                HighSpeedSizes highSpeedSizes = combinations.highSpeedSizes;
                highSpeedSizes.getClass();
                Iterable commonSizes = HighSpeedSizes.commonSizes(ListOps.toList(configSizes.values()));
                ArrayList supportedSizes = new ArrayList();
                for (Object item : commonSizes) {
                    Size size = (Size) item;
                    if (((List) highSpeedSizes.supported.getValue()).contains(size)) {
                        supportedSizes.add(item);
                    }
                }
                candidateSizes = new LinkedHashMap(MapOps.capacity(configSizes.size()));
                for (Map.Entry entry : (Set<Map.Entry>) configSizes.entrySet()) {
                    Object key = entry.getKey();
                    Iterable sizes = (List) entry.getValue();
                    ArrayList filtered = new ArrayList();
                    for (Object item : sizes) {
                        if (supportedSizes.contains(item)) {
                            filtered.add(item);
                        }
                    }
                    candidateSizes.put(key, filtered);
                }
            } else {
                candidateSizes = configSizes;
            }
            // Distinct priorities are sorted ascending and then reversed, so order lists config
            // indexes highest priority first, ties in config order; priorities 0, 2, 0 give the
            // distinct list 2, 0 and the order 1, 0, 2.
            List configs = ListOps.toList(candidateSizes.keySet());
            ArrayList order = new ArrayList();
            ArrayList priorities = new ArrayList();
            for (UseCaseSettings config : (List<UseCaseSettings>) configs) {
                Integer priority = (Integer) config.retrieve(UseCaseSettings.SURFACE_PRIORITY, zero);
                priority.getClass();
                if (!priorities.contains(priority)) {
                    priorities.add(priority);
                }
            }
            if (priorities.size() > 1) {
                Collections.sort(priorities);
            }
            Collections.reverse(priorities);
            for (Number priority : (ArrayList<Number>) priorities) {
                int value = priority.intValue();
                for (UseCaseSettings config : (List<UseCaseSettings>) configs) {
                    if (value == ((Integer) config.retrieve(UseCaseSettings.SURFACE_PRIORITY, zero)).intValue()) {
                        order.add(configs.indexOf(config));
                    }
                }
            }
            // Dynamic ranges are resolved from the attached surfaces and the new configs in
            // priority order; the result's values decide the bit depth and the HDR feature count
            // below.
            LinkedHashMap dynamicRanges = combinations.dynamicRanges.resolve(existingSurfaces, configs, order);
            if (Logs.isLoggable(Log.DEBUG, "CXCP")) {
                Log.d("CXCP", "resolvedDynamicRanges = " + dynamicRanges);
            }
            // JPEG_R counts as requested if any attached surface or any candidate config uses that
            // format.
            boolean hasJpegR = false;
            for (AttachedSurface surface : (ArrayList<AttachedSurface>) existingSurfaces) {
                if (surface.imageFormat == ImageFormat.JPEG_R) {
                    hasJpegR = true;
                    break;
                }
            }
            if (!hasJpegR) {
                for (Object key : candidateSizes.keySet()) {
                    if (((UseCaseSettings) key).getInputFormat() == ImageFormat.JPEG_R) {
                        hasJpegR = true;
                        break;
                    }
                }
            }
            // All attached surfaces and new configs must share one strict frame-rate flag, e.g. an
            // attached true with a new false stops the call; with none of either the flag defaults
            // to false.
            Boolean strictFps = null;
            for (AttachedSurface surface : (ArrayList<AttachedSurface>) existingSurfaces) {
                boolean required = surface.strictFps;
                if (strictFps != null && !strictFps.equals(required)) {
                    Errors.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strictFps = required;
            }
            for (UseCaseSettings config : (List<UseCaseSettings>) configs) {
                Boolean required = (Boolean) config.retrieve(UseCaseSettings.STRICT_FRAME_RATE, Boolean.FALSE);
                Objects.requireNonNull(required);
                if (strictFps != null && !strictFps.equals(required)) {
                    Errors.illegalState("All isStrictFpsRequired should be the same");
                    return null;
                }
                strictFps = required;
            }
            boolean strictRequired;
            if (strictFps != null) {
                strictRequired = strictFps;
            } else {
                strictRequired = false;
            }
            // Starts from the unspecified range and narrows it by each attached surface, then each
            // new config in priority order, honouring the strict flag at every step.
            Range frameRange = StreamSettings.UNSPECIFIED_RANGE;
            frameRange.getClass();
            for (AttachedSurface surface : (ArrayList<AttachedSurface>) existingSurfaces) {
                Range surfaceRange = surface.frameRange;
                surfaceRange.getClass();
                frameRange = CameraCombinations.intersectRange(surfaceRange, frameRange, strictRequired);
            }
            for (Number index : (ArrayList<Number>) order) {
                UseCaseSettings config = (UseCaseSettings) configs.get(index.intValue());
                Range configRange = (Range) config.retrieve(UseCaseSettings.FRAME_RATE_RANGE, StreamSettings.UNSPECIFIED_RANGE);
                configRange.getClass();
                frameRange = CameraCombinations.intersectRange(configRange, frameRange, strictRequired);
            }
            boolean previewStabilization = stabilization == StabilizationMode.PREVIEW;
            if (Logs.isLoggable(Log.DEBUG, "CXCP")) {
                Log.d("CXCP", "getSuggestedStreamSpecifications: isPreviewStabilizationSupported = " + combinations.previewStabilizationSupported + ", isFeatureComboInvocation = " + featureCombo);
            }
            // Preview stabilization without device support is only rejected when this is a
            // feature-combination call; otherwise resolution goes on.
            if (previewStabilization && !combinations.previewStabilizationSupported && featureCombo) {
                Failures.illegalArgument("Preview stabilization is not supported by the camera.");
                return null;
            }
            frameRange.getClass();
            // Bit depth is 10 as soon as any resolved dynamic range is 10-bit, otherwise it stays
            // 8.
            int bitDepth = 8;
            for (Object range : dynamicRanges.values()) {
                if (((ColorRange) range).bitDepth == 10) {
                    bitDepth = 10;
                    break;
                }
            }
            FeatureSettings features = new FeatureSettings(cameraMode, bitDepth, hasVideo, stabilization, hasJpegR, highSpeed, featureCombo, false, frameRange, strictRequired);
            combinations.applyFeatures(features);
            CheckingMethod checkingMethod;
            if (!featureCombo) {
                checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO;
            } else {
                // count the requested features that need a feature combination
                int featureCount = dynamicRanges.values().contains(ColorRange.HDR) ? 1 : 0;
                // HDR, an upper frame rate of exactly 60, stabilization on or preview, and JPEG_R
                // each add one; two or more force the feature-combination check, exactly one tries
                // without it first. For example HDR with a 30 to 60 range counts 2.
                Integer upper = (Integer) frameRange.getUpper();
                if (upper != null && upper.intValue() == 60) {
                    featureCount++;
                }
                if (stabilization == StabilizationMode.ON || stabilization == StabilizationMode.PREVIEW) {
                    featureCount++;
                }
                if (hasJpegR) {
                    featureCount++;
                }
                if (featureCount > 1) {
                    checkingMethod = CheckingMethod.WITH_FEATURE_COMBO;
                } else if (featureCount == 1) {
                    checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT;
                } else {
                    checkingMethod = CheckingMethod.WITHOUT_FEATURE_COMBO;
                }
            }
            if (Logs.isLoggable(Log.DEBUG, "CXCP")) {
                Log.d("CXCP", "resolveSpecsByCheckingMethod: checkingMethod = " + checkingMethod);
            }
            ResolvedSpecs resolved;
            switch (checkingMethod) {
                case WITHOUT_FEATURE_COMBO: {
                    // Only the WITH_FEATURE_COMBO branch passes the intersected frame range into
                    // the copied settings; the other branches pass null.
                    FeatureSettings settings = FeatureSettings.copy(features, false, null, 895);
                    combinations.applyFeatures(settings);
                    resolved = combinations.resolveSpecs(settings, existingSurfaces, candidateSizes, configs, order, dynamicRanges);
                    break;
                }
                case WITH_FEATURE_COMBO: {
                    FeatureSettings settings = FeatureSettings.copy(features, true, frameRange, 639);
                    combinations.applyFeatures(settings);
                    resolved = combinations.resolveSpecs(settings, existingSurfaces, candidateSizes, configs, order, dynamicRanges);
                    break;
                }
                case WITHOUT_FEATURE_COMBO_FIRST_AND_THEN_WITH_IT: {
                    try {
                        FeatureSettings settings = FeatureSettings.copy(features, false, null, 895);
                        combinations.applyFeatures(settings);
                        resolved = combinations.resolveSpecs(settings, existingSurfaces, candidateSizes, configs, order, dynamicRanges);
                    } catch (IllegalArgumentException e) {
                        if (Logs.isLoggable(Log.DEBUG, "CXCP")) {
                            Log.d("CXCP", "Failed to find a supported combination without feature combo, trying again with feature combo", e);
                        }
                        FeatureSettings settings = FeatureSettings.copy(features, true, null, 895);
                        combinations.applyFeatures(settings);
                        resolved = combinations.resolveSpecs(settings, existingSurfaces, candidateSizes, configs, order, dynamicRanges);
                    }
                    break;
                }
                default:
                    Failures.noBranchMatched();
                    return null;
            }
            // New use cases get their specs through the merged config; attached surfaces found in
            // the resolver's output get their updated spec, and any that are absent keep only
            // their original spec.
            LinkedHashMap useCaseSpecs = resolved.useCaseSpecs;
            LinkedHashMap surfaceSpecs = resolved.attachedSpecs;
            sessionLimit = resolved.sessionLimit;
            for (Map.Entry entry : (Set<Map.Entry>) configToUseCase.entrySet()) {
                Object useCase = entry.getValue();
                Object spec = useCaseSpecs.get(entry.getKey());
                if (spec == null) {
                    Failures.illegalArgument("Required value was null.");
                    return null;
                }
                suggestedSpecs.put(useCase, spec);
            }
            for (Map.Entry entry : (Set<Map.Entry>) surfaceSpecs.entrySet()) {
                if (surfaceToUseCase.containsKey(entry.getKey())) {
                    Object useCase = surfaceToUseCase.get(entry.getKey());
                    if (useCase == null) {
                        Failures.illegalArgument("Required value was null.");
                        return null;
                    }
                    suggestedSpecs.put(useCase, entry.getValue());
                }
            }
        } else {
            // Without new use cases nothing is resolved and the session limit is left unbounded.
            sessionLimit = Integer.MAX_VALUE;
        }
        // Both maps are combined into the returned specs alongside the session limit.
        LinkedHashMap allSpecs = MapOps.merge(attachedSpecs, suggestedSpecs);
        return new StreamSpecResult(allSpecs, sessionLimit);
    }

    /**
     * source.accept must run first because it fills the builder's parameters and return type. The
     * signature is owner.name(descriptors) plus the return type, where a return type longer than
     * one character is wrapped as L…; and a single character is kept as is; e.g. owner
     * java/util/List, name get and return java/lang/Object end in …get(…)Ljava/lang/Object;.
     */
    public void recordMethod(String name, MethodSource source) {
        Map methods = (Map) ((TaggedBox) this.second).value;
        SignatureBuilder builder = new SignatureBuilder(this, name);
        source.accept(builder);
        String owner = (String) this.first;
        ArrayList parameters = builder.parameters;
        ArrayList descriptors = new ArrayList(CollectionSizes.hint(parameters));
        for (NamedPair parameter : (ArrayList<NamedPair>) parameters) {
            descriptors.add(parameter.first);
        }
        String returnType = (String) builder.returnType.first;
        returnType.getClass();
        String signature = owner + "." + name + '(' + ListOps.join(descriptors, "", null, null, Transforms.DEFAULT, 30) + ')' + (returnType.length() > 1 ? "L" + returnType + ";" : returnType);
        TypeQualifier returnQualifier = (TypeQualifier) builder.returnType.second;
        ArrayList qualifiers = new ArrayList(CollectionSizes.hint(parameters));
        for (NamedPair parameter : (ArrayList<NamedPair>) parameters) {
            qualifiers.add(parameter.second);
        }
        // Stored in the map held by the TaggedBox in second; a second call producing the same
        // signature replaces the earlier entry.
        methods.put(signature, new MethodSignature(returnQualifier, qualifiers));
    }

    /**
     * Uses the star projection of the options' default type when there is one and it projects;
     * otherwise falls back to the lazily computed failure type that the kind 15 constructor placed
     * in first.
     */
    public ConcreteType defaultErasure(ErasureOptions options) {
        ConcreteType starred;
        PlainType defaultType = options.defaultType;
        return (defaultType == null || (starred = StarProjections.starred(defaultType)) == null) ? (FailedType) ((LazyValue) this.first).getValue() : starred;
    }

    /**
     * Looks up the memoized result for the pair of parameter and options, so repeated calls with
     * an equal pair reuse the stored erasure.
     */
    public TypeRef erasedUpperBound(TypeParam parameter, ErasureOptions options) {
        parameter.getClass();
        options.getClass();
        return (TypeRef) ((MemoCache) this.second).get(new ErasureKey(parameter, options));
    }

    /**
     * Returns a stable id per key using the map and counter from the kind 14 constructor: a
     * lock-free read serves keys already seen, and a miss is rechecked under the map's lock before
     * the counter advances, so a key never gets two ids. Keys A, B, A receive 0, 1, 0.
     */
    public int idFor(RegistryKey key) {
        key.getClass();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.first;
        concurrentHashMap.getClass();
        Integer num = (Integer) concurrentHashMap.get(key);
        if (num != null) {
            return num.intValue();
        }
        synchronized (concurrentHashMap) {
            num = (Integer) concurrentHashMap.get(key);
            if (num == null) {
                num = ((AtomicInteger) this.second).getAndIncrement();
                concurrentHashMap.putIfAbsent(key, num);
            }
        }
        return num.intValue();
    }

    /**
     * Only the first bound from the iterator is examined. A class-typed bound keeps each type
     * argument only if it exists, its parameter is not in the visited set and its type has a
     * substitution, and otherwise replaces it with a star projection; a type-parameter bound is
     * erased recursively through that parameter's own bounds.
     */
    public TypeSet eraseUpperBounds(Substitutor substitutor, List upperBounds, ErasureOptions options) {
        Substitution substitution = substitutor.substitution;
        TypeSet upperBoundTypes = new TypeSet();
        Iterator it = upperBounds.iterator();
        if (it.hasNext()) {
            TypeRef type = (TypeRef) it.next();
            Declaration declaration = type.getConstructor().getDeclaration();
            if (declaration instanceof ClassDeclaration) {
                Set visited = options.visited;
                ConcreteType unwrapped = type.unwrap();
                ConcreteType replaced;
                if (unwrapped instanceof FlexType) {
                    FlexType flexType = (FlexType) unwrapped;
                    PlainType lower = flexType.lower;
                    // Parameters are only rewritten when the constructor has parameters and a
                    // declaration; getOrNull makes a parameter whose index has no matching
                    // argument fall back to a star projection.
                    if (!lower.getConstructor().getParameters().isEmpty() && lower.getConstructor().getDeclaration() != null) {
                        Iterable parameters = lower.getConstructor().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList(CollectionSizes.hint(parameters));
                        for (TypeParam parameter : (Iterable<TypeParam>) parameters) {
                            TypeArg argument = (TypeArg) ListOps.getOrNull(parameter.getIndex(), lower.getArguments());
                            boolean isVisited = visited != null && visited.contains(parameter);
                            TypeArg typeArgument = null;
                            if (argument != null && !isVisited) {
                                TypeRef argumentType = argument.getType();
                                argumentType.getClass();
                                if (substitution.get(argumentType) != null) {
                                    typeArgument = argument;
                                }
                            }
                            if (typeArgument == null) {
                                typeArgument = new StarArg(parameter);
                            }
                            arguments.add(typeArgument);
                        }
                        lower = TypeCopies.replaceArguments(lower, arguments, null, 2);
                    }
                    // The upper bound of a flexible type gets the same treatment as the lower one
                    // before the two are recombined.
                    PlainType upper = flexType.upper;
                    if (!upper.getConstructor().getParameters().isEmpty() && upper.getConstructor().getDeclaration() != null) {
                        Iterable parameters = upper.getConstructor().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList(CollectionSizes.hint(parameters));
                        for (TypeParam parameter : (Iterable<TypeParam>) parameters) {
                            TypeArg argument = (TypeArg) ListOps.getOrNull(parameter.getIndex(), upper.getArguments());
                            boolean isVisited = visited != null && visited.contains(parameter);
                            TypeArg typeArgument = null;
                            if (argument != null && !isVisited) {
                                TypeRef argumentType = argument.getType();
                                argumentType.getClass();
                                if (substitution.get(argumentType) != null) {
                                    typeArgument = argument;
                                }
                            }
                            if (typeArgument == null) {
                                typeArgument = new StarArg(parameter);
                            }
                            arguments.add(typeArgument);
                        }
                        upper = TypeCopies.replaceArguments(upper, arguments, null, 2);
                    }
                    replaced = FlexTypes.create(lower, upper);
                } else {
                    if (!(unwrapped instanceof PlainType)) {
                        Failures.noBranchMatched();
                        return null;
                    }
                    PlainType plainType = (PlainType) unwrapped;
                    if (!plainType.getConstructor().getParameters().isEmpty() && plainType.getConstructor().getDeclaration() != null) {
                        Iterable parameters = plainType.getConstructor().getParameters();
                        parameters.getClass();
                        ArrayList arguments = new ArrayList(CollectionSizes.hint(parameters));
                        for (TypeParam parameter : (Iterable<TypeParam>) parameters) {
                            TypeArg argument = (TypeArg) ListOps.getOrNull(parameter.getIndex(), type.getArguments());
                            boolean isVisited = visited != null && visited.contains(parameter);
                            TypeArg typeArgument = null;
                            if (argument != null && !isVisited) {
                                TypeRef argumentType = argument.getType();
                                argumentType.getClass();
                                if (substitution.get(argumentType) != null) {
                                    typeArgument = argument;
                                }
                            }
                            if (typeArgument == null) {
                                typeArgument = new StarArg(parameter);
                            }
                            arguments.add(typeArgument);
                        }
                        replaced = TypeCopies.replaceArguments(plainType, arguments, null, 2);
                    } else {
                        replaced = plainType;
                    }
                }
                // Attributes from the unwrapped type are carried onto the replacement before
                // substituting with out variance.
                upperBoundTypes.add(substitutor.substitute(TypeAttributes.inherit(replaced, unwrapped), Projection.OUT_VARIANCE));
            } else if (declaration instanceof TypeParam) {
                Set visited = options.visited;
                // A parameter already in the visited set gets the default erasure instead of
                // recursing again, which keeps self-referencing bounds from looping.
                if (visited != null && visited.contains(declaration)) {
                    upperBoundTypes.add(defaultErasure(options));
                } else {
                    List bounds = ((TypeParam) declaration).getUpperBounds();
                    bounds.getClass();
                    upperBoundTypes.addAll(eraseUpperBounds(substitutor, bounds, options));
                }
            }
        }
        // After compaction an empty set is swapped for the shared EMPTY constant.
        BackingMap backing = upperBoundTypes.backing;
        backing.compact();
        if (backing.count > 0) {
            return upperBoundTypes;
        }
        return TypeSet.EMPTY;
    }

    /**
     * Both lookups read the same map under the holder's lock with the flag false, so a type and a
     * class key can only match entries stored under that flag.
     */
    public ValueSerializer serializerForType(ResolvedType type) {
        synchronized (this) {
            return (ValueSerializer) ((HashMap) this.first).get(new SerializerKey(type, false));
        }
    }

    public ValueSerializer serializerForClass(Class type) {
        synchronized (this) {
            return (ValueSerializer) ((HashMap) this.first).get(new SerializerKey(type, false));
        }
    }

    /**
     * Copies each map while holding its own lock and then iterates the copies, so the originals
     * can change during the loops. With all false only entries whose value is true are considered.
     */
    public void failPending(boolean all, Status status) {
        HashMap results;
        synchronized (this.first) {
            results = new HashMap((Map) this.first);
        }
        HashMap tasks;
        synchronized (this.second) {
            tasks = new HashMap((Map) this.second);
        }
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            entry.getKey().getClass();
            Errors.unexpectedResult();
            return;
        }
        for (Map.Entry entry : (Set<Map.Entry>) tasks.entrySet()) {
            if (!all && !(Boolean) entry.getValue()) {
                continue;
            }
            ((PendingTask) entry.getKey()).tryFail(new ApiException(status));
        }
    }

    @Override
    public void reply(Object obj) {
        PairedHolder holder = (PairedHolder) this.second;
        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) holder.first;
        ConfigSnapshot snapshot = (ConfigSnapshot) this.first;
        // Removes this holder's snapshot from the queue held as first of the PairedHolder in
        // second.
        queue.remove(snapshot);
        if (!queue.isEmpty()) {
            Log.e("SettingsChannel", "The queue becomes empty after removing config generation " + snapshot.generation);
        }
    }

    /**
     * second is another holder whose second is a map; completing removes the entry keyed by this
     * holder's first.
     */
    @Override
    public void onComplete(TaskResult result) {
        ((Map) ((TaggedHolder) this.second).second).remove(this.first);
    }

    /**
     * Takes second before first, the reverse of the (kind, first, second) constructor, so
     * arguments must be passed in that order.
     */
    public TaggedHolder(Object second, Object first, int kind, boolean unused) {
        this.kind = kind;
        this.second = second;
        this.first = first;
    }

    /**
     * Runs Shared.ensureReady after both slots are set; create() builds holders through this
     * constructor.
     */
    public TaggedHolder(EventBuilder builder) {
        this.kind = 24;
        this.second = new Guard();
        this.first = builder;
        Shared.ensureReady();
    }

    /**
     * Same layout as the kind 24 constructor, but with a paired holder in first and a
     * Startup.check call instead.
     */
    public TaggedHolder(PairedHolder holder) {
        this.kind = 23;
        this.second = new Guard();
        this.first = holder;
        Startup.check();
    }

    /**
     * Both slots capture this: first lazily produces the fallback for defaultErasure and second
     * memoizes the results returned by erasedUpperBound.
     */
    public TaggedHolder(ErasureConfig config) {
        this.kind = 15;
        this.first = new LazyValue(new TaggedSupplier(2, this));
        this.second = new CacheStore("Type parameter upper bound erasure results").memoize(new TaggedFunc(22, this));
    }

    /**
     * Records the constructing thread in second alongside the given value.
     */
    public TaggedHolder(Object first) {
        this.kind = 6;
        this.first = first;
        this.second = Thread.currentThread();
    }

    /**
     * On Android 13 or newer the view is prepared first; the slot is pointed at this holder last,
     * after both fields are set.
     */
    public TaggedHolder(View view, InputMethodManager inputMethodManager, ListenerSlot slot) {
        this.kind = 1;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ImeCompat.prepare(view);
        }
        this.second = view;
        this.first = inputMethodManager;
        slot.owner = this;
    }

    /**
     * second is a new pool created with the argument 10.
     */
    public TaggedHolder(TaggedBox box) {
        this.kind = 18;
        this.first = box;
        this.second = new Pool(10);
    }

    public TaggedHolder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * second stays null, so getSuggestedStreamSpecs on this holder stops at its manager check
     * unless the use case lists are empty.
     */
    public TaggedHolder(ConfigFactory factory) {
        this.kind = 8;
        this.first = factory;
        this.second = null;
    }

    /**
     * Opens the flutter/textinput channel with the shared JSON codec and routes its messages to a
     * kind 24 box around this holder; second is never assigned and stays null.
     */
    public TaggedHolder(Messenger messenger) {
        this.kind = 12;
        TaggedBox handler = new TaggedBox(24, this);
        Channel channel = new Channel(messenger, "flutter/textinput", Shared.JSON_CODEC);
        this.first = channel;
        channel.setHandler(handler);
    }

    /**
     * second starts as the NONE empty state rather than null.
     */
    public TaggedHolder(ValueSource source) {
        this.kind = 2;
        this.first = source;
        this.second = EmptyState.NONE;
    }
}
