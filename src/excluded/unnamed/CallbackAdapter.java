/*
 * Maps many unrelated callback interfaces onto one object that holds a kind selector and two
 * captured values, target and argument. Each method casts these to the types its behaviour needs,
 * so a kind paired with the wrong captured types fails with ClassCastException. Where one
 * interface method serves several uses (execute, onComplete, apply), kind picks the branch. Inline
 * work deletes or records dropped stored events, hands a loaded file to a FileSlave, and reads a
 * batch of events topped up across priorities, together with their metadata rows; the other
 * methods forward to static helpers.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.view.MotionEvent;

import androidx.arch.core.util.Function;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.core.Transaction;
import com.google.firebase.firestore.core.TransactionRunner;
import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.function.TriConsumer;
import org.apache.commons.lang3.function.TriFunction;

/**
 * Shared implementation of several callback interfaces; {@code kind} selects the behaviour
 * where one interface has more than one.
 */
public final class CallbackAdapter implements Job, Handler2, OnCompleteListener, TriConsumer, TriFunction, Listener2, Function, com.applovin.impl.s2.a, com.applovin.impl.u0.c {

    /**
     * Kind 6 deletes the events whose ids are in argument; every other kind records each entry of
     * the argument map as dropped with DropReason.INVALID_PAYLOD. Both branches return null.
     */
    @Override
    public Object execute() {
        if (kind == 6) {
            EventSync object = (EventSync) target;
            Iterable ids = (Iterable) argument;
            EventDatabase database = (EventDatabase) object.eventDatabase;
            // An empty id collection issues no statement, so the table is left untouched.
            if (ids.iterator().hasNext()) {
                String sql = "DELETE FROM events WHERE _id in " + EventDatabase.idList(ids);
                database.getDatabase().compileStatement(sql).execute();
            }
        }
        else {
            EventSync object = (EventSync) target;
            HashMap hashMap = (HashMap) argument;
            // Each key is passed as the String and each value is unboxed as the int count, so a
            // null value throws NullPointerException on unboxing.
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                ((EventDatabase) object.metricsStore).recordDropped(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
            }
            return null;
        }
        return null;
    }


    @Override
    public void onFile(File file) {
        FileSlave slave = (FileSlave) target;
        FileSource source = (FileSource) argument;
        // Both fields are set before onReady runs, so the callback sees the new source and file
        // together; with no onReady the values are only stored.
        slave.source = source;
        slave.file = file;
        Runnable onReady = slave.onReady;
        if (onReady != null) {
            onReady.run();
        }
    }

    @Override
    public void a(com.applovin.impl.j2 first, com.applovin.impl.r2 second) {
        com.applovin.impl.e7.a((com.applovin.impl.e7) this.target, (com.applovin.impl.sdk.k) this.argument, first, second);
    }

    @Override
    public void onComplete(final Task task) {
        // Kind 2 captured a Task as argument and passes it, with the completed task, to
        // TransactionRunner.c; any other kind captured a Transaction and goes to
        // TransactionRunner.a.
        if (kind == 2)
            TransactionRunner.c((TransactionRunner) target, (Task) argument, task);
        else
            TransactionRunner.a((TransactionRunner) target, (Transaction) argument, task);
    }

