/*
 * Handles a task status answer for TaskPresenterImpl and reads the presenter's view when the
 * answer arrives, not when the request was made.
 */
package unnamed;

import java.util.Map;

import io.reactivex.functions.Consumer;
import net.youmi.overseas.android.mvp.model.BaseResponse;

/**
 * The task status answer: its anti-cheating page goes to the list screen's hidden web view.
 */
public class TaskStatusConsumer implements Consumer<BaseResponse<Map<String, String>>> {
    private final TaskPresenterImpl presenter;

    public TaskStatusConsumer(TaskPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseResponse<Map<String, String>> response) {
        // Acts only while a view is attached, on code 0, and with a non-empty antiCheatingUrl; for
        // example, code 0 with an empty antiCheatingUrl does nothing.
        if (presenter.view != null && response.code == 0 && response.data != null
                && response.data.get("antiCheatingUrl") != null && !response.data.get("antiCheatingUrl").isEmpty()) {
            presenter.view.loadAntiCheating(response.data.get("antiCheatingUrl"));
        }
    }
}
