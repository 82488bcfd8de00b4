/*
 * Callbacks the list presenter makes on the main thread; showTaskListError receives server codes
 * or the presenter's own -5001 and -5002.
 */
package unnamed;

import java.util.List;

import net.youmi.overseas.android.mvp.model.GetAdSuccessEntity;
import net.youmi.overseas.android.mvp.model.TaskEntity;

/**
 * What the task list presenter tells its screen.
 */
public interface TaskListView {
    void showTaskListSuccess(List<TaskEntity> taskList);

    void showTaskListError(int code, String msg);

    void showNetErrDialog();

    /**
     * Receives the page taken from a task status answer.
     */
    void loadAntiCheating(String url);

    void getAdPointSuccess(GetAdSuccessEntity entity);

    void getAdPointFail(int code);

    void getAdPointException(String msg);
}
