/*
 * Implements dozens of callback and functional interfaces on one object, and its captured target,
 * together with kind where several uses share a method, decides what each call does. Most methods
 * cast target and forward to a library helper. Three methods carry real logic. onComplete turns a
 * fetched document into a config list and posts it to a Handler as a DeferredCall of kind 19.
 * loadRules parses a binary file into named float tensors, builds a RuleModel, then loads or
 * downloads one rule file per ModelSpec. sendRequest posts a gzip-compressed batch over HTTP and
 * maps the outcome to a TransportResponse.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.util.Function;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.SpecialEffectsController;
import androidx.media3.common.Metadata;
import androidx.media3.common.OnInputFrameProcessedListener;
import androidx.media3.common.Player;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoFrameProcessor;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.util.Util;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.audio.AudioCapabilitiesReceiver;
import androidx.media3.exoplayer.source.BundledExtractorsAdapter;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.CeaUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.ts.SeiReader;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.local.IndexBackfiller;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.remote.Datastore;
import com.google.firebase.firestore.util.Supplier;
import com.google.gson.Gson;
import com.lormeza.videoplayer.Activities.AddLink;
import com.lormeza.videoplayer.Activities.M3Pg;
import com.lormeza.videoplayer.Activities.Splash;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.lang3.Functions;
import org.apache.commons.lang3.Strings;
import org.apache.commons.lang3.function.FailableBiPredicate;
import org.apache.commons.lang3.function.FailableDoublePredicate;
import org.apache.commons.lang3.function.FailableIntPredicate;
import org.apache.commons.lang3.function.FailableLongPredicate;
import org.apache.commons.lang3.function.FailablePredicate;
import org.apache.commons.lang3.function.ToBooleanBiFunction;
import org.json.JSONArray;
import org.json.JSONObject;

public final class CallbackAdapter2 implements OnCompleteListener, ResultCallback, Function, Continuation, AudioCapabilitiesReceiver.Listener, GlShaderProgram.ErrorListener, ListenerSet.Event, FailableBiPredicate, FailableDoublePredicate, FailableIntPredicate, FailableLongPredicate, FailablePredicate, BinarySearchSeeker.SeekTimestampConverter, Functions.FailableSupplier, Supplier, StatusListener, CompletionListener, OnInputFrameProcessedListener, ProgressiveMediaExtractor.Factory, ReorderingBufferQueue.OutputConsumer, CancellationSignal.OnCancelListener, TransportCall, ToBooleanBiFunction {

    /**
     * The combinators hand this adapter to BiPredicateDefaults as the first operand, so the
     * combined predicate calls back into test(Object, Object).
     */
    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public FailableBiPredicate and(FailableBiPredicate failableBiPredicate) {
        return BiPredicateDefaults.and(this, failableBiPredicate);
    }

    /**
     * Target is the NativeAdContext passed, with the incoming value, to AppLovinNativeAdImpl.c.
     */
    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        return AppLovinNativeAdImpl.c((NativeAdContext) this.target, (com.applovin.impl.i5) obj);
    }

    /**
     * Target is a Strings instance, so the contains rule that applies depends on which instance
     * was captured.
     */
    @Override // org.apache.commons.lang3.function.ToBooleanBiFunction
    public boolean applyAsBoolean(Object obj, Object obj2) {
        return ((Strings) this.target).contains((CharSequence) obj, (CharSequence) obj2);
    }

    /**
     * Errors from the shader program go straight to the wrapped listener's b.
     */
    @Override // androidx.media3.effect.GlShaderProgram.ErrorListener
    public void b(VideoFrameProcessingException videoFrameProcessingException) {
        ((VideoFrameProcessor.Listener) this.target).b(videoFrameProcessingException);
    }

    /**
     * Multiplies j by the metadata's e field, divides by 1,000,000 and hands the quotient to
     * Util.j with bounds 0 and the metadata's j minus 1. Example: j = 500,000 and e = 8,000 give
     * 4,000. Multiplying before dividing keeps the fraction from being lost early.
     */
    @Override // androidx.media3.extractor.BinarySearchSeeker.SeekTimestampConverter
    public long d(long j) {
        FlacStreamMetadata flacStreamMetadata = (FlacStreamMetadata) this.target;
        return Util.j((j * flacStreamMetadata.e) / 1000000, 0L, flacStreamMetadata.j - 1);
    }

    /**
     * Passes the timestamp and buffer, with the SeiReader's b field, to CeaUtil.a.
     */
    @Override // androidx.media3.container.ReorderingBufferQueue.OutputConsumer
    public void f(long j, ParsableByteArray parsableByteArray) {
        CeaUtil.a(j, parsableByteArray, ((SeiReader) this.target).b);
    }

    /**
     * Returns a new adapter over the captured ExtractorsFactory on every call, and playerId is not
     * used.
     */
    @Override // androidx.media3.exoplayer.source.ProgressiveMediaExtractor.Factory
    public ProgressiveMediaExtractor g(PlayerId playerId) {
        return new BundledExtractorsAdapter((ExtractorsFactory) this.target);
    }

    @Override // org.apache.commons.lang3.Functions.FailableSupplier, com.google.firebase.firestore.util.Supplier
    public Object get() {
        // Kind 17 calls the captured FailableCallable, so its checked exception propagates; kind
        // 18 runs IndexBackfiller.a; any other kind falls through to LocalStore.k.
        switch (this.kind) {
            case 17:
                return ((Functions.FailableCallable) this.target).call();
            case 18:
                return IndexBackfiller.a((IndexBackfiller) this.target);
            default:
                return LocalStore.k((LocalStore) this.target);
        }
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        // Here obj is the listener and target is the value: kind 7 delivers a CueGroup, kind 8 a
        // Metadata, and any other kind a VideoSize.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 7:
                ((Player.Listener) obj).s((CueGroup) obj2);
                return;
            case 8:
                ((Player.Listener) obj).t((Metadata) obj2);
                return;
            default:
                ((Player.Listener) obj).c((VideoSize) obj2);
                return;
        }
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public FailableBiPredicate negate_2() {
        return BiPredicateDefaults.negate(this);
    }

    @Override // androidx.core.os.CancellationSignal.OnCancelListener
    public void onCancel() {
        SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) this.target;
        // The operation is checked before a() runs on it.
        NullChecks.checkParameter(operation, "this$0");
        operation.a();
    }

    /**
     * A failed task reports its exception message, and requireNonNull throws if the task failed
     * without an exception. A successful task with a missing document reports a decoded error
     * message. A document without the decoded key, or a branch that finds no usable list, ends
     * without reporting anything.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ConfigReader configReader = (ConfigReader) this.target;
        // Results are posted to this Handler, so the kind 19 DeferredCall runs on the handler's
        // thread rather than the task's callback thread.
        Handler handler = (Handler) configReader.third;
        if (!task.isSuccessful()) {
            Throwable exception = task.getException();
            Objects.requireNonNull(exception);
            configReader.reportError(exception.getMessage());
            return;
        }
        DocumentSnapshot documentSnapshot = (DocumentSnapshot) task.getResult();
        if (documentSnapshot.exists()) {
            Map data = documentSnapshot.getData();
            if (data != null && data.containsKey(StringDecoder.decode(""))) {
                Object obj = data.get(StringDecoder.decode(""));
                Objects.requireNonNull(obj);
                String text = obj.toString();
                // The normalized value is tested against two decoded start/end marker pairs. A
                // match takes the list straight from the document; anything else goes through
                // AdIdentifier and Gson.
                if ((AppUtils.normalize(text).startsWith(StringDecoder.decode("")) && AppUtils.normalize(text).endsWith(StringDecoder.decode(""))) || (AppUtils.normalize(text).startsWith(StringDecoder.decode("")) && AppUtils.normalize(text).endsWith(StringDecoder.decode(""))))
                    try {
                        // A field that is not a List posts nothing and reports nothing.
                        if (data.get(StringDecoder.decode("")) instanceof List) {
                            List list = (List) data.get(StringDecoder.decode(""));
                            handler.post(new DeferredCall(19, configReader, list));
                        }
                    } catch (Exception e) {
                        configReader.reportError(e.getMessage());
                    }
                else {
                    // The value becomes the AdIdentifier's value, and its toString is then parsed
                    // by Gson as a list. Parse failures go to reportError instead of escaping.
                    AdIdentifier adIdentifier = AdIdentifier.getInstance((AppCompatActivity) configReader.context);
                    Object obj2 = data.get(StringDecoder.decode(""));
                    Objects.requireNonNull(obj2);
                    adIdentifier.value = obj2.toString();
                    String json = adIdentifier.toString();
                    try {
                        List list2 = (List) new Gson().fromJson(json, new ListTypeToken().type);
                        handler.post(new DeferredCall(19, configReader, list2));
                    } catch (Exception e2) {
                        configReader.reportError(e2.getMessage());
                    }
                }
            }
        } else
            configReader.reportError(StringDecoder.decode(""));
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public FailableBiPredicate or(FailableBiPredicate failableBiPredicate) {
        return BiPredicateDefaults.or(this, failableBiPredicate);
    }

    /**
     * Each single-argument test passes the wrapped predicate in target, with the input, to the
     * matching Defaults helper's testNegated.
     */
    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public boolean test(double d) {
        return DoublePredicateDefaults.testNegated((FailableDoublePredicate) this.target, d);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // Kind 4 goes to Datastore.a, kind 15 to FirebaseFirestore.b, and any other kind to
        // Query.c, each with the finished task.
        switch (this.kind) {
            case 4:
                return Datastore.a((Datastore) this.target, task);
            case 15:
                return FirebaseFirestore.b((FirebaseFirestore) this.target, task);
            default:
                return Query.c((Query) this.target, task);
        }
    }

    /**
     * Target is the list of ModelSpec to serve. The file becomes named float tensors, their names
     * are renamed through RuleModel.keyAliases, and a RuleModel is built. Any failure on that path
     * leaves the model null, and then no spec is touched.
     */
    @Override
    public void loadRules(File file) {
        ArrayList specs = (ArrayList) this.target;
        NullChecks.checkParameter(file, "file");
        HashMap aliases = RuleModel.keyAliases;
        HashMap tensors = null;
        // File layout: 4-byte little-endian header length, a JSON header of tensor shapes, then the float data
        if (!CrashGuard.isDisabled(ModelFiles.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // The buffer is sized by available(), which the code takes as the file length.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    // Example: a header length of 40 puts the data section at offset 44, so at
                    // least 44 bytes must be present.
                    int headerLength = headerBuffer.getInt();
                    int offset = headerLength + 4;
                    if (available >= offset) {
                        String header = new String(bytes, 4, headerLength, TextCharsets.DEFAULT);
                        JSONObject jsonObject = new JSONObject(header);
                        JSONArray names = jsonObject.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int k = 0; k < length; k++) {
                            keys[k] = names.getString(k);
                        }
                        // Sorting fixes the read order: tensors are taken from the data section in
                        // sorted-name order, not header order. With names w and b, b's floats are
                        // read first.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap parsed = new HashMap<>();
                        boolean complete = true;
                        for (int k = 0; k < length; k++) {
                            String key = keys[k];
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = jsonObject.getJSONArray(key);
                            int rank = shapeArray.length();
                            int[] shape = new int[rank];
                            // Count is the product of the shape dimensions. A shape of [2, 3]
                            // gives 6 floats and 24 bytes, and an empty shape gives one float.
                            int count = 1;
                            for (int j = 0; j < rank; j++) {
                                shape[j] = shapeArray.getInt(j);
                                count *= shape[j];
                            }
                            int byteCount = count * 4;
                            int end = offset + byteCount;
                            // One tensor running past the end discards the whole parse, not just
                            // that tensor.
                            if (end > available) {
                                complete = false;
                                break;
                            }
                            ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                            dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                            FloatTensor tensor = new FloatTensor(shape);
                            dataBuffer.asFloatBuffer().get(tensor.data, 0, count);
                            parsed.put(key, tensor);
                            // The next tensor begins right after this one, so tensors are packed
                            // with no gap between them.
                            offset = end;
                        }
                        if (complete) {
                            tensors = parsed;
                        }
                    }
                }
            } catch (Exception e) {
            } catch (Throwable e) {
                // This clause is reached only for throwables that are not Exceptions; the clause
                // before it swallows exceptions and leaves tensors null.
                CrashGuard.handle(ModelFiles.class, e);
            }
        }
        HashMap renamed = null;
        if (tensors != null) {
            HashMap result = new HashMap<>();
            Map keyMap;
            if (!CrashGuard.isDisabled(RuleModel.class)) {
                try {
                    keyMap = RuleModel.keyAliases;
                } catch (Throwable e) {
                    CrashGuard.handle(RuleModel.class, e);
                    keyMap = null;
                }
            } else {
                keyMap = null;
            }
            boolean complete = true;
            for (Map.Entry entry : (Set<Map.Entry>) tensors.entrySet()) {
                String key = (String) entry.getKey();
                // Names found in keyMap are replaced by their alias, and other names are kept. An
                // alias mapped to null aborts the renaming, so no model is built. If two names map
                // to one key, the later entry in iteration order wins.
                if (keyMap.containsKey(entry.getKey())) {
                    key = (String) keyMap.get(entry.getKey());
                    if (key == null) {
                        complete = false;
                        break;
                    }
                }
                result.put(key, entry.getValue());
            }
            if (complete) {
                renamed = result;
            }
        }
        RuleModel model;
        if (renamed != null) {
            // A RuleModel constructor exception also leaves model null.
            try {
                model = new RuleModel(renamed);
            } catch (Exception e) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            int size = specs.size();
            int index = 0;
            // Walks the list by index, up to the size read before the loop.
            while (index < size) {
                Object obj = specs.get(index);
                index++;
                ModelSpec spec = (ModelSpec) obj;
                // The rule file name is built from useCase, an underscore, versionId and the _rule
                // suffix, and the file is placed in ModelFiles.directory().
                String fileName = StringConcat.build(new StringBuilder().append(spec.useCase).append('_'), spec.versionId, "_rule");
                String assetUri = spec.assetUri;
                ModelFileCallback callback = new ModelFileCallback(0, spec, model);
                File ruleFile = new File(ModelFiles.directory(), fileName);
                // With an asset URI and no local file, the download task is given the callback to
                // finish later. Otherwise the callback loads the local file at once, even if that
                // file does not exist.
                if (assetUri != null && !ruleFile.exists()) {
                    new FileDownloadTask(assetUri, ruleFile, callback).execute(new String[0]);
                    continue;
                }
                callback.loadRules(ruleFile);
            }
        }
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public FailableDoublePredicate negate_3() {
        return DoublePredicateDefaults.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public FailableDoublePredicate or(FailableDoublePredicate failableDoublePredicate) {
        return DoublePredicateDefaults.or(this, failableDoublePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableDoublePredicate
    public FailableDoublePredicate and(FailableDoublePredicate failableDoublePredicate) {
        return DoublePredicateDefaults.and(this, failableDoublePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public boolean test(int i) {
        return IntPredicateDefaults.testNegated((FailableIntPredicate) this.target, i);
    }

    /**
     * Request.first is the URL, second is the BatchRequest body and third is an optional API key.
     * Connection and encoding failures become 500 and 400 responses rather than exceptions. Only a
     * failure after the body is sent, such as reading the status, throws IOException.
     */
    public TransportResponse sendRequest(ConfigReader request) throws IOException {
        CctBackend backend = (CctBackend) this.target;
        URL url = (URL) request.first;
        String tag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30,000 ms, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so a 301, 302 or 307 comes back with its Location for
        // the caller to use.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.third;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // The GZIP stream is closed, which writes its trailer, before the response code is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            backend.encoder.encode((BatchRequest) request.second, new BufferedWriter(new OutputStreamWriter(gZIPOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            // This clause catches ConnectException and UnknownHostException. Both are
            // IOExceptions, so they must come before the broader clause to map to 500 rather than
            // 400.
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportResponse(500, null, 0L);
        } catch (EncodingException | IOException e) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportResponse(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        Integer valueOf = responseCode;
        String statusTag = TransportLog.tag("CctTransportBackend");
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", valueOf));
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            // Any other non-200 code returns with no redirect URL and zero delay.
            if (responseCode != 200) {
                return new TransportResponse(responseCode, null, 0L);
            }
            // The body is gunzipped only when the response's Content-Encoding says gzip, and the
            // parsed delayMillis becomes the response's delay.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                return new TransportResponse(responseCode, null, LogResponseParser.parse(new BufferedReader(new InputStreamReader(responseStream))).delayMillis);
            }
        }
        // Redirect codes carry the Location header as the next URL, with zero delay.
        return new TransportResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate negate_4() {
        return IntPredicateDefaults.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate or(FailableIntPredicate failableIntPredicate) {
        return IntPredicateDefaults.or(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableIntPredicate
    public FailableIntPredicate and(FailableIntPredicate failableIntPredicate) {
        return IntPredicateDefaults.and(this, failableIntPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public boolean test(long j) {
        return LongPredicateDefaults.testNegated((FailableLongPredicate) this.target, j);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate negate_5() {
        return LongPredicateDefaults.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate or(FailableLongPredicate failableLongPredicate) {
        return LongPredicateDefaults.or(this, failableLongPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableLongPredicate
    public FailableLongPredicate and(FailableLongPredicate failableLongPredicate) {
        return LongPredicateDefaults.and(this, failableLongPredicate);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public boolean test(Object obj) {
        return PredicateDefaults.testNegated((FailablePredicate) this.target, obj);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public FailablePredicate negate() {
        return PredicateDefaults.negate(this);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public FailablePredicate or(FailablePredicate failablePredicate) {
        return PredicateDefaults.or(this, failablePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailablePredicate
    public FailablePredicate and(FailablePredicate failablePredicate) {
        return PredicateDefaults.and(this, failablePredicate);
    }

    @Override // org.apache.commons.lang3.function.FailableBiPredicate
    public boolean test(Object obj, Object obj2) {
        return BiPredicateDefaults.testNegated((FailableBiPredicate) this.target, obj, obj2);
    }
}
