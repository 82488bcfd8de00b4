package unnamed;

import android.app.Activity;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.HandlerWrapper;
import androidx.media3.common.util.Util;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.utils.ImageViewUtils;
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.LoadBundleTask;
import com.google.firebase.firestore.OnProgressListener;
import com.google.firebase.firestore.auth.User;
import com.google.firebase.firestore.core.ActivityScope;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.util.AsyncQueue;
import com.google.firebase.firestore.util.BackgroundQueue;
import com.google.firebase.firestore.util.ExponentialBackoff;
import com.google.firebase.messaging.ImageDownload;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

    public DeferredCall(FragmentTransitionImpl impl, View view, Rect rect) {
        this.opcode=16;
        this.target = view;
        this.argument = rect;
    }

    public DeferredCall(DebugViewShaderProgram debugViewShaderProgram, Exception exception, long value) {
        this.opcode=14;
        this.target = debugViewShaderProgram;
        this.argument = exception;
    }

    public DeferredCall(Runnable runnable, CountDownLatch latch) {
        this.opcode=26;
        this.argument = runnable;
        this.target = latch;
    }
            case 0:
                ActivityScope.a((FragmentActivity) target, (Runnable) argument);
                return;
            case 1:
                ActivityScope.b((Activity) target, (Runnable) argument);
                return;
            case 2: {
                Integer num = (Integer) target;
                List list = (List) argument;
                if (!ArrayHelpers.contains(RecentListCache.ignoredIds, num)) {
                    if (ArrayHelpers.contains(RecentListCache.trackedIds, num)) {
                        if (RecentListCache.mergeCount >= 5) {
                            RecentListCache.items().clear();
                            RecentListCache.mergeCount = 0;
                        }
                        else {
                            RecentListCache.items().addAll(0, (Collection) list);
                            ++RecentListCache.mergeCount;
                        }
                    }
                }
                return;
            }
            case 3:
                AppLovinAdServiceImpl.e((AppLovinAdLoadListener) target, (com.applovin.impl.sdk.ad.b) argument);
                return;
            case 4:
                AppLovinAdapterAdViewListener.a((AppLovinAdapterAdViewListener) target, (AppLovinAd) argument);
                return;
            case 5:
                AppLovinFullscreenActivity.c((AppLovinFullscreenActivity) target, (Long) argument);
                return;
            case 6:
                AppLovinFullscreenActivity.a((AppLovinFullscreenActivity) target, (com.applovin.impl.n2) argument);
                return;
            case 7:
                AsyncQueue.e((AsyncQueue) target, (AsyncQueue.TimerId) argument);
                return;
            case 8: {
                Context context = (Context) target;
                ConditionVariable conditionVariable = (ConditionVariable) argument;
                AudioManagerCompat.a = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
                conditionVariable.g();
                return;
            }
            case 9: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) target;
                String text = (String) argument;
                AudioRendererEventListener listener = dispatcher.b;
                int utilValue = Util.a;
                listener.h(text);
                return;
            }
            case 10:
                BackgroundQueue.a((BackgroundQueue) target, (Runnable) argument);
                return;
            case 11: {
                BackgroundThreadStateHandler backgroundThreadStateHandler = (BackgroundThreadStateHandler) target;
                StateFunction stateFunction = (StateFunction) argument;
                Object state = backgroundThreadStateHandler.e = stateFunction.apply(backgroundThreadStateHandler.e);
                StateUpdateRunnable updateRunnable = new StateUpdateRunnable(backgroundThreadStateHandler, state, 1);
                HandlerWrapper handlerWrapper = backgroundThreadStateHandler.b;
                if (handlerWrapper.f().getThread().isAlive()) {
                    handlerWrapper.i(updateRunnable);
                }
                return;
            }
            case 12: {
                String text = (String) target;
                Bundle bundle = (Bundle) argument;
                if (!SafeExecutor.isDisabled(AppEventLogging.class)) {
                    try {
                        Context context = com.facebook.q.a();
                        new com.facebook.appevents.l(context, null).d(bundle, text);
                    }
                    catch (Throwable throwable) {
                        SafeExecutor.handle(AppEventLogging.class, throwable);
                    }
                }
                return;
            }
            case 14:
                ((DebugViewShaderProgram) target).h.b(VideoFrameProcessingException.a((Exception)argument));
                return;
            case 15:
                ((AudioSink.Listener) target).b((AudioSink.AudioTrackConfig)argument);
                return;
            case 16:
                FragmentTransitionImpl.g((Rect) argument, (View) target);
                return;
            case 17: {
                DispatchQueue queue = (DispatchQueue) target;
                Runnable runnable = (Runnable) argument;
                NullChecks.checkNotNull(queue, "");
                NullChecks.checkNotNull(runnable, "$runnable");
                throw null;
            }
            case 18:
                ExponentialBackoff.a((ExponentialBackoff) target, (Runnable) argument);
                return;
            case 19: {
                ConfigReader reader = (ConfigReader) target;
                List list = (List) argument;
                if (list != null) {
                    if (!list.isEmpty()) {
                        ConfigSession session = (ConfigSession) reader.session;
                        ConfigReader config = (ConfigReader) session.reader;
                        PreferenceStorage preferenceStorage = (PreferenceStorage) session.storage;
                        // The storage is saved whether or not reading the values succeeded
                        try {
                            AdTracker.configLoaded = true;
                            HashMap jsonMap = (HashMap) list.get(0);
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            try {
                                String key = StringDecoder.decode("");
                                boolean value;
                                if (jsonMap.containsKey(StringDecoder.decode(""))) {
                                    value = Boolean.parseBoolean(Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString());
                                }
                                else {
                                    value = true;
                                }
                                config.putBoolean(key, value);
                            }
                            catch (Exception ignored) {}
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            try {
                                String key = StringDecoder.decode("");
                                boolean value = jsonMap.containsKey(StringDecoder.decode("")) && Boolean.parseBoolean(Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString());
                                config.putBoolean(key, value);
                            }
                            catch (Exception ignored) {}
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), jsonMap.containsKey(StringDecoder.decode("")) ? Objects.requireNonNull(jsonMap.get(StringDecoder.decode(""))).toString() : "");
                            config.putString(StringDecoder.decode(""), AppUtils.mapValue(StringDecoder.decode(""), AppUtils.mapValue(StringDecoder.decode(""), "", jsonMap), jsonMap));
                            config.putString(StringDecoder.decode(""), AppUtils.mapValue(StringDecoder.decode(""), "", jsonMap));
                            config.putString(StringDecoder.decode(""), AppUtils.mapValue(StringDecoder.decode(""), "", jsonMap));
                            config.putString(StringDecoder.decode(""), AppUtils.mapValue(StringDecoder.decode(""), "", jsonMap));
                            preferenceStorage.save();
                        }
                        catch (Exception e) {
                            preferenceStorage.save();
                        }
                        new com.google.gson.a().f(list);
                    } else {
                        reader.report(StringDecoder.decode(""));
                    }
                } else {
                    reader.report(StringDecoder.decode(""));
                }
                return;
            }
            case 20:
                FirebaseFirestore.a((FirebaseFirestore) target, (TaskCompletionSource)argument);
                return;
            case 21:
                FirestoreClient.s((FirestoreClient) target, (TaskCompletionSource)argument);
                return;
            case 22:
                FirestoreClient.u((FirestoreClient) target, (User) argument);
                return;
            case 23:
                FirestoreClient.q((List) argument, (FirestoreClient) target);
                return;
            case 24:
                ImageDownload.b((ImageDownload) target, (TaskCompletionSource) argument);
                return;
            case 25:
                ImageViewUtils.b((ImageView) target, (Bitmap) argument);
                return;
            case 26:
                IronSourceThreadManager.b((Runnable) argument, (CountDownLatch) target);
                return;
            case 27: {
                JobService service = (JobInfoSchedulerService) target;
                JobParameters parameters = (JobParameters) argument;
                int schedulerValue = JobInfoSchedulerService.a;
                service.jobFinished(parameters, false);
                return;
            }
            case 28:
                LevelPlayNativeAd.e((LevelPlayNativeAd) target, (IronSourceError) argument);
                return;
        LoadBundleTask.a((LoadBundleTask) target, (OnProgressListener) argument);
}
