/*
 * Checks how TransformedResult hands on a Play services result. Successes go to the result
 * listener. Failures go to its onFailure, with the status recorded and the result released. With a
 * transformer set, a failure status is mapped and passed to the chained result. A fake releasable
 * result and a recorder of callback arguments stand in for real API results, and a never-connected
 * client only fills the weak client reference. Each TransformedResult is wired by setting its
 * fields directly.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.Status;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class TransformedResultTest {

    /**
     * Records whether release was called, so the tests can tell a released failure from a kept
     * success.
     */
    static class FakeResult implements Result, Releasable {
        final Status status;
        boolean released;

        FakeResult(Status status) {
            this.status = status;
        }

        @Override
        public Status getStatus() {
            return status;
        }

        @Override
        public void release() {
            released = true;
        }
    }

    /**
     * Puts the result on success and the Status on failure into one list, so both the order and
     * the kind of each callback can be asserted.
     */
    static class Recorder extends ResultCallbacks<FakeResult> {
        final List<Object> seen = new ArrayList<>();

        @Override
        public void onSuccess(FakeResult result) {
            seen.add(result);
        }

        @Override
        public void onFailure(Status status) {
            seen.add(status);
        }
    }

    /** A client that is never connected; the results only hold it weakly. */
    static class Client extends GoogleApiClient {
        @Override public boolean hasConnectedApi(Api<?> api) { return false; }
        @Override public ConnectionResult getConnectionResult(Api<?> api) { return null; }
        @Override public void connect() { }
        @Override public ConnectionResult blockingConnect() { return null; }
        @Override public ConnectionResult blockingConnect(long timeout, TimeUnit unit) { return null; }
        @Override public void disconnect() { }
        @Override public void reconnect() { }
        @Override public PendingResult<Status> clearDefaultAccountAndReconnect() { return null; }
        @Override public void stopAutoManage(FragmentActivity activity) { }
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return false; }
        @Override public void registerConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public boolean isConnectionCallbacksRegistered(ConnectionCallbacks callbacks) { return false; }
        @Override public void unregisterConnectionCallbacks(ConnectionCallbacks callbacks) { }
        @Override public void registerConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public boolean isConnectionFailedListenerRegistered(OnConnectionFailedListener listener) { return false; }
        @Override public void unregisterConnectionFailedListener(OnConnectionFailedListener listener) { }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
    }

    /**
     * Sets the fields directly: a fresh lock, a weak reference to the client and the listener. No
     * transformer or chained result is set, so results go to the listener.
     */
    private static TransformedResult<FakeResult> transformed(GoogleApiClient client, Recorder listener) {
        TransformedResult<FakeResult> result = new TransformedResult<>();
        result.lock = new Object();
        result.apiClientRef = new WeakReference<>(client);
        result.resultListener = listener;
        return result;
    }

    @Test
    public void successGoesToListenerAndFailureIsReportedAndReleased() {
        // Kept in a local for the whole test so the weakly held client cannot be collected while
        // onResult runs.
        GoogleApiClient client = new Client();
        Recorder listener = new Recorder();
        TransformedResult<FakeResult> transformed = transformed(client, listener);

        // Status code 0 counts as success in Play services (isSuccess is true for codes of 0 or
        // less), so ok goes to onSuccess, while code 8 goes to onFailure.
        FakeResult ok = new FakeResult(new Status(0, null));
        transformed.onResult(ok);
        FakeResult failed = new FakeResult(new Status(8, "internal error"));
        transformed.onResult(failed);

        // Expected order: ok itself first, then failed's Status, which is also kept on
        // transformed. Only the failed result is released.
        assertEquals(2, listener.seen.size());
        assertSame(ok, listener.seen.get(0));
        assertSame(failed.status, listener.seen.get(1));
        assertSame(failed.status, transformed.status);
        assertTrue(failed.released);
        assertTrue(!ok.released);
    }

    @Test
    public void transformerMapsFailureOntoChainedResult() {
        GoogleApiClient client = new Client();
        Recorder chainedListener = new Recorder();
        TransformedResult<FakeResult> chained = transformed(client, chainedListener);
        TransformedResult<FakeResult> transformed = transformed(client, new Recorder());
        Status mapped = new Status(16, "mapped");
        // onSuccess passes the result through unchanged and is not reached here; onFailure
        // replaces any status with mapped, code 16.
        transformed.resultTransformer = new ResultTransformer<FakeResult, FakeResult>() {
            @Override
            public FakeResult onSuccess(FakeResult result) {
                return result;
            }

            @Override
            public Status onFailure(Status status) {
                return mapped;
            }
        };
        // With a chained result set, the mapped failure is expected to reach chainedListener;
        // transformed's own recorder is never checked.
        transformed.chainedResult = chained;

        // Code 7 is above 0, so this is a failure. onFailure maps it to mapped, and the chained
        // result both stores that Status and passes it to its listener.
        transformed.onResult(new FakeResult(new Status(7, "network")));

        assertEquals(1, chainedListener.seen.size());
        assertSame(mapped, chainedListener.seen.get(0));
        assertSame(mapped, chained.status);
    }
}
