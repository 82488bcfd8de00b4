/*
 * Bundles many unrelated single-method callbacks into one class, with the integer kind choosing
 * which behaviour each method runs. Kinds call into each other: kind 28 wires kinds 0 and 1 to
 * report sources, kind 7 maps groups through kind 16, and kind 17 decodes its formats with kind
 * 15. The only per-instance state read here is kind. Kind 1 also relies on static state in
 * AnrReporter that is shared by every instance. If an interface method runs on an instance whose
 * kind has no case in that method, it takes the default branch, which may cast the input to an
 * unrelated type.
 */
package unnamed;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;

import androidx.arch.core.util.Function;
import androidx.media3.common.ColorInfo;
import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.BundleCollectionUtil;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.effect.GlShaderProgram;
import androidx.media3.exoplayer.mediacodec.LoudnessCodecController;
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.Track;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.firestore.core.Transaction;
import com.lormeza.videoplayer.Activities.Main;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiTaskCallback
        implements com.facebook.internal.p,
        Consumer,
        LoudnessCodecController.LoudnessParameterUpdateListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        MediaCodecSelector,
        ConversionFunction,
        Id3Decoder.FramePredicate,
        GlShaderProgram.ErrorListener,
        MappingFunction,
        TransformFunction,
        Continuation,
        Function
{

    /**
     * Returns true for two four-id patterns: 67,79,77,77 and 77,76,76,84. When majorVersion is 2
     * the fourth id is not checked, so (2, 67, 79, 77, 0) matches but (3, 67, 79, 77, 0) does not.
     */
    @Override
    public boolean a(int majorVersion, int id0, int id1, int id2, int id3) {
        // In Java && binds tighter than ||, so each line group is one whole alternative. The
        // parentheses limit the majorVersion escape to the fourth id only.
        return id0 == 67
                && id1 == 79
                && id2 == 77
                && (id3 == 77 || majorVersion == 2)
                || id0 == 77
                && id1 == 76
                && id2 == 76
                && (id3 == 84 || majorVersion == 2);
    }

    /**
     * Casts the value to ExecutorService and calls shutdown(), so any other value type throws
     * ClassCastException. shutdown() stops new submissions but lets queued tasks finish; it does
     * not wait for them.
     */
    @Override
    public void accept(Object value) {
        ExecutorService asyncExecutor = (ExecutorService) value;
        asyncExecutor.shutdown();
    }

    /**
     * Runs work only when enabled is true, and the work depends on kind. Kind 0 collects and sends
     * error reports, kind 1 starts ANR monitoring once, kind 28 pairs kinds 0 and 1 with report
     * sources, and every other kind runs the app-events branch.
     */
    @Override
    public void d(boolean enabled) {
        switch(this.kind) {
            case 0:
                if (enabled) {
                    com.facebook.q query = com.facebook.q.a;
                    if (com.facebook.h0.c()) {
                        if (!com.facebook.internal.k0.y()) {
                            File reportDir = ReportFiles.getReportDir();
                            File[] listFiles;
                            // With no report directory the loop below sees an empty array, so an
                            // empty JSONArray is still passed to sendReports.
                            if (reportDir == null) {
                                listFiles = new File[0];
                            } else {
                                listFiles = reportDir.listFiles(new ReportFileFilter(0));
                                NullChecks.checkExpressionNotNull(listFiles, "reportDir.listFiles { di\u2026OR_REPORT_PREFIX)))\n    }");
                            }

                            ArrayList fileArrayList = new ArrayList();
                            int listFileCount = listFiles.length;

                            for (int listFileIndex = 0; listFileIndex < listFileCount; ++listFileIndex) {
                                File currListFile = listFiles[listFileIndex];
                                NullChecks.checkParameterNotNull(currListFile, "file");
                                // One entry is built per listed file. Only files whose JSON reads
                                // back with a non-null error_message survive the check below.
                                ReportEntry errorReport = new ReportEntry();
                                String currListFileName = currListFile.getName();
                                NullChecks.checkExpressionNotNull(currListFileName, "file.name");
                                errorReport.fileName = currListFileName;
                                // Reads the report by file name only. optLong gives 0 when
                                // timestamp is absent, and optString with a null fallback gives
                                // null when error_message is absent.
                                JSONObject reportJSON = ReportFiles.readReport(currListFileName);
                                if (reportJSON != null) {
                                    errorReport.timestamp = reportJSON.optLong("timestamp", 0L);
                                    errorReport.errorMessage = reportJSON.optString("error_message", null);
                                }

                                // An entry whose JSON could not be read keeps its initial field
                                // values, so a file counts only when both fields ended up
                                // non-null.
                                if (errorReport.errorMessage != null && errorReport.timestamp != null) {
                                    fileArrayList.add(errorReport);
                                }
                            }

                            // With two or more entries the list is sorted in place, so the first
                            // 1000 picked below follow this comparator's order.
                            ModeComparator fileTimestampComparator = new ModeComparator(10);
                            if (fileArrayList.size() > 1) {
                                Collections.sort(fileArrayList, fileTimestampComparator);
                            }

                            JSONArray array = new JSONArray();
                            int fileArrayListCount = 0;

                            // Copies at most the first 1000 sorted entries. With 1500 valid
                            // reports, indices 0 to 999 go into the array and the other 500 are
                            // left out of it.
                            for (int maxReports = 1000; fileArrayListCount < fileArrayList.size()
                                    && fileArrayListCount < maxReports; ++fileArrayListCount
                            ) {
                                array.put(fileArrayList.get(fileArrayListCount));
                            }

                            // The callback receives the full fileArrayList, not just the capped
                            // array, so it can act on every collected entry.
                            ReportFiles.sendReports("error_reports", array, new ReportsCallback(0, fileArrayList));
                        }
                    }
                }
                break;
            case 1:
                if (enabled) {
                    AtomicBoolean started = AnrReporter.started;
                    // Holding the AnrReporter class lock makes the disabled check and the started
                    // flag one atomic step across threads.
                    synchronized (AnrReporter.class) {
                        if (SafeExecutor.isDisabled(AnrReporter.class)) {
                            return;
                        }

                        try {
                            // getAndSet returns the previous value, so only the first successful
                            // call ever schedules the detector. Every later call returns at once,
                            // even if scheduling failed.
                            if (AnrReporter.started.getAndSet(true)) {
                                return;
                            } else {
                                com.facebook.q query = com.facebook.q.a;
                                // Pending reports are sent only when com.facebook.h0.c() returns
                                // true. The detector is scheduled regardless.
                                if (com.facebook.h0.c()) {
                                    AnrReporter.sendPending();
                                }

                                int flags = AnrDetector.flags;
                                if (SafeExecutor.isDisabled(AnrDetector.class)) {
                                    return;
                                } else {
                                    try {
                                        // Runs checkTask immediately and then 500 ms after each
                                        // run ends. Because it is a fixed delay rather than a
                                        // fixed rate, a slow check pushes back the next one.
                                        AnrDetector.scheduler.scheduleWithFixedDelay(AnrDetector.checkTask, 0L, 500L, TimeUnit.MILLISECONDS);
                                        return;
                                    } catch (Throwable scheduleError) {
                                        // A scheduling failure is charged to AnrDetector. If that
                                        // handler throws, the new error is charged to AnrReporter,
                                        // so nothing escapes this method.
                                        try {
                                            SafeExecutor.handleThrowable(AnrDetector.class, scheduleError);
                                            return;
                                        } catch (Throwable handlerError) {
                                            SafeExecutor.handleThrowable(AnrReporter.class, handlerError);
                                            return;
                                        }
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            SafeExecutor.handleThrowable(AnrReporter.class, error);
                            return;
                        }
                    }
                }
                break;
            case 28:
                if (enabled) {
                    // All three pairings are made only when com.facebook.h0.c() returns true.
                    if (com.facebook.h0.c()) {
                        com.facebook.internal.q crashSrc = com.facebook.internal.q.CrashReport;
                        // Each report source is paired with its own callback. CrashReport gets
                        // FeatureCallback(29), ErrorReport gets this class with kind 0, and
                        // AnrReport gets kind 1. Passing true to those instances later runs the
                        // matching cases above.
                        com.facebook.internal.s.a(new FeatureCallback(29), crashSrc);
                        com.facebook.internal.q errorSrc = com.facebook.internal.q.ErrorReport;
                        com.facebook.internal.s.a(new MultiTaskCallback(0), errorSrc);
                        com.facebook.internal.q anrSrc = com.facebook.internal.q.AnrReport;
                        com.facebook.internal.s.a(new MultiTaskCallback(1), anrSrc);
                    }
                }
                break;
            // Any kind other than 0, 1 and 28 ends up here. The work is skipped while SafeExecutor
            // reports com.facebook.appevents.n as disabled.
            default:
                if (enabled) {
                    if (SafeExecutor.isDisabled(com.facebook.appevents.n.class)) {
                        return;
                    }

                    try {
                        // Adds a new com.facebook.appevents.m to z.e and then calls z.d(). Any
                        // throwable is routed to SafeExecutor instead of propagating.
                        com.facebook.internal.z.e.add(new com.facebook.appevents.m());
                        com.facebook.internal.z.d();
                    } catch (Throwable object) {
                        SafeExecutor.handleThrowable(com.facebook.appevents.n.class, object);
                    }
                }
        }
    }

    /**
     * Converts input into a result chosen by kind. Each case casts input to the type it expects,
     * so a mismatched input throws ClassCastException.
     */
    @Override
    public Object apply(Object input) {
        Cursor cursor;
        int i;
        Bundle bundle;
        Format defaultFormat;
        List list;
        Bundle labelBundle;
        switch (kind) {
            case 7:
                final MediaPeriod mediaPeriod = (MediaPeriod) input;
                // Maps every element of mediaPeriod.p().b through a kind-16 instance and copies
                // the results into an immutable SealedList.
                return SealedList.copyOf(ListTransforms.transform(mediaPeriod.p().b, new MultiTaskCallback(16)));
            case 10:
                // Acts as an identity step that only checks the input is a Track.
                return (Track) input;
            case 13:
                cursor = (Cursor) input;
                final ArrayList transportContexts = new ArrayList();
                // Reads every remaining row from the cursor's current position. The cursor is not
                // closed here, so the caller still owns it.
                while (cursor.moveToNext()) {
                    String name = cursor.getString(1);
                    // Column 1 is mandatory. A null backend name aborts the whole read with no
                    // partial list returned.
                    if (name == null) {
                        throw new NullPointerException("Null backendName");
                    }
                    // Column 2 holds the priority, column 3 the Base64-encoded extras.
                    int pri = cursor.getInt(2);

                    EventPriority priority = PriorityCodes.fromValue(pri);
                    String extras = cursor.getString(3);
                    // A null extras column stays null instead of becoming an empty array. Bad
                    // Base64 makes decode throw IllegalArgumentException.
                    transportContexts.add(new BackendContext(name, extras == null ? null : Base64.decode(extras, Base64.DEFAULT), priority));
                }
                return transportContexts;
            // Rebuilds a Format from a Bundle. Every key that is absent falls back to the matching
            // field of the default Format.Q.
            case 15:
                bundle = (Bundle) input;
                defaultFormat = Format.Q;
                Format.Builder formatBuilder = new Format.Builder();
                if (bundle != null) {
                    ClassLoader classLoader = BundleCollectionUtil.class.getClassLoader();
                    int sdkInt = Util.a;
                    bundle.setClassLoader(classLoader);
                }

                String id = bundle.getString(Format.R);
                String defaultId = defaultFormat.a;
                formatBuilder.a = id == null ? defaultId : id;

                String label = bundle.getString(Format.S);
                String defaultLabel = defaultFormat.b;
                formatBuilder.b = label == null ? defaultLabel : label;

                // When the label key is absent the labels become an empty list, not the default
                // format's labels.
                List availableLabels = bundle.getParcelableArrayList(Format.w0);
                ArraySealedList builtLabels;
                if (availableLabels == null) {
                    builtLabels = ArraySealedList.EMPTY;
                } else {
                    SealedListBuilder labelBuilder = SealedList.builder();

                    for (i = 0; i < availableLabels.size(); ++i) {
                        labelBundle = (Bundle) availableLabels.get(i);
                        // getClass() forces a NullPointerException for a null label bundle. The
                        // same is done below for a null value, while language may stay null.
                        labelBundle.getClass();
                        String language = labelBundle.getString(Label.c);
                        String value = labelBundle.getString(Label.d);
                        value.getClass();
                        labelBuilder.add(new Label(language, value));
                    }

                    builtLabels = labelBuilder.build();
                }
                formatBuilder.c = SealedList.copyOf(builtLabels);
                String language = bundle.getString(Format.T);
                String defaultLanguage = defaultFormat.d;
                formatBuilder.d = language == null ? defaultLanguage : language;

                formatBuilder.e = bundle.getInt(Format.U, defaultFormat.e);
                formatBuilder.f = bundle.getInt(Format.V, defaultFormat.f);
                formatBuilder.g = bundle.getInt(Format.x0, defaultFormat.g);
                formatBuilder.h = bundle.getInt(Format.W, defaultFormat.h);
                formatBuilder.i = bundle.getInt(Format.X, defaultFormat.i);

                String stringValue = bundle.getString(Format.Y);
                String defaultStringValue = defaultFormat.k;
                formatBuilder.j = stringValue == null ? defaultStringValue : stringValue;
                String sampleMimeType = bundle.getString(Format.Z);
                String defaultSampleMimeType = defaultFormat.m;
                // Both mime-type strings go through MimeTypes.p after the default is applied, so
                // defaults are processed the same way as stored values.
                formatBuilder.l = MimeTypes.p(sampleMimeType == null ? defaultSampleMimeType : sampleMimeType);
                String codecs = bundle.getString(Format.a0);
                String defaultCodecs = defaultFormat.n;
                formatBuilder.m = MimeTypes.p(codecs == null ? defaultCodecs : codecs);
                formatBuilder.n = bundle.getInt(Format.b0, defaultFormat.o);
                ArrayList arrayList = new ArrayList();

                // Initialization data is stored under keys numbered in base 36: index 10 becomes
                // suffix "a" and index 36 becomes "10". The loop stops at the first missing index,
                // so a gap cuts off every later entry.
                for (i = 0; ; ++i) {
                    byte[] initializationData = bundle.getByteArray(Format.c0 + "_" + Integer.toString(i, 36));
                    if (initializationData == null) {
                        break;
                    }
                    arrayList.add(initializationData);
                }
                formatBuilder.p = arrayList;
                formatBuilder.q = (DrmInitData) bundle.getParcelable(Format.d0);
                formatBuilder.r = bundle.getLong(Format.e0, defaultFormat.s);
                formatBuilder.t = bundle.getInt(Format.f0, defaultFormat.u);
                formatBuilder.u = bundle.getInt(Format.g0, defaultFormat.v);
                formatBuilder.v = bundle.getInt(Format.z0, defaultFormat.w);
                formatBuilder.w = bundle.getInt(Format.A0, defaultFormat.x);
                formatBuilder.x = bundle.getFloat(Format.h0, defaultFormat.y);
                formatBuilder.y = bundle.getInt(Format.i0, defaultFormat.z);
                formatBuilder.z = bundle.getFloat(Format.j0, defaultFormat.A);
                // No default is applied here, so a missing key leaves the field null.
                formatBuilder.A = bundle.getByteArray(Format.k0);
                formatBuilder.B = bundle.getInt(Format.l0, defaultFormat.C_2);
                formatBuilder.D = bundle.getInt(Format.y0, defaultFormat.E);
                // The labelBundle variable is reused to hold the color info bundle. When that
                // bundle is absent, builder field C is left untouched.
                labelBundle = bundle.getBundle(Format.m0);
                if (labelBundle != null) {
                    Object defaultColorInfo = ColorInfo.h;
                    // Each missing color field reads as -1 rather than taking a value from
                    // ColorInfo.h.
                    int colorSpace = labelBundle.getInt(ColorInfo.j, -1);
                    int colorRange = labelBundle.getInt(ColorInfo.k, -1);
                    int colorTransfer = labelBundle.getInt(ColorInfo.l, -1);
                    byte[] hdrStaticInfo = labelBundle.getByteArray(ColorInfo.m);
                    int lumaBitdepth = labelBundle.getInt(ColorInfo.n, -1);
                    int chromaBitdepth = labelBundle.getInt(ColorInfo.o, -1);
                    formatBuilder.C = new ColorInfo(colorSpace, colorRange, colorTransfer, lumaBitdepth, chromaBitdepth, hdrStaticInfo);
                }
                formatBuilder.E = bundle.getInt(Format.n0, defaultFormat.F);
                formatBuilder.F = bundle.getInt(Format.o0, defaultFormat.G);
                formatBuilder.G = bundle.getInt(Format.p0, defaultFormat.H);
                formatBuilder.H = bundle.getInt(Format.q0, defaultFormat.I);
                formatBuilder.I = bundle.getInt(Format.r0, defaultFormat.J);
                formatBuilder.J = bundle.getInt(Format.s0, defaultFormat.K);
                formatBuilder.L = bundle.getInt(Format.u0, defaultFormat.M);
                formatBuilder.M = bundle.getInt(Format.v0, defaultFormat.N);
                formatBuilder.N = bundle.getInt(Format.t0, defaultFormat.O);
                return new Format(formatBuilder);
            // Returns the group's c field, which is how kind 7 turns each track group into a
            // single value.
            case 16:
                final TrackGroup trackGroup = (TrackGroup) input;
                TrackGroupArray emptyArray = TrackGroupArray.d;
                return trackGroup.c;
            case 17:
                Bundle overrideBundle = (Bundle) input;
                bundle = overrideBundle.getBundle(TrackSelectionOverride.c);
                // The nested bundle is required, so getClass() throws NullPointerException when it
                // is missing.
                bundle.getClass();
                ArrayList formatBundles = bundle.getParcelableArrayList(TrackGroup.f);
                SealedCollection formats;
                if (formatBundles == null) {
                    SealedListIterator emptyIterator = SealedList.EMPTY_ITERATOR;
                    formats = ArraySealedList.EMPTY;
                } else {
                    // Each format bundle is decoded by a kind-15 instance, so the defaulting rules
                    // of case 15 apply to every track.
                    formats = BundleCollectionUtil.a(new MultiTaskCallback(15), formatBundles);
                }
                // A missing group id becomes the empty string.
                String adaptiveSupport = bundle.getString(TrackGroup.g, "");
                Format[] typedFormats = (Format[]) formats.toArray(new Format[0]);
                TrackGroup unversionedTrackGroup = new TrackGroup(adaptiveSupport, typedFormats);
                // The track index array is required; a missing array throws at getClass().
                int[] tracks = overrideBundle.getIntArray(TrackSelectionOverride.d);
                tracks.getClass();
                list = IntArrays.asList(tracks);
                return new TrackSelectionOverride(unversionedTrackGroup, list);
            // Kinds 21 to 25 each forward the i5 to a different static method of
            // com.applovin.impl.sdk.ad.b.
            case 21:
                final com.applovin.impl.i5 mediaObject1 = (com.applovin.impl.i5) input;
                return com.applovin.impl.sdk.ad.b.t(mediaObject1);
            case 22:
                final com.applovin.impl.i5 mediaObject2 = (com.applovin.impl.i5) input;
                return com.applovin.impl.sdk.ad.b.z(mediaObject2);
            case 23:
                final com.applovin.impl.i5 mediaObject3 = (com.applovin.impl.i5) input;
                return com.applovin.impl.sdk.ad.b.K(mediaObject3);
            case 24:
                final com.applovin.impl.i5 mediaObject4 = (com.applovin.impl.i5) input;
                return com.applovin.impl.sdk.ad.b.C(mediaObject4);
            case 25:
                final com.applovin.impl.i5 mediaObject5 = (com.applovin.impl.i5) input;
                return com.applovin.impl.sdk.ad.b.G(mediaObject5);
            // Every kind with no case above, not only 26, ends up calling w, and a non-i5 input
            // fails the cast.
            default:
                final com.applovin.impl.i5 mediaObject6 = (com.applovin.impl.i5) input;
                return com.applovin.impl.sdk.ad.b.w(mediaObject6);
        }
    }

    @Override
    public void b(VideoFrameProcessingException exception) {
        switch(kind) {
            case 11:
                this.reportError(exception);
                break;
            // For any kind except 11 the exception is only logged under the QueuingGlShaderProgram
            // tag, and processing does not stop.
            default:
                Log.e("QueuingGlShaderProgram", "Exception caught by default QueuingGlShaderProgram errorListener.", exception);
                break;
        }
    }

    private void reportError(VideoFrameProcessingException exception) {
    }

    /**
     * Forwards all three flags unchanged to MediaCodecUtil.d. A DecoderQueryException propagates
     * to the caller.
     */
    @Override
    public List c(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.d(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }

    /**
     * Kind 18 hands the finished task to Transaction.b, and every other kind hands it to the
     * Firestore Util.e.
     */
    @Override
    public Object then(Task task) {
        switch (kind) {
            case 18:
                return Transaction.b(task);
            default:
                return com.google.firebase.firestore.util.Util.e(task);
        }
    }
}
