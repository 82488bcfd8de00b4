/*
 * Each call signs its parameters through SdkUtils, runs on the io scheduler and delivers on the
 * main thread, with its subscription kept in requests. TaskStatusConsumer shares view with this
 * class and reads it when a status answer arrives. disposable keeps the status request apart from
 * requests, so cancelRequest can drop it on its own. destroy clears view, then cancels the status
 * request, then disposes everything else.
 */
package unnamed;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.utils.NetworkTypeEnum;

/**
 * Loads the task list by pages of 20 and the user's new points for the task list screen.
 * Errors of its own: -5001 the request failed, -5002 the answer had no list.
 */
public class TaskPresenterImpl implements TaskPresenter {
    public static final int PAGE_SIZE = 20;

    public TaskListView view;
    /** The task status request, cancelled before the next one. */
    public Disposable disposable;
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public void loadTaskList(int page) {
        // While offline, only the no-network dialog appears: no request is sent and no error
        // callback is made.
        if (SdkUtils.getNetworkType(YoumiOffersWallSdk.getApp()) == NetworkTypeEnum.NO_NETWORK) {
            if (view != null) {
                view.showNetErrDialog();
            }
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        // page is sent as given, with a fixed size of 20.
        params.put("size", String.valueOf(PAGE_SIZE));
        requests.add(SdkUtils.getApiService().taskList(SdkUtils.signParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Answers that arrive after destroy are dropped.
                    if (view == null) {
                        return;
                    }
                    if (response.code != 0) {
                        view.showTaskListError(response.code, response.msg);
                    } else if (response.data == null) {
                        // Code 0 with no list becomes -5002, carrying the server's message.
                        view.showTaskListError(-5002, response.msg);
                    } else {
                        view.showTaskListSuccess(response.data);
                    }
                }, e -> {
                    if (view != null) {
                        // Network and parse failures become -5001, carrying the exception's
                        // message.
                        view.showTaskListError(-5001, e.getMessage());
                    }
                }));
    }

    /**
     * Points granted since the last query: reported only when there are some.
     */
    public void queryAdPoint(String appId, String userId, String date) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("user_id", userId);
        params.put("date", date);
        requests.add(SdkUtils.getApiService().queryAdPoint(SdkUtils.signParams(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (view == null) {
                        return;
                    }
                    if (response.code != 0) {
                        view.getAdPointFail(response.code);
                    } else if (response.data != null && response.data.getPoints() > 0) {
                        view.getAdPointSuccess(response.data);
                    }
                }, e -> {
                    if (view != null) {
                        view.getAdPointException(e.getMessage());
                    }
                }));
    }

    /**
     * Disposes the status request and clears the field, so a second call does nothing.
     */
    public void cancelRequest() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @Override
    public void destroy() {
        view = null;
        cancelRequest();
        requests.dispose();
    }
}
