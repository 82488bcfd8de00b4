/*
 * Pairs an API key with its own TaskCompletionSource, created when the holder is built, so the
 * task for that key can be completed later.
 */
package unnamed;

import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ApiTaskHolder {
    public final ApiKey apiKey;
    public final TaskCompletionSource completionSource;

    public ApiTaskHolder(ApiKey apiKey) {
        this.completionSource = new TaskCompletionSource();
        this.apiKey = apiKey;
    }
}
