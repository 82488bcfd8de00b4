/*
 * Contract for a task detail presenter: loadTaskDetail fetches one task by its oid, and detach
 * releases the presenter from its view.
 */
package unnamed;

/**
 * The task detail's presenter.
 */
public interface ITaskDetailPresenter {
    void loadTaskDetail(long oid);

    void detach();
}
