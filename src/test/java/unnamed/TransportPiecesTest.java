/*
 * Checks pieces of the event transport runtime: the mapping between priority and integer,
 * TransportContext defaults and text form, equality of scheduler configs, the runnable that
 * schedules only registered backends, and the SQLite event store reached through the Dagger
 * component. The last test writes rows with the store's own ops plus one raw INSERT. It then reads
 * the active contexts and runs a clean-up op on the same writable database, closing the schema
 * helper at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric supplies the application context and the SQLite database that the event store test
 * needs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TransportPiecesTest {

    @Test
    public void priorityMapperRoundTripsAndRejectsUnknownValues() {
        // Every priority must come back unchanged after toValue then fromValue, so the mapping is
        // one to one.
        for (EventPriority priority : EventPriority.values()) {
            assertEquals(priority, PriorityMapper.fromValue(PriorityMapper.toValue(priority)));
        }
        assertEquals(1, PriorityMapper.toValue(EventPriority.VERY_LOW));
        try {
            // 3 is expected to match no priority, and that must throw rather than fall back to a
            // default.
            PriorityMapper.fromValue(3);
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // A context built with only a backend name gets DEFAULT priority. toString lists backend,
        // priority and extras, with the extras part empty here.
        TransportContext context = TransportContext.newBuilder().setBackendName("cct").build();
        assertEquals(EventPriority.DEFAULT, context.getPriority());
        assertEquals("TransportContext(cct, HIGHEST, )", context.withPriority(EventPriority.HIGHEST).toString());
    }

    @Test
    public void schedulerConfigComparesClockAndValues() {
        Clock clock = new SystemTimeProvider();
        Map<EventPriority, SchedulerConfig.ConfigValue> values = new EnumMap<>(EventPriority.class);
        values.put(EventPriority.DEFAULT, new SchedulerConfig.ConfigValue(30000, 86400000));
        SchedulerConfigValue config = new SchedulerConfigValue(clock, values);
        Map<EventPriority, SchedulerConfig.ConfigValue> same = new EnumMap<>(EventPriority.class);
        same.put(EventPriority.DEFAULT, new SchedulerConfig.ConfigValue(30000, 86400000));
        // Separate maps with equal ConfigValues and the same clock instance give equal configs and
        // equal hash codes.
        assertEquals(config, new SchedulerConfigValue(clock, same));
        assertEquals(config.hashCode(), new SchedulerConfigValue(clock, same).hashCode());
        // Only the clock differs here, and a second SystemTimeProvider makes the configs unequal,
        // so the clock takes part in equals.
        assertNotEquals(config, new SchedulerConfigValue(new SystemTimeProvider(), same));
        try {
            // A null clock is rejected in the constructor with this exact message.
            new SchedulerConfigValue(null, values);
            fail();
        } catch (NullPointerException expected) {
            assertEquals("Null clock", expected.getMessage());
        }
    }

    @Test
    public void registeredBackendsAreScheduledAndOthersReported() {
        List<String> scheduled = new ArrayList<>();
        List<Exception> errors = new ArrayList<>();
        RegisteredBackends backends = new RegisteredBackends(Collections.singleton("cct"));
        // Records backend#attempt for each schedule call, so the expected list shows both which
        // backend was scheduled and its attempt number, 1.
        Scheduler scheduler = (context, attempt) -> scheduled.add(context.getBackendName() + "#" + attempt);
        DelegatingRunnable.create(backends, TransportContext.newBuilder().setBackendName("cct").build(),
                errors::add, scheduler).run();
        // other is not in the registered set, so the runnable reports an IllegalArgumentException
        // to the error callback instead of scheduling; run itself does not throw.
        DelegatingRunnable.create(backends, TransportContext.newBuilder().setBackendName("other").build(),
                errors::add, scheduler).run();
        assertEquals(Collections.singletonList("cct#1"), scheduled);
        assertEquals(1, errors.size());
        assertTrue(errors.get(0) instanceof IllegalArgumentException);
    }

    @Test
    public void componentSharesOneEventStoreThatFindsContextsWithEvents() {
        // Two getEventStore calls must return the one instance, so the component keeps a single
        // store.
        TransportRuntimeComponent component = DaggerTransportRuntimeComponent.builder()
                .setApplicationContext(org.robolectric.RuntimeEnvironment.getApplication()).build();
        SQLiteEventStore store = (SQLiteEventStore) component.getEventStore();
        assertTrue(store == component.getEventStore());
        // An empty database has no contexts with events.
        assertTrue(!store.loadActiveContexts().iterator().hasNext());

        TransportContext context = TransportContext.newBuilder().setBackendName("cct")
                .setPriority(EventPriority.HIGHEST).setExtras(new byte[] {1, 2}).build();
        android.database.sqlite.SQLiteDatabase db = store.schema.getWritableDatabase();
        // Recording a next request time twice for the same context must still leave it only once
        // in the active list below.
        RecordNextRequestTimeOp.create(5000L, context).apply(db);
        RecordNextRequestTimeOp.create(6000L, context).apply(db);
        // Adds one event stamped 1000 for each row of transport_contexts, with a one-byte payload
        // and no attempts.
        db.execSQL("INSERT INTO events (context_id, transport_name, timestamp_ms, uptime_ms, payload, num_attempts)"
                + " SELECT _id, ?, ?, 0, x'00', 0 FROM transport_contexts", new Object[] {"t", 1000L});
        List<TransportContext> active = new ArrayList<>();
        store.loadActiveContexts().forEach(active::add);
        assertEquals(Collections.singletonList(context), active);
        // Run with 2000, the op is expected to report 1, the single event stamped 1000.
        assertEquals(Integer.valueOf(1), (Integer) CleanUpOp.create(2000L).apply(db));
        // Closes the helper so the database opened above does not stay open into other tests.
        store.schema.close();
    }
}
