/*
 * Gathers unrelated helpers behind several strategy interfaces. Static methods send mapped click
 * and suggested events through the com.facebook SDK classes, feature-gated by SafeExecutor, and
 * attach a click-tracking listener to a view once per hash code. Instance methods supply small
 * factories and codecs: an InputStream codec, an insertion-ordered map, a one-thread timer
 * executor, and parsing of one- or two-digit ASCII status codes into CallStatus entries. Two
 * decoders turn byte arrays or ByteBuffers into Strings, and a resumable validator checks UTF-8
 * across chunk boundaries by carrying its progress in an int state.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.zzftt;
import com.google.android.gms.internal.ads.zzhbt;
import com.google.android.gms.stats.zzd;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

public final class MiscHelper implements RegistryProvider, ByteStreamConverter, MapFactory, ExecutorResource,
        StatusCodeMarshaller, FieldSizeVisitor, WriterSizing, zzd, zzftt {


    /**
     * Returns true whenever the id has a mapping, even when nothing is dispatched; a disabled
     * store or a lookup error leaves mapped null and yields false.
     */
    public static final boolean sendEventIfMapped(String id, String text) {
        HashSet segments = EventRegistry.attachedViewIds;

        EventMappingStore remap = EventMappingStore.INSTANCE;

        String mapped = null;
        if (!SafeExecutor.isDisabled(EventMappingStore.class)) {
            try {
                LinkedHashMap map3 = EventMappingStore.mappedEvents;
                if (map3.containsKey(id)) {
                    mapped = (String) map3.get(id);
                }
            } catch (Throwable error) {
                SafeExecutor.handleError(EventMappingStore.class, error);
            }
        }

        if (mapped == null) {
            return false;
        }

        // A mapping of "other" counts as handled but schedules no task.
        if (!mapped.equals("other")) {
            TaskRunnable2 task = new TaskRunnable2(29, mapped, text);
            try {
                // An exception from getting the executor or submitting the task is swallowed, and
                // the method still returns true.
                com.facebook.q.c().execute(task);
            } catch (Exception err) {}
        }

        return true;
    }

    /**
     * Ids in loggedEvents are logged locally with suggested-event flags; only ids missing from
     * that set are checked against reportedEvents and posted as a request; ids in neither set do
     * nothing.
     */
    public static void logSuggestedEvent(String id, String text, float[] values) {
        SuggestedEventsRegistry suggested = SuggestedEventsRegistry.INSTANCE;

        boolean runtime = false;
        if (!SafeExecutor.isDisabled(SuggestedEventsRegistry.class)) {
            try {
                // Any throwable from the check or the lookup goes to handleError and leaves
                // runtime false, so control falls through to the reportedEvents lookup.
                NullChecks.checkParameter(id, "event");
                runtime = SuggestedEventsRegistry.loggedEvents.contains(id);
            } catch (Throwable error) {
                SafeExecutor.handleError(SuggestedEventsRegistry.class, error);
            }
        }

        // Every branch returns here, so one id is never both logged locally and posted.
        if (runtime) {
            Context ctx = com.facebook.q.a();
            com.facebook.appevents.l sdk = new com.facebook.appevents.l(ctx, (String) null);
            if (!SafeExecutor.isDisabled(sdk)) {
                try {
                    Bundle params = new Bundle();
                    params.putString("_is_suggested_event", "1");
                    params.putString("_button_text", text);
                    sdk.d(params, id);
                    return;
                } catch (Throwable error) {
                    SafeExecutor.handleError(sdk, error);
                    return;
                }
            }
            return;
        }
        boolean implicit = false;
        if (!SafeExecutor.isDisabled(SuggestedEventsRegistry.class)) {
            try {
                NullChecks.checkParameter(id, "event");
                implicit = SuggestedEventsRegistry.reportedEvents.contains(id);
            } catch (Throwable error) {
                SafeExecutor.handleError(SuggestedEventsRegistry.class, error);
            }
        }

        if (implicit) {
            Bundle params = new Bundle();
            try {
                params.putString("event_name", id);
                JSONObject data = new JSONObject();
                StringBuilder stream = new StringBuilder();
                int index = 0;
                // Each value is followed by a comma, so {0.5f, 2.0f} gives "0.5,2.0," with a
                // trailing comma.
                while (index < values.length) {
                    float value = values[index];
                    stream.append(value);
                    stream.append(",");
                    index++;
                }
                data.put("dense", stream.toString());
                data.put("button_text", text);
                params.putString("metadata", data.toString());

                String graph = com.facebook.y.j;
                Object[] args = new Object[1];
                args[0] = com.facebook.q.b();
                // The path is the value of com.facebook.q.b() followed by "/suggested_events".
                String path = String.format(Locale.US, "%s/suggested_events", Arrays.copyOf(args, 1));

                com.facebook.y request = com.facebook.b.y(null, path, null, null);
                // Parameters are assigned to the request's d field before c() is called, so the
                // request carries them.
                request.d = params;
                request.c();
            } catch (JSONException cause) {}
        }
    }

    /**
     * Matches fromBytes, which always produces an InputStream.
     */
    @Override
    public Class streamType() {
        return InputStream.class;
    }

    @Override
    public void shutdownExecutor(Object executor) {
        // A non-ScheduledExecutorService argument throws ClassCastException; after shutdown the
        // pool accepts no new tasks.
        ScheduledExecutorService pool = (ScheduledExecutorService) executor;
        pool.shutdown();
    }

    @Override
    public byte[] toBytes(Object key) {
        CallStatus status = (CallStatus) key;
        // Returns the code's own asciiBytes array rather than a copy, so callers must not modify
        // it.
        return status.code.asciiBytes;
    }

    @Override
    public Object fromBytes(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    @Override
    public boolean isSupported(Object obj) {
        // The cast and the getClass call make a null or wrongly typed argument throw; any real
        // SizedWriter is accepted.
        SizedWriter writer = (SizedWriter) obj;
        writer.getClass();
        return true;
    }

    @Override
    public Registry getEmptyRegistry(RegistryKey key) {
        // The key is ignored; every caller gets the same shared instance.
        return EmptyRegistry.INSTANCE;
    }

    @Override
    public int computeSize(InputReader reader, int tag, Object value, int offset) {
        // Only null passes this cast, since Void has no instances; tag and offset are unused and
        // the size is whatever int the reader yields next.
        Void unused = (Void) value;
        return reader.readInt();
    }

    @Override
    public Object newMap() {
        // LinkedHashMap keeps entries in insertion order.
        return new LinkedHashMap<>();
    }

    @Override
    public int getSize(Object obj) {
        SizedWriter writer = (SizedWriter) obj;
        writer.getClass();
        // The size is fixed at 5 for every writer that passes the type check.
        return 5;
    }

    @Override
    public Object parseStatusCode(byte[] bytes) {
        int size = bytes.length;
        int index = 0;
        // Fast path: the single ASCII byte '0' (48) maps straight to OK without a list lookup.
        if (size == 1 && bytes[0] == 48) {
            return CallStatus.OK;
        }
        size = bytes.length;
        parse: {
            int tens;
            // Only one or two bytes are parsed; longer or empty inputs skip to the unknown-code
            // result.
            if (size != 1) {
                if (size != 2) {
                    break parse;
                }
                byte first = bytes[0];
                if (first < 48 || first > 57) {
                    break parse;
                }
                // Two-byte codes take their tens digit from the first byte; for "14" this gives
                // tens 10 and moves index to the second byte.
                tens = (first - 48) * 10;
                index = 1;
            } else {
                tens = 0;
            }
            byte digit = bytes[index];
            if (digit >= 48 && digit <= 57) {
                // Continuing "14": digit '4' gives 4 + 10 = 14, which returns STATUS_LIST.get(14)
                // only if the list has more than 14 entries.
                int result = digit - 48 + tens;
                List statuses = CallStatus.STATUS_LIST;
                if (result < statuses.size()) {
                    return (CallStatus) statuses.get(result);
                }
            }
        }
        // Non-digit, too long or out-of-range input, such as "7a", becomes UNKNOWN with the
        // description "Unknown code 7a".
        String message = new String(bytes, Encodings.DEFAULT_CHARSET);
        String text = "Unknown code ".concat(message);
        return CallStatus.UNKNOWN.withDescription(text);
    }

    @Override
    public Object newTimerExecutor() {
        // A single timer thread serves all scheduled work; the factory names threads from the
        // "grpc-timer-%d" pattern.
        int core = 1;
        ScheduledExecutorService base = Executors.newScheduledThreadPool(core, ThreadFactories.named("grpc-timer-%d"));
        try {
            // When the executor supports removal on cancel, it is switched on reflectively so
            // cancelled timers leave the queue at once; a missing method is ignored.
            Method setter = base.getClass().getMethod("setRemoveOnCancelPolicy", Boolean.TYPE);
            Object[] args = new Object[1];
            Boolean flag = Boolean.TRUE;
            args[0] = flag;
            setter.invoke(base, args);
        } catch (NoSuchMethodException exc) {
        } catch (RuntimeException exc) {
            // Runtime exceptions pass through unchanged; checked reflection exceptions are wrapped
            // in RuntimeException.
            throw exc;
        } catch (Exception exc) {
            throw new RuntimeException(exc);
        }
        // The wrapper hides configuration methods, so callers cannot cast back and change the
        // pool.
        return Executors.unconfigurableScheduledExecutorService(base);
    }

    // Returns 0 when the bytes end on a complete sequence, -1 when malformed, otherwise the pending partial state.
    public static int partialIsValidUtf8(int state, byte[] bytes, int index, int end) {
        // A nonzero state resumes an unfinished sequence: its low byte is the pending lead byte,
        // and its higher bytes hold any continuation bytes already seen in packed form; ~(state >>
        // 8) truncated to a byte is zero when none was seen.
        if (state != 0) {
            // With no new bytes the pending state is returned unchanged.
            if (index >= end) {
                return state;
            }
            byte flags = (byte) state;
            int next;
            // Leads below -32 (0xE0) start two-byte sequences; leads below -62 (0xC2) are overlong
            // or stray continuation bytes and are rejected.
            if (flags < -32) {
                if (flags < -62) {
                    return -1;
                }
                next = index + 1;
                // Continuation bytes must be at most -65 (0xBF) as signed bytes, meaning in the
                // 0x80..0xBF range.
                if (bytes[index] > -65) {
                    return -1;
                }
            } else {
                int parity = ~(state >> 8);
                if (flags < -16) {
                    byte tail1 = (byte) parity;
                    if (tail1 == 0) {
                        int cp1 = index + 1;
                        tail1 = bytes[index];
                        if (cp1 >= end) {
                            // Input ended again after one continuation byte, so the lead and that
                            // byte are repacked as the new state.
                            return Utf8Support.stateForTwoBytes(flags, tail1);
                        }
                        index = cp1;
                    }
                    // After lead E0 the second byte must be at least A0 to forbid overlong forms;
                    // after ED it must be below A0 to forbid surrogates.
                    if (tail1 > -65 || flags == -32 && tail1 < -96 || flags == -19 && tail1 >= -96) {
                        return -1;
                    }
                    next = index + 1;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                } else {
                    int tail2 = (byte) parity;
                    int head;
                    if (tail2 == 0) {
                        int cp4 = index + 1;
                        tail2 = bytes[index];
                        if (cp4 >= end) {
                            return Utf8Support.stateForTwoBytes(flags, tail2);
                        }
                        index = cp4;
                        head = 0;
                    } else {
                        head = state >> 16;
                    }
                    if (head == 0) {
                        int cp5 = index + 1;
                        byte tail3 = bytes[index];
                        if (cp5 >= end) {
                            MiscHelper reader = Utf8Support.validator;
                            // Three of four bytes are seen: they are repacked only if the lead is
                            // at most F4 (-12) and both continuations are in range, otherwise the
                            // input is malformed.
                            if (flags <= -12 && tail2 <= -65 && tail3 <= -65) {
                                return tail2 << 8 ^ flags ^ tail3 << 16;
                            }
                            return -1;
                        }
                        index = cp5;
                        head = tail3;
                    }
                    if (tail2 > -65) {
                        return -1;
                    }
                    tail2 += 112;
                    // Adding 112 to the second byte and combining it with the lead's low bits
                    // rejects four-byte sequences outside U+10000..U+10FFFF.
                    if (tail2 + (flags << 28) >> 30 != 0 || head > -65) {
                        return -1;
                    }
                    next = index + 1;
                    if (bytes[index] > -65) {
                        return -1;
                    }
                }
            }
            index = next;
        }
        // ASCII bytes are non-negative, so this scan skips plain text quickly.
        while (index < end) {
            byte b = bytes[index];
            if (b < 0) {
                break;
            }
            index++;
        }
        if (index >= end) {
            return 0;
        }
        while (index < end) {
            int cp = index + 1;
            byte a = bytes[index];
            if (a < 0) {
                if (a < -32) {
                    // A two-byte lead as the last byte returns the lead itself as the state, e.g.
                    // C3 alone returns -61; C3 A9 passes both checks and returns 0.
                    if (cp >= end) {
                        return a;
                    }
                    if (a < -62) {
                        return -1;
                    }
                    index += 2;
                    if (bytes[cp] > -65) {
                        return -1;
                    }
                } else if (a < -16) {
                    // Fewer than three bytes remain for a three-byte sequence, so the leftover
                    // bytes are packed into a state for the next call.
                    if (cp >= end - 1) {
                        return Utf8Support.stateForRemaining(bytes, cp, end);
                    }
                    int cp8 = index + 2;
                    byte low = bytes[cp];
                    if (low > -65 || a == -32 && low < -96 || a == -19 && low >= -96) {
                        return -1;
                    }
                    index += 3;
                    if (bytes[cp8] > -65) {
                        return -1;
                    }
                } else {
                    // Fewer than four bytes remain for a four-byte sequence, so the leftover bytes
                    // become the state.
                    if (cp >= end - 2) {
                        return Utf8Support.stateForRemaining(bytes, cp, end);
                    }
                    int cp10 = index + 2;
                    int low = bytes[cp];
                    if (low > -65) {
                        return -1;
                    }
                    low += 112;
                    if (low + (a << 28) >> 30 != 0) {
                        return -1;
                    }
                    int cp11 = index + 3;
                    if (bytes[cp10] > -65) {
                        return -1;
                    }
                    index += 4;
                    if (bytes[cp11] > -65) {
                        return -1;
                    }
                }
            } else {
                index = cp;
            }
        }
        return 0;
    }

    public static String decodeUtf8(byte[] buf, int off, int len) throws zzhbt {
        int count1 = buf.length;
        int count2 = off | len;
        // ORing the three values is negative if any is negative, so one test rejects a negative
        // off or len and any range past the end, e.g. length 10, off 8, len 4 gives -2 and throws.
        if ((count1 - off - len | count2) < 0) {
            String text = String.format("buffer length=%d, index=%d, size=%d", Integer.valueOf(count1),
                    Integer.valueOf(off), Integer.valueOf(len));
            throw new ArrayIndexOutOfBoundsException(text);
        }
        int off1 = off + len;
        // len chars always suffice: each byte yields at most one char, and four bytes yield a
        // surrogate pair of two.
        char[] bucket = new char[len];
        int pos = 0;
        // Leading ASCII is copied byte-for-byte until the first negative byte.
        while (off < off1) {
            byte head = buf[off];
            if (head < 0) {
                break;
            }
            off++;
            bucket[pos] = (char) head;
            pos++;
        }
        while (off < off1) {
            int next = off + 1;
            byte mark = buf[off];
            if (mark >= 0) {
                bucket[pos] = (char) mark;
                pos++;
                off = next;
                // After one ASCII byte, the rest of the ASCII run is copied in this tight loop
                // before multi-byte handling resumes.
                while (off < off1) {
                    byte value = buf[off];
                    if (value < 0) {
                        break;
                    }
                    off++;
                    bucket[pos] = (char) value;
                    pos++;
                }
                continue;
            }
            int nextPos;
            if (mark < -32) {
                // A lead byte whose sequence would run past off + len throws rather than reading
                // beyond the requested range.
                if (next >= off1) {
                    throw new zzhbt("Protocol message had invalid UTF-8.");
                }
                nextPos = pos + 1;
                off += 2;
                Utf8Decoding.handleTwoBytes(mark, buf[next], bucket, pos);
            } else {
                if (mark >= -16) {
                    if (next >= off1 - 2) {
                        throw new zzhbt("Protocol message had invalid UTF-8.");
                    }
                    byte second = buf[next];
                    int fourthIndex = off + 3;
                    byte third = buf[off + 2];
                    off += 4;
                    Utf8Decoding.handleFourBytes(mark, second, third, buf[fourthIndex], bucket, pos);
                    // Four-byte sequences are written as two chars, so pos advances by two here
                    // instead of via nextPos.
                    pos += 2;
                    continue;
                }
                if (next >= off1 - 1) {
                    throw new zzhbt("Protocol message had invalid UTF-8.");
                }
                nextPos = pos + 1;
                int thirdIndex = off + 2;
                byte second = buf[next];
                off += 3;
                Utf8Decoding.handleThreeBytes(mark, second, buf[thirdIndex], bucket, pos);
            }
            pos = nextPos;
        }
        // Only the pos chars actually written form the string; the rest of bucket is left unused.
        String decoded = new String(bucket, 0, pos);
        return decoded;
    }

    /**
     * Uses the same algorithm as decodeUtf8, but reads with absolute get calls, so the buffer's
     * position is not changed.
     */
    public static final String decodeUtf8Buffer(ByteBuffer buffer, int offset, int size) throws zzhbt {
        int limit = buffer.limit();
        int size1 = offset | size;
        if ((limit - offset - size | size1) < 0) {
            String message = String.format("buffer limit=%d, index=%d, limit=%d", Integer.valueOf(buffer.limit()),
                    Integer.valueOf(offset), Integer.valueOf(size));
            throw new ArrayIndexOutOfBoundsException(message);
        }
        int end = offset + size;
        // size chars always suffice, since no byte produces more than one char.
        char[] units = new char[size];
        int count = 0;

        while (offset < end) {
            byte value = buffer.get(offset);
            if (value < 0) {
                break;
            }
            offset++;
            units[count] = (char) value;
            count++;
        }
        while (offset < end) {
            int mark = offset + 1;
            byte value = buffer.get(offset);
            if (value >= 0) {
                units[count] = (char) value;
                count++;
                offset = mark;
                while (offset < end) {
                    byte following = buffer.get(offset);
                    if (following < 0) {
                        break;
                    }
                    offset++;
                    units[count] = (char) following;
                    count++;
                }
                continue;
            }
            int nextCount;
            if (value < -32) {
                if (mark >= end) {
                    throw new zzhbt("Protocol message had invalid UTF-8.");
                }
                nextCount = count + 1;
                offset += 2;
                Utf8Decoding.handleTwoBytes(value, buffer.get(mark), units, count);
            } else {
                if (value >= -16) {
                    if (mark >= end - 2) {
                        throw new zzhbt("Protocol message had invalid UTF-8.");
                    }
                    byte second = buffer.get(mark);
                    int fourthIndex = offset + 3;
                    byte third = buffer.get(offset + 2);
                    offset += 4;
                    Utf8Decoding.handleFourBytes(value, second, third, buffer.get(fourthIndex), units, count);
                    // A surrogate pair occupies two slots, so count advances by two.
                    count += 2;
                    continue;
                }
                if (mark >= end - 1) {
                    throw new zzhbt("Protocol message had invalid UTF-8.");
                }
                nextCount = count + 1;
                int thirdIndex = offset + 2;
                byte second = buffer.get(mark);
                offset += 3;
                Utf8Decoding.handleThreeBytes(value, second, buffer.get(thirdIndex), units, count);
            }
            count = nextCount;
        }
        // Only the first count chars are returned.
        return new String(units, 0, count);
    }

    public static void attachClickTracker(View host, View anchor, String tag) {
        NullChecks.checkParameter(host, "hostView");
        // Views are tracked by hashCode, so two views sharing a hash are treated as one and only
        // the first gets a listener.
        int id = host.hashCode();
        HashSet bag = EventRegistry.attachedViewIds;
        HashSet added = null;
        HashSet known;
        if (!SafeExecutor.isDisabled(EventRegistry.class)) {
            try {
                known = EventRegistry.attachedViewIds;
            } catch (Throwable error) {
                SafeExecutor.handleError(EventRegistry.class, error);
                known = null;
            }
        } else {
            known = null;
        }

        // A listener is attached only the first time a host id is seen; repeat calls do nothing.
        if (!known.contains(id)) {
            EventRegistry routed = new EventRegistry(host, anchor, tag);

            if (!SafeExecutor.isDisabled(ClickHooks.class)) {
                Field listenerInfoField = null;
                try {
                    Field clickListenerField;
                    try {
                        // The listener is written straight into the view's private ListenerInfo
                        // when those fields exist, replacing any existing click listener in place.
                        listenerInfoField = Class.forName("android.view.View").getDeclaredField("mListenerInfo");
                        clickListenerField = Class.forName("android.view.View$ListenerInfo")
                                .getDeclaredField("mOnClickListener");
                    } catch (ClassNotFoundException | NoSuchFieldException missing) {
                        clickListenerField = null;
                    }
                    // If either field is missing, the public setter is used instead.
                    if (listenerInfoField != null && clickListenerField != null) {
                        listenerInfoField.setAccessible(true);
                        clickListenerField.setAccessible(true);
                        Object registry = null;
                        try {
                            listenerInfoField.setAccessible(true);
                            registry = listenerInfoField.get(host);
                        } catch (IllegalAccessException denied) {}
                        // A view with no ListenerInfo yet has no place to write into, so the
                        // public setter creates one.
                        if (registry == null) {
                            host.setOnClickListener(routed);
                        } else {
                            clickListenerField.set(registry, routed);
                        }
                    } else {
                        host.setOnClickListener(routed);
                    }
                } catch (Exception exc) {
                } catch (Throwable error) {
                    SafeExecutor.handleError(ClickHooks.class, error);
                }
            }

            if (!SafeExecutor.isDisabled(EventRegistry.class)) {
                try {
                    added = EventRegistry.attachedViewIds;
                } catch (Throwable error) {
                    SafeExecutor.handleError(EventRegistry.class, error);
                }
            }
            // Recording the id makes later calls for the same host skip installation.
            added.add(id);
        }
    }
}
