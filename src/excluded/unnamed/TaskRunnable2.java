package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.GlUtil;
import androidx.media3.common.util.Util;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.effect.PassthroughShaderProgram;
import androidx.media3.effect.SeparableConvolutionShaderProgram;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;
import androidx.media3.exoplayer.video.VideoSink;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;
import com.applovin.mediation.MaxAd;
import com.facebook.AccessToken;
import com.google.firebase.firestore.bundle.BundleMetadata;
import com.google.firebase.firestore.local.LocalStore;
import com.google.firebase.firestore.remote.ConnectivityMonitor;
import com.google.firebase.firestore.remote.RemoteStore;
import com.lormeza.videoplayer.Activities.M3Pg;
import com.lormeza.videoplayer.Activities.Main;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Timer;
import java.util.concurrent.CopyOnWriteArrayList;

    // The delay argument is ignored.
    public TaskRunnable2(SeparableConvolutionShaderProgram target, GlUtil.GlException arg, long delay) {
        this.kind = 22;
        this.target = target;
        this.arg = arg;
    }
            case 0: {
                LocalStore.h((LocalStore) target, (BundleMetadata) arg);
                return;
            }
            case 1: {
                LocalStore.q((LocalStore) target, (StoreCallbackData) arg);
                return;
            }
            case 5: {
                MaxFullscreenAdImpl.n((MaxFullscreenAdImpl) target, (Long) arg);
                return;
            }
            case 6: {
                MaxFullscreenAdImpl.b.e((MaxFullscreenAdImpl.b) target, (MaxAd) arg);
                return;
            }
            case 7: {
                MaxFullscreenAdImpl.b.f((MaxFullscreenAdImpl.b) target, (com.applovin.impl.c3) arg);
                return;
            }
            case 8: {
                MediaMetricsListener listener = (MediaMetricsListener) target;
                TrackChangeEvent trackChangeEvent = (TrackChangeEvent) arg;
                listener.d.reportTrackChangeEvent(trackChangeEvent);
                return;
            }
            case 9: {
                MediaMetricsListener listener = (MediaMetricsListener) target;
                NetworkEvent networkEvent = (NetworkEvent) arg;
                listener.d.reportNetworkEvent(networkEvent);
                return;
            }
            case 10: {
                MediaMetricsListener listener = (MediaMetricsListener) target;
                PlaybackErrorEvent playbackErrorEvent = (PlaybackErrorEvent) arg;
                listener.d.reportPlaybackErrorEvent(playbackErrorEvent);
                return;
            }
            case 11: {
                MediaMetricsListener listener = (MediaMetricsListener) target;
                PlaybackMetrics playbackMetrics = (PlaybackMetrics) arg;
                listener.d.reportPlaybackMetrics(playbackMetrics);
                return;
            }
            case 12: {
                MediaMetricsListener listener = (MediaMetricsListener) target;
                PlaybackStateEvent playbackStateEvent = (PlaybackStateEvent) arg;
                listener.d.reportPlaybackStateEvent(playbackStateEvent);
                return;
            }
            case 13: {
                ((Consumer) target).accept((MediaSourceEventListener) arg);
                return;
            }
            case 14: {
                MediationServiceImpl.b.a((MediationServiceImpl.b) target, (MaxAd) arg);
                return;
            }
            case 15: {
                View view = (View) target;
                EditTextWatcher watcher = (EditTextWatcher) arg;
                if (!SafeExecutor.isDisabled(EditTextWatcher.class)) {
                    try {
                        if (view instanceof EditText) {
                            watcher.watch(view);
                        }
                    } catch (Throwable th) {
                        SafeExecutor.handleThrowable(EditTextWatcher.class, th);
                    }
                }
                return;
            }
            case 16: {
                MultipleInputVideoGraph graph = (MultipleInputVideoGraph) target;
                VideoFrameProcessingException videoFrameProcessingException = (VideoFrameProcessingException) arg;
                graph.e.b(videoFrameProcessingException);
                return;
            }
            case 17: {
                PassthroughShaderProgram program = (PassthroughShaderProgram) target;
                Exception exception = (Exception) arg;
                program.c.b(VideoFrameProcessingException.a(exception));
                return;
            }
            case 18: {
                VideoSink.Listener listener = (VideoSink.Listener) target;
                VideoSize videoSize = (VideoSize) arg;
                listener.c(videoSize);
                return;
            }
            case 19: {
                PlayerView.a((PlayerView) target, (Bitmap) arg);
                return;
            }
            case 20: {
                RemoteStore.a((RemoteStore) target, (ConnectivityMonitor.NetworkStatus) arg);
                return;
            }
            case 21: {
                ((ResourcesCompat.FontCallback) target).c((Typeface) arg);
                return;
            }
            case 22: {
                SeparableConvolutionShaderProgram program = (SeparableConvolutionShaderProgram) target;
                GlUtil.GlException glException = (GlUtil.GlException) arg;
                program.f.b(VideoFrameProcessingException.a(glException));
                return;
            }
            case 23: {
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) arg;
                SurfaceTexture oldSurfaceTexture = view.g;
                Surface oldSurface = view.h;
                Surface surface = new Surface(surfaceTexture);
                view.g = surfaceTexture;
                view.h = surface;
                for (SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) view.a) {
                    listener.A(surface);
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 24: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                VideoSize videoSize = (VideoSize) arg;
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                int i = Util.a;
                videoRendererEventListener.c(videoSize);
                return;
            }
            case 25: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                Exception videoCodecException = (Exception) arg;
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                int i = Util.a;
                videoRendererEventListener.m(videoCodecException);
                return;
            }
            case 26: {
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                String decoderName = (String) arg;
                VideoRendererEventListener videoRendererEventListener = eventDispatcher.b;
                int i = Util.a;
                videoRendererEventListener.g(decoderName);
                return;
            }
            case 27: {
                IndexingManager manager = (IndexingManager) target;
                IndexingTask indexingTask = (IndexingTask) arg;
                if (SafeExecutor.isDisabled(IndexingManager.class)) break;
                try {
                    try {
                        Timer timer = manager.timer;
                        if (timer != null) {
                            timer.cancel();
                        }
                        manager.lastDigest = null;
                        Timer newTimer = new Timer();
                        newTimer.scheduleAtFixedRate(indexingTask, 0L, 1000L);
                        manager.timer = newTimer;
                    } catch (Exception e) {
                        Log.e(IndexingManager.TAG, "Error scheduling indexing job", e);
                    }
                } catch (Throwable th) {
                    SafeExecutor.handleThrowable(IndexingManager.class, th);
                }
                return;
            }
            case 28: {
                String viewTree = (String) target;
                IndexingManager manager = (IndexingManager) arg;
                if (SafeExecutor.isDisabled(IndexingManager.class)) break;
                try {
                    byte[] hashKey = viewTree.getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(hashKey, "this as java.lang.String).getBytes(charset)");
                    String digestHex = null;
                    try {
                        MessageDigest cryptographicHash = MessageDigest.getInstance("");
                        Intrinsics.checkNotNullExpressionValue(cryptographicHash, "hash");
                        int index = 0;
                        cryptographicHash.update(hashKey);
                        byte[] value = cryptographicHash.digest();
                        StringBuilder builder = new StringBuilder();
                        Intrinsics.checkNotNullExpressionValue(value, "digest");
                        int length = value.length;
                        while (index < length) {
                            byte digestByte = value[index];
                            index++;
                            String hexString = Integer.toHexString((digestByte >> 4) & 15);
                            builder.append(hexString);
                            String hexString2 = Integer.toHexString(digestByte & 15);
                            builder.append(hexString2);
                        }
                        String string = builder.toString();
                        Intrinsics.checkNotNullExpressionValue(string, "builder.toString()");
                        digestHex = string;
                    } catch (NoSuchAlgorithmException e2) {
                        // Without a digest the request is still sent.
                    }
                    Date date = AccessToken.l;
                    AccessToken accessToken = com.facebook.appevents.g.g();
                    // Nothing to send when the view tree is unchanged.
                    if (digestHex != null && digestHex.equals(manager.lastDigest)) {
                        break;
                    }
                    String str = IndexingManager.TAG;
                    manager.sendRequest(GraphRequestBuilder.buildRequest(viewTree, accessToken, com.facebook.q.b()), digestHex);
                } catch (Throwable th2) {
                    SafeExecutor.handleThrowable(IndexingManager.class, th2);
                }
                return;
            }
            default: {
                String str = (String) target;
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "$buttonText");
                HashSet trackedViews = ViewClickListener.trackedViews;
                MiscHelper.logSuggestedEvent(str, text, new float[0]);
                return;
            }
}
