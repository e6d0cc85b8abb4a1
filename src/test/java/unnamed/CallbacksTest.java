/*
 * Robolectric tests of TaggedHolder callbacks by kind: kind 9 registers or closes surface outputs,
 * kind 10 completes a Completer, kind 0 reports SurfaceResults, kind 20 fails pending tasks, and
 * kind 0 with a snapshot handles replies. Logs are read from ShadowLog by tag.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class CallbacksTest {
    @Test
    public void outputsRegisterOrCloseAndFailuresLog() {
        OutputRegistry registry = new OutputRegistry();
        TaggedHolder video = new TaggedHolder(9, new OutputSpec(2), new PairedHolder(registry, null));
        int[] closed = {0};
        SurfaceOutput live = () -> closed[0]++;
        video.onSuccess(live);
        assertEquals(List.of(live), registry.outputs);
        registry.release();
        assertEquals(1, closed[0]);
        // After release, a new output is closed at once instead of being registered.
        video.onSuccess(live);
        assertEquals(2, closed[0]);
        assertEquals(1, registry.outputs.size());

        // A cancellation logs at DEBUG; any other failure logs at ERROR with the throwable and the
        // target names, where 5 gives preview and image capture.
        video.onFailure(new CancellationException());
        Exception boom = new Exception();
        // This holder's second is null, so the failure path must work without it.
        new TaggedHolder(9, new OutputSpec(5), null).onFailure(boom);
        List<LogItem> logs = getLogsForTag("SurfaceProcessorNode");
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals(Log.ERROR, logs.get(1).type);
        assertSame(boom, logs.get(1).throwable);
        assertTrue(logs.get(1).msg.endsWith("preview and image capture"));
    }

    @Test
    public void completerCompletesOrCancelsOnce() throws Exception {
        CompleterFuture done = new CompleterFuture();
        TaggedHolder holder = new TaggedHolder(10, new Completer(done), done);
        // The success value is dropped, and the future completes with null.
        holder.onSuccess(1);
        assertTrue(done.isDone() && done.get() == null);
        // A second completion throws IllegalStateException.
        assertThrows(IllegalStateException.class, () -> holder.onSuccess(null));

        CompleterFuture cancelled = new CompleterFuture();
        new TaggedHolder(10, new Completer(cancelled), cancelled).onFailure(new RequestCancelledException());
        assertTrue(cancelled.isCancelled());

        CompleterFuture failed = new CompleterFuture();
        // A failure other than RequestCancelledException completes the future with null rather
        // than failing it.
        new TaggedHolder(10, new Completer(failed), failed).onFailure(new RuntimeException());
        assertNull(failed.get());
    }

    @Test
    public void consumerGetsCodesElseThrows() {
        Surface surface = new Surface(new SurfaceTexture(0));
        List<SurfaceResult> got = new ArrayList<>();
        TaggedHolder holder = new TaggedHolder(0, (ResultConsumer) got::add, surface);
        // Success gives code 0 and RequestCancelledException gives code 1, both carrying the
        // holder's surface; any other failure throws, with the cause's message at the end.
        holder.onSuccess(null);
        holder.onFailure(new RequestCancelledException());
        assertEquals(0, got.get(0).code);
        assertEquals(1, got.get(1).code);
        assertSame(surface, got.get(1).surface);
        Exception e = new RuntimeException("disk gone");
        assertTrue(assertThrows(IllegalStateException.class, () -> holder.onFailure(e)).getMessage().endsWith("disk gone"));
    }

    @Test
    public void failPendingFailsFlaggedThenAll() {
        TaggedHolder holder = new TaggedHolder(20);
        // The holder's second map holds each pending task together with its flag.
        Map tasks = (Map) holder.second;
        PendingTask flagged = new PendingTask();
        PendingTask other = new PendingTask();
        List<TaskResult> results = new ArrayList<>();
        for (PendingTask t : new PendingTask[] {flagged, other}) {
            tasks.put(t, t == flagged);
            // The kind-0 listener removes its task from the map once the task completes.
            t.addListener(new TaggedHolder(0, t, holder));
            t.addListener(results::add);
        }
        Status status = new Status(8);
        // With false, only flagged tasks fail, each with an ApiException carrying the status.
        holder.failPending(false, status);
        assertEquals(1, results.size());
        assertSame(status, ((ApiException) results.get(0).failure).getStatus());
        assertEquals(Map.of(other, false), Map.copyOf(tasks));
        // Flagged is already done, so tryFail returns false for it, and its listener never runs
        // again to remove it.
        tasks.put(flagged, true);
        // True fails every remaining task, so other completes and leaves the map.
        holder.failPending(true, status);
        assertEquals(2, results.size());
        assertEquals(Map.of(flagged, true), Map.copyOf(tasks));

        ((Map) holder.first).put(holder, true);
        // An entry in the holder's first map makes failPending throw.
        assertThrows(IllegalStateException.class, () -> holder.failPending(false, status));
    }

    @Test
    public void replyLogsWhileOthersRemain() {
        ConfigSnapshot a = new ConfigSnapshot(7);
        ConfigSnapshot b = new ConfigSnapshot(8);
        ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue(List.of(a, b));
        PairedHolder sent = new PairedHolder(queue, null);
        // Each reply removes its snapshot from the queue and logs an error naming the id while
        // other snapshots remain; the last reply logs nothing.
        new TaggedHolder(0, a, sent).reply(null);
        assertEquals(List.of(b), new ArrayList(queue));
        List<LogItem> logs = getLogsForTag("SettingsChannel");
        assertEquals(Log.ERROR, logs.get(0).type);
        assertTrue(logs.get(0).msg.endsWith(" 7"));
        new TaggedHolder(0, b, sent).reply(null);
        assertTrue(queue.isEmpty());
        assertEquals(1, getLogsForTag("SettingsChannel").size());
    }
}
