/*
 * Page loading and teardown; after destroy, the screen receives nothing more.
 */
package unnamed;

/**
 * The task list's presenter.
 */
public interface TaskPresenter {
    void loadTaskList(int page);

    void destroy();
}
