/*
 * RxJava error consumer for TaskPresenterImpl requests: it logs each failure under its request
 * code.
 */
package unnamed;

import io.reactivex.functions.Consumer;

/**
 * A failed request of the task list presenter that needs no answer on screen (21: task status); logged.
 */
public class ErrorConsumer implements Consumer<Throwable> {
    private final TaskPresenterImpl presenter;
    private final int request;

    public ErrorConsumer(TaskPresenterImpl presenter, int request) {
        this.presenter = presenter;
        this.request = request;
    }

    @Override
    public void accept(Throwable e) {
        // Only request 21 clears presenter.disposable; other codes leave it as it is.
        if (request == 21) {
            presenter.disposable = null;
        }
        SdkUtils.logDebug("TaskPresenterImpl", "request " + request + " failed: " + e);
    }
}
