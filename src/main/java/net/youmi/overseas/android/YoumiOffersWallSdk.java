/*
 * Provides the host app's entry point to the offers wall. init keeps the Application, configures
 * Flurry analytics, stores the app id in the shared SdkConfig, queues an advertising-id task on a
 * single background thread, posts a signed request and schedules a periodic background worker.
 * startOffersWall refuses to run until init has stored an Application; it then saves the caller's
 * user id in SdkConfig and opens the wall activity. Point awards arrive as OfferWallCallbackEntity
 * events on the default EventBus and are passed on the main thread to the registered
 * OfferWallCallback when SdkConfig allows callbacks.
 */
package net.youmi.overseas.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.flurry.android.FlurryAgent;
import com.flurry.android.FlurryPerformance;
import com.safedk.android.utils.Logger;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import net.youmi.overseas.android.background.BackgroundWorker;

import net.youmi.overseas.android.mvp.model.OfferWallCallbackEntity;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.BackgroundTasks;
import unnamed.DauResponse;
import unnamed.OfferWallCallback;
import unnamed.RequestCallbacks;
import unnamed.SdkConfig;
import unnamed.SdkUtils;

public class YoumiOffersWallSdk {

    /**
     * Static and shared across the process. It is set by the first init call that passes a
     * non-null application, and later calls keep that first value. While it is null,
     * startOffersWall refuses to open the wall.
     */
    private static Application mApp;
    private static volatile YoumiOffersWallSdk sInstance;
    /**
     * A single worker thread, so queued tasks run one at a time, in order, off the caller's
     * thread.
     */
    private final ExecutorService SINGLE_EXECUTOR = Executors.newSingleThreadExecutor();
    private OfferWallCallback mCallback;

    /**
     * Signs a one-entry parameter map and posts it on an IO thread. The result or error is
     * delivered to the RequestCallbacks handlers on the main thread, and the response is not
     * inspected here.
     */
    private void postDau() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sdk", "0");

        HashMap<String, String> stringStringHashMap = SdkUtils.signParams(params);
        SdkUtils.getApiService().post(stringStringHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestCallbacks.ON_SUCCESS, RequestCallbacks.ON_ERROR);
    }

    public static void onDauPosted(DauResponse response) {
        // The DAU response is not used.
    }

    /**
     * Reads the advertising id through the stored Application and saves it in SdkConfig. Any
     * exception is logged and leaves the previous config value in place.
     */
    public static void loadGoogleAdId() {
        try {
            String googleAdId = SdkUtils.getAdvertisingId(mApp);
            SdkConfig.getInstance().googleAdId = googleAdId;
        } catch (Exception e) {
            Log.e("youmiOffersWall", "Get google ad id exception.", e);
        }
    }

    public static Application getApp() {
        return mApp;
    }

    private void queueGoogleAdIdLookup() {
        SINGLE_EXECUTOR.execute(BackgroundTasks.GOOGLE_AD_ID_TASK);
    }

    /**
     * Double-checked locking; the volatile field makes the instance built by one thread visible to
     * the others.
     */
    public static YoumiOffersWallSdk getInstance() {
        if (null == sInstance) {
            synchronized (YoumiOffersWallSdk.class) {
                if (null == sInstance) {
                    sInstance = new YoumiOffersWallSdk();
                }
            }
        }
        return sInstance;
    }

    private void initFlurrySDK() {
        new FlurryAgent.Builder()
                .withDataSaleOptOut(false)
                .withCaptureUncaughtExceptions(true) //crash reporting
                .withIncludeBackgroundSessionsInMetrics(true)
                .withLogLevel(Log.VERBOSE)
                .withPerformanceMetrics(FlurryPerformance.ALL)
                .withLogEnabled(true)
                .build(mApp, "YOUR_FLURRY_API_KEY");
    }

    /**
     * Logs a fixed marker line and then starts the activity; a null intent is dropped instead of
     * passed to startActivity.
     */
    public static void safeStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    /**
     * init Sdk.
     *
     * @param application application
     * @param appId app id
     */
    public void init(Application application, String appId) {

        // Only the first non-null application is kept, so calling init again does not replace it.
        if (mApp == null) {
            mApp = application;
        }

        if (mApp == null) {
            Log.i("youmiOffersWall", "------YoumiOffersWallSdk init fail-------");
            return;
        }

        // An exception in any step prints its stack trace and skips the steps after it. For
        // example, a failure in Flurry setup means the app id, ad-id task, request and worker
        // scheduling never happen.
        try {
            initFlurrySDK();
            SdkConfig.getInstance().appId = appId;
            queueGoogleAdIdLookup();
            postDau();
            startBackgroundWork();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The background worker (package receiver, uploads, attribution poll), every 15 minutes.
     */
    private void startBackgroundWork() {
        // KEEP leaves already scheduled work with the same unique name untouched, so repeated init
        // calls don't restart the 15-minute period.
        WorkManager.getInstance(mApp).enqueueUniquePeriodicWork("youmiOffersWall", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(BackgroundWorker.class, 15, TimeUnit.MINUTES).build());
    }

    /**
     * Runs on the main thread for each posted entity. Nothing is passed on unless a callback has
     * been set and SdkConfig.callbackEnabled is true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OfferWallCallbackEntity offerWallCallbackEntity) {
        if (null != mCallback) {
            if (SdkConfig.getInstance().callbackEnabled) {
                mCallback.onPointsEarned(offerWallCallbackEntity.getThirdUid(), offerWallCallbackEntity.getPoint());
            }
        }
    }

    /**
     * set callback.
     *
     * @param callback callback
     */
    public void setOfferWallCallback(OfferWallCallback callback) {
        // The isRegistered check keeps repeated calls from registering this singleton twice.
        // Passing null still registers it, but onEvent then forwards nothing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.mCallback = callback;
    }


    /**
     * start offers wall.
     *
     * @param context    context
     * @param sourceAppUserId sourceAppUserId
     */
    public void startOffersWall(Context context, String sourceAppUserId) {
        if (mApp == null) {
            Log.i("youmiOffersWall", "------YoumiOffersWallSdk init fail-------");
            return;
        }
        // The user id goes into the shared config before the activity starts.
        SdkConfig.getInstance().thirdUid = sourceAppUserId;
        Intent intent = new Intent(context, YoumiOffersWallActivity.class);
        safeStartActivity(context, intent);
    }

}
