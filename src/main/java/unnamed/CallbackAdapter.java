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

    public final int kind;
    public final Object target;
    public final Object argument;

    public CallbackAdapter(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public Object execute() {
        if (kind == 6) {
            EventSync object = (EventSync) target;
            Iterable ids = (Iterable) argument;
            EventDatabase database = (EventDatabase) object.eventDatabase;
            if (ids.iterator().hasNext()) {
                String sql = "DELETE FROM events WHERE _id in " + EventDatabase.idList(ids);
                database.getDatabase().compileStatement(sql).execute();
            }
        }
        else {
            EventSync object = (EventSync) target;
            HashMap hashMap = (HashMap) argument;
            for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                ((EventDatabase) object.metricsStore).recordDropped(((Integer) entry.getValue()).intValue(), DropReason.INVALID_PAYLOD, (String) entry.getKey());
            }
            return null;
        }
        return null;
    }

    // Decodes the base64, XOR-masked response and stores its settings in the handler.
    public void onResponse(Object object, String string) {
        TaskHandler handler = (TaskHandler) target;
        ConfigCallback listener = (ConfigCallback) argument;
        HashMap hashMap = (HashMap) handler.secondary;
        String suffix = AppUtils.asString(object);
        String key = StringDecoder.decode("") + suffix;
        byte[] decode = Base64.decode(string, 0);
        String payload = new String(decode, StandardCharsets.US_ASCII);
        StringBuilder sb = new StringBuilder();
        for (int n = 0; n < payload.length(); ++n) {
            sb.append((char) (payload.charAt(n) ^ key.charAt(n % key.length())));
        }
        string = sb.toString();
        Map map;
        try {
            if (StringChecks.hasText(string) && AppUtils.isJson(string.toString())) {
                map = (HashMap) new Gson().fromJson(string.toString(), new MapType().type);
            }
            else {
                map = new HashMap();
            }
        }
        catch (Exception e) {
            map = new HashMap();
        }
        if (map.containsKey(StringDecoder.decode(""))) {
            try {
                if (!((object = map.get(StringDecoder.decode(""))) instanceof List)) {
                    string = AppUtils.asString(object);
                    if (AppUtils.normalize(string).startsWith(StringDecoder.decode("")) && AppUtils.normalize(string).endsWith(StringDecoder.decode(""))) {
                        object = (List) new Gson().fromJson(AppUtils.asString(object), new ListType().type);
                    }
                    else {
                        object = new ArrayList();
                    }
                }
            }
            catch (Throwable tr) {
                object = new ArrayList();
            }
            if (!((List) object).isEmpty()) {
                map = (Map) ((List) object).get(0);
                hashMap.clear();
                handler.primary = AppUtils.getString(StringDecoder.decode(""), "", map);
                object = AppUtils.getString(StringDecoder.decode(""), StringDecoder.decode(""), map);
                HashMap configEntries;
                try {
                    if (object instanceof Map) {
                        configEntries = (HashMap) object;
                    }
                    else if (AppUtils.isJson(AppUtils.asString(object))) {
                        configEntries = (HashMap) new Gson().fromJson(AppUtils.asString(object), new StringMapType().type);
                    }
                    else {
                        configEntries = new HashMap();
                    }
                }
                catch (Throwable tr) {
                    configEntries = new HashMap();
                }
                HashMap normalized = new HashMap();
                ServerConfig.value = "";
                for (Map.Entry entry : (Set<Map.Entry>) configEntries.entrySet()) {
                    if (entry != null && entry.getKey() != null) {
                        if (((String) entry.getKey()).equalsIgnoreCase(StringDecoder.decode(""))) {
                            ServerConfig.value = (String) entry.getValue();
                        }
                        normalized.put(((String) entry.getKey()).toLowerCase(), (String) entry.getValue());
                    }
                }
                hashMap.putAll(normalized);
            }
        }
        AppUtils.mainHandler.post(new ServerFetchTask(handler, listener, 1));
    }

    @Override
    public void onFile(File file) {
        FileSlave slave = (FileSlave) target;
        FileSource source = (FileSource) argument;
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
        if (kind == 2)
            TransactionRunner.c((TransactionRunner) target, (Task) argument, task);
        else
            TransactionRunner.a((TransactionRunner) target, (Transaction) argument, task);
    }

    @Override
    public Object apply(Object object) {
        if (kind == 1) {
            EventData event;
            ListIterator<StoredEvent> listIterator;
            EventDatabase store = (EventDatabase) target;
            EventContext eventContext = (EventContext) argument;
            SQLiteDatabase sqLiteDatabase = (SQLiteDatabase) object;
            StoreConfig config = store.config;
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
                obj.addAll(store.loadEvents(sqLiteDatabase, new EventContext(string, extras, priority), n));
            }
            HashMap<Long, Set<MetadataEntry>> hashMap = new HashMap<Long, Set<MetadataEntry>>();
            StringBuilder stringBuilder = new StringBuilder("event_id IN (");
            for (int n = 0; n < obj.size(); ++n) {
                stringBuilder.append(((StoredEvent) obj.get(n)).id);
                if (n >= obj.size() - 1) continue;
                stringBuilder.append(',');
            }
            stringBuilder.append(')');
            object = sqLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, stringBuilder.toString(), null, null, null, null);
            try {
                Cursor cursor = (Cursor) object;
                while (cursor.moveToNext()) {
                    long l = cursor.getLong(0);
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

    @Override
    public void accept(Object object, Object object2, Object object3) {
        TriConsumerSupport.acceptBoth((TriConsumer) this.target, (TriConsumer) this.argument, object, object2, object3);
    }

    @Override
    public TriConsumer andThen(TriConsumer after) {
        return TriConsumerSupport.chain(this, after);
    }

    @Override
    public Object apply(Object object, Object object2, Object object3) {
        return TriFunctionSupport.applyThen((TriFunction) target, (java.util.function.Function) argument, object, object2, object3);
    }

    @Override
    public TriFunction andThen(java.util.function.Function after) {
        return TriFunctionSupport.chain(this, after);
    }


}
