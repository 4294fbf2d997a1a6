/*
 * Checks several small helpers on their own, each test building its inputs by hand and asserting
 * exact outputs. The KMS test adds clients to a shared static registry and always empties it in a
 * finally block, since later lookups would otherwise see them. It then checks that a
 * suppressed-exception list is made only on request. The other tests parse JSON into plain Java
 * values, delete a crash report directory, log a capped prefix of a written body, read config
 * values through a supplier, rethrow checked errors, and compute RecyclerView scrollbar sizes from
 * a real 100-pixel layout.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.util.JsonReader;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Runs on Robolectric with a bare Application because JsonReader, View and RecyclerView are
 * Android classes that need its runtime on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmallPiecesTest {

    @Test
    public void kmsRegistryPicksTheFirstClientThatSupportsTheUri() throws Exception {
        KmsClient aws = uri -> uri.startsWith("aws-kms://");
        KmsClient any = uri -> true;
        KmsClientRegistry.registry.add(aws);
        try {
            // Only aws is registered, and its prefix matches.
            assertSame(aws, KmsClientRegistry.getClient("aws-kms://key"));
            try {
                KmsClientRegistry.getClient("gcp-kms://key");
                fail();
            } catch (GeneralSecurityException e) {
                assertEquals("No KMS client does support: gcp-kms://key", e.getMessage());
            }
            KmsClientRegistry.registry.add(any);
            // aws comes first but rejects this URI, so the lookup goes on to any, the first client
            // that accepts it.
            assertSame(any, KmsClientRegistry.getClient("gcp-kms://key"));
        } finally {
            // The registry is a static list shared by every test in the JVM, so it is emptied even
            // when an assertion fails.
            KmsClientRegistry.registry.clear();
        }
        // With false, an exception that has no list yet gives null. With true a list is made and
        // kept, so the later false lookup on the same exception sees its one element.
        assertNull(new SuppressedExceptionCache().getSuppressed(new RuntimeException(), false));
        SuppressedExceptionCache cache = new SuppressedExceptionCache();
        RuntimeException thrown = new RuntimeException();
        cache.getSuppressed(thrown, true).add(new IllegalStateException());
        assertEquals(1, cache.getSuppressed(thrown, false).size());
    }

    @Test
    public void crashReportsParseJsonAndRemoveTheirDirectory() throws Exception {
        // Numbers come back by form: the integer 1 as Long 1L and 2.5 as Double. A JSON null stays
        // a null element and the object becomes a Map.
        Object value = ReaderParser.getInstance().parse(new JsonReader(new StringReader("{\"a\":[1,2.5,\"x\",null,true]}")));
        assertEquals(Arrays.asList(1L, 2.5, "x", null, true), ((Map<?, ?>) value).get("a"));

        // nanoTime in the name keeps each run's directory apart from any earlier ones left in the
        // temp folder.
        File dir = new File(System.getProperty("java.io.tmpdir"), "native-report-" + System.nanoTime());
        assertTrue(dir.mkdirs());
        assertTrue(new File(dir, "minidump").createNewFile());
        NativeCrashReport report = new NativeCrashReport(dir);
        assertEquals(CrashReport.Type.NATIVE, report.getType());
        // The one child is the minidump file made above.
        assertEquals(1, report.getChildFiles().length);
        // remove deletes the directory together with its file; the second call, on a directory
        // that is gone, must finish without throwing.
        report.remove();
        assertTrue(!dir.exists());
        report.remove();
    }

    @Test
    public void streamWriterLogsWhatItWritesAndCollectionsConvert() throws IOException {
        Logger logger = Logger.getLogger("SmallPiecesTest");
        // A named logger inherits INFO by default, which would drop the CONFIG records the writer
        // logs below.
        logger.setLevel(Level.ALL);
        List<String> logged = new ArrayList<>();
        logger.addHandler(new Handler() {
            public void publish(LogRecord record) { logged.add(record.getMessage()); }
            public void flush() { }
            public void close() { }
        });
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StreamWriter body = stream -> stream.write("hello world".getBytes(StandardCharsets.UTF_8));
        // The limit of 5 caps only the log. "hello world" is 11 bytes, so the record holds the
        // first 5, "hello", then " ... (11 bytes in all)", while out still gets all 11 bytes.
        new LoggingStreamWriter(body, logger, Level.CONFIG, 5).writeTo(out);
        assertEquals("hello world", out.toString("UTF-8"));
        assertEquals(Arrays.asList("hello ... (11 bytes in all)"), logged);

        // Built from String[].class, so collect gives a real String[] rather than an Object[] and
        // the cast below holds.
        TypedCollection collection = new TypedCollection(String[].class);
        collection.items.add("a");
        collection.items.add("b");
        assertArrayEquals(new String[] {"a", "b"}, (String[]) collection.collect());
    }

    @Test
    public void configSupplierReadsAfreshAndErrorHandlerRethrows() {
        Map<String, Object> values = new HashMap<>();
        // The map is read through the lambda on every get, not once: null before k is put, v
        // after.
        StringConfigSupplier supplier = new StringConfigSupplier(new ConfigKeySpec("k"), () -> values);
        assertNull(supplier.get());
        values.put("k", "v");
        assertEquals("v", supplier.get());
        IOException checked = new IOException("io");
        try {
            // The IOException must come out as the same instance, not wrapped in an unchecked
            // exception.
            ThrowOnErrorHandler.getInstance().apply(checked);
            fail();
        } catch (Exception e) {
            assertSame(checked, e);
        }
    }

    @Test
    public void scrollbarExtentIsTheShownPartAndRangeTheWholeList() {
        // A 100 by 100 list of rows 10 pixels tall, so rows 0 to 9 are laid out and 90 more are
        // off screen.
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        LinearLayoutManager layout = new LinearLayoutManager(list.getContext());
        list.setLayoutManager(layout);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View row = new View(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 10));
                return new RecyclerView.ViewHolder(row) { };
            }
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) { }
            public int getItemCount() { return 100; }
        });
        list.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 100, 100);
        // A new State reports no items, so getItemCount is overridden to give the calculator the
        // adapter's 100.
        RecyclerView.State state = new RecyclerView.State() {
            public int getItemCount() { return 100; }
        };
        OrientationHelper helper = OrientationHelper.createVerticalHelper(layout);
        // Rows 0 and 9, the two ends of the shown part.
        View first = layout.getChildAt(0);
        View last = layout.getChildAt(layout.getChildCount() - 1);
        // With true, sizes are in pixels. Extent runs from the first top to the last bottom, 10
        // rows times 10 = 100, and range scales that to all items, 100 / 10 shown × 100 = 1000.
        // With false, extent counts the shown rows, 10, and range is the item count, 100.
        assertEquals(100, ScrollDistanceCalculator.computeScrollExtent(state, helper, first, last, layout, true));
        assertEquals(1000, ScrollDistanceCalculator.computeScrollRange(state, helper, first, last, layout, true));
        assertEquals(10, ScrollDistanceCalculator.computeScrollExtent(state, helper, first, last, layout, false));
        assertEquals(100, ScrollDistanceCalculator.computeScrollRange(state, helper, first, last, layout, false));
    }
}