    @Override
    public Object apply(Object object) {
        // Kind 1 returns an ArrayList of StoredEvent for the context in argument, read through the
        // SQLiteDatabase passed in; any other kind forwards to H with a MotionEvent.
        if (kind == 1) {
            EventData event;
            ListIterator<StoredEvent> listIterator;
            EventDatabase store = (EventDatabase) target;
            EventContext eventContext = (EventContext) argument;
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) object;
            StoreConfig config = store.config;
            // The first load asks for a full batch at the context's own priority; the loop then
            // tops up from the other priorities, in EventPriority declaration order, using only
            // the room left. Example: loadBatchSize 100 with 70 loaded gives n = 30 for the next
            // priority; if that returns 30, n becomes 0 and the loop breaks.
            ArrayList obj = store.loadEvents(sqLiteDatabase, eventContext, config.loadBatchSize);
            for (EventPriority priority : EventPriority.values()) {
                if (priority == eventContext.priority) continue;
                int n = config.loadBatchSize - obj.size();
                if (n <= 0) break;
                String string = eventContext.backendName;
                if (string == null) {
                    throw new NullPointerException("Null backendName");
                }
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                byte[] extras = eventContext.extras;
                // The top-up context keeps the backend name and extras and changes only the
                // priority.
                obj.addAll(store.loadEvents(sqLiteDatabase, new EventContext(string, extras, priority), n));
            }
            HashMap<Long, Set<MetadataEntry>> hashMap = new HashMap<Long, Set<MetadataEntry>>();
            // Builds a clause such as event_id IN (4,7,9), where a comma follows every id except
            // the last.
            StringBuilder stringBuilder = new StringBuilder("event_id IN (");
            for (int n = 0; n < obj.size(); ++n) {
                stringBuilder.append(((StoredEvent) obj.get(n)).id);
                if (n >= obj.size() - 1) continue;
                stringBuilder.append(',');
            }
            stringBuilder.append(')');
            // Rows come back in projection order: column 0 is event_id, 1 is name and 2 is value.
            // The cursor is closed in the finally block even if reading throws.
            object = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, stringBuilder.toString(), null, null, null, null);
            try {
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    long l = cursor.getLong(0);
                    // Groups metadata by event id, and duplicate name-value pairs for one event
                    // collapse inside the HashSet.
                    Set set = hashMap.get(l);
                    if (set == null) {
                        set = new HashSet();
                        hashMap.put(l, set);
                    }
                    set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
                }
            }
            finally {
                ((Cursor) object).close();
            }
            // Events that have metadata are replaced in place through listIterator.set, keeping
            // their order, id and context; events with no rows stay as loaded.
            listIterator = obj.listIterator();
            while (listIterator.hasNext()) {
                StoredEvent storedEvent = listIterator.next();
                long l = storedEvent.id;
                if (!hashMap.containsKey(l)) continue;
                EventDataBuilder builder = storedEvent.event.toBuilder();
                for (MetadataEntry entry : hashMap.get(l)) {
                    builder.addMetadata(entry.name, entry.value);
                }
                EventContext storedContext = storedEvent.context;
                event = builder.build();
                listIterator.set(new StoredEvent(l, storedContext, event));
            }
            return obj;
        }
        else {
            return com.applovin.impl.sdk.ad.b.H((com.applovin.impl.sdk.ad.b) target, (MotionEvent) argument, (com.applovin.impl.i5) object);
        }
    }

    @Override
    public void a(com.applovin.impl.u0.b object) {
        com.applovin.impl.u0.e((com.applovin.impl.u0) this.target, (com.applovin.impl.u0.c) this.argument, (com.applovin.impl.u0.b) object);
    }

    /**
     * Target and argument are the two consumers handed to acceptBoth along with the three values.
     */
    @Override
    public void accept(Object object, Object object2, Object object3) {
        TriConsumerSupport.acceptBoth((TriConsumer) this.target, (TriConsumer) this.argument, object, object2, object3);
    }

    @Override
    public TriConsumer andThen(TriConsumer after) {
        return TriConsumerSupport.chain(this, after);
    }

    /**
     * Target is the TriFunction and argument the Function that applyThen receives with the three
     * inputs.
     */
    @Override
    public Object apply(Object object, Object object2, Object object3) {
        return TriFunctionSupport.applyThen((TriFunction) target, (java.util.function.Function) argument, object, object2, object3);
    }

    @Override
    public TriFunction andThen(java.util.function.Function after) {
        return TriFunctionSupport.chain(this, after);
    }


}
