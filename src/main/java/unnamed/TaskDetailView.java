/*
 * Callbacks the detail presenter makes on the main thread; the status ints are server codes,
 * except -5001, which means there is no network.
 */
package unnamed;

import net.youmi.overseas.android.mvp.model.GetAdSuccessEntity;
import net.youmi.overseas.android.mvp.model.TaskDetailEntity;

/**
 * What the task detail presenter tells its screen.
 */
public interface TaskDetailView {
    void onLoadingError(int status);

    void onRequestFailed(String msg);

    void onStepRequestFailed(String msg);

    void onTaskFailed(int status);

    void onTaskDetailLoaded(TaskDetailEntity taskDetail);

    /**
     * Allowed to throw; the presenter logs the exception and continues.
     */
    void openTaskStep() throws Exception;

    void showNetErrDialog();

    void getAdPointSuccess(GetAdSuccessEntity entity);

    void getAdPointFail(int code);

    void getAdPointException(String msg);
}
