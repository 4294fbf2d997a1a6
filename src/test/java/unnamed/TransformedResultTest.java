package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TransformedResultTest {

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

    private static TransformedResult<FakeResult> transformed(ClientEvents client, Recorder listener) {
        TransformedResult<FakeResult> result = new TransformedResult<>();
        result.lock = new Object();
        result.apiClientRef = new WeakReference<>(client);
        result.resultListener = listener;
        return result;
    }

    @Test
    public void successGoesToListenerAndFailureIsReportedAndReleased() {
        ClientEvents client = new ClientEvents();
        Recorder listener = new Recorder();
        TransformedResult<FakeResult> transformed = transformed(client, listener);

        FakeResult ok = new FakeResult(new Status(0, null));
        transformed.onResult(ok);
        FakeResult failed = new FakeResult(new Status(8, "internal error"));
        transformed.onResult(failed);

        assertEquals(2, listener.seen.size());
        assertSame(ok, listener.seen.get(0));
        assertSame(failed.status, listener.seen.get(1));
        assertSame(failed.status, transformed.status);
        assertTrue(failed.released);
        assertTrue(!ok.released);
    }

    @Test
    public void transformerMapsFailureOntoChainedResult() {
        ClientEvents client = new ClientEvents();
        Recorder chainedListener = new Recorder();
        TransformedResult<FakeResult> chained = transformed(client, chainedListener);
        TransformedResult<FakeResult> transformed = transformed(client, new Recorder());
        Status mapped = new Status(16, "mapped");
        transformed.resultCallback = new ResultTransformer<FakeResult, FakeResult>() {
            @Override
            public FakeResult onSuccess(FakeResult result) {
                return result;
            }

            @Override
            public Status onFailure(Status status) {
                return mapped;
            }
        };
        transformed.chainedResult = chained;

        transformed.onResult(new FakeResult(new Status(7, "network")));

        assertEquals(1, chainedListener.seen.size());
        assertSame(mapped, chainedListener.seen.get(0));
        assertSame(mapped, chained.status);
    }
}
