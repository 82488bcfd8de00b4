/*
 * Presenter for one task's detail screen. Each request builds a parameter map, has SdkUtils sign
 * it, and runs it through call, which subscribes on the io scheduler, delivers on the main thread
 * and keeps the subscription in one CompositeDisposable. view is the only shared state: detach
 * clears it and disposes every pending request, after which answers are dropped. A request made
 * after detach is disposed as soon as it is added, because the composite is already disposed.
 */
package unnamed;

import java.util.Date;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.mvp.model.BaseResponse;
import net.youmi.overseas.android.utils.NetworkTypeEnum;

/**
 * Loads a task's detail, starts its steps, reports views and asks for the points earned.
 */
public class TaskDetailPresenter implements ITaskDetailPresenter {
    public TaskDetailView view;
    private final CompositeDisposable requests = new CompositeDisposable();

    /**
     * No network: the no-network dialog; a failed request: onRequestFailed; an error code: onTaskFailed.
     */
    @Override
    public void loadTaskDetail(long oid) {
        // No request is sent while offline, and the screen receives -5001 as the status for that
        // case.
        if (SdkUtils.getNetworkType(YoumiOffersWallSdk.getApp()) == NetworkTypeEnum.NO_NETWORK) {
            if (view != null) {
                view.onLoadingError(-5001);
                view.showNetErrDialog();
            }
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("oid", String.valueOf(oid));
        // A detail counts as loaded only with code 0 and a body; code 0 without data still goes to
        // onTaskFailed, with 0 as the status.
        call(SdkUtils.getApiService().taskDetail(SdkUtils.signParams(params)), response -> {
            if (response.code == 0 && response.data != null) {
                view.onTaskDetailLoaded(response.data);
            } else {
                view.onTaskFailed(response.code);
            }
        }, e -> view.onRequestFailed(e.getMessage()));
    }

    /**
     * On success the screen opens the step; a failed request: onStepRequestFailed.
     */
    public void startStep(long taskOid, long stepId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("oid", String.valueOf(taskOid));
        params.put("step_id", String.valueOf(stepId));
        call(SdkUtils.getApiService().startStep(SdkUtils.signParams(params)), response -> {
            // Any non-zero code goes to onLoadingError, and the step is not opened.
            if (response.code != 0) {
                view.onLoadingError(response.code);
                return;
            }
            // An exception from opening the step is logged and swallowed here, so it never reaches
            // the subscriber's error path and is not reported as onStepRequestFailed.
            try {
                view.openTaskStep();
            } catch (Exception e) {
                SdkUtils.logDebug("TaskDetailPresenter", "openTaskStep: " + e);
            }
        }, e -> view.onStepRequestFailed(e.getMessage()));
    }

    /**
     * Points granted since the last query: reported only when there are some.
     */
    public void requestAdPoint() {
        HashMap<String, String> params = new HashMap<>();
        // The date sent is today's, formatted by SdkUtils.
        params.put("date", SdkUtils.formatDate(new Date()));
        call(SdkUtils.getApiService().queryAdPoint(SdkUtils.signParams(params)), response -> {
            if (response.code != 0) {
                view.getAdPointFail(response.code);
            } else if (response.data != null && response.data.getPoints() > 0) {
                view.getAdPointSuccess(response.data);
            }
        }, e -> view.getAdPointException(e.getMessage()));
    }

    /**
     * A one-way view report: the answer is ignored and a failure is only logged, and both happen
     * only while a view is attached.
     */
    public void reportView(String appId, String userId, long oid, int fromType, String packageName, String date) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("user_id", userId);
        params.put("oid", String.valueOf(oid));
        params.put("from_type", String.valueOf(fromType));
        params.put("package_name", packageName);
        params.put("date", date);
        call(SdkUtils.getApiService().report("task/view", SdkUtils.signParams(params)), response -> {
        }, e -> SdkUtils.logDebug("TaskDetailPresenter", "reportView: " + e));
    }

    @Override
    public void detach() {
        // view is cleared along with the disposal, so any answer that still arrives finds it null
        // and is dropped.
        view = null;
        requests.dispose();
    }

    /**
     * Answers reach the screen on the main thread, and only while it is attached.
     */
    private <T> void call(Observable<BaseResponse<T>> request, Consumer<BaseResponse<T>> onAnswer, Consumer<Throwable> onError) {
        // The view check runs on the main thread when the answer is delivered, not when the
        // request is subscribed, so a detach in between takes effect.
        requests.add(request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view != null) {
                        onAnswer.accept(response);
                    }
                }, e -> {
                    if (view != null) {
                        onError.accept(e);
                    }
                }));
    }
}
