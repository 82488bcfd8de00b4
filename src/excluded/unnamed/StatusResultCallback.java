/*
 * Binder callback that completes a TaskCompletionSource from the Status it receives.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class StatusResultCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource completionSource;

    public StatusResultCallback(TaskCompletionSource taskCompletionSource) {
        this.completionSource = taskCompletionSource;
    }

    @Override // com.google.android.gms.common.api.internal.IStatusCallback
    public final void onResult(Status status) {
        // A successful status sets the result to null and a failed one sets an ApiException; the
        // try form leaves an already completed task untouched.
        TaskUtil.trySetResultOrApiException(status, null, this.completionSource);
    }
}
