/*
 * Runs one blocking HTTP GET through NetworkHelper's shared client. The outcome becomes onResponse
 * with the body, or onError with a message.
 */
package unnamed;

import android.app.Activity;

import okhttp3.Request;
import okhttp3.Response;

/* Reads the record at path (a full address) on the caller's thread and hands it to callback. */
public final class DataLoader {
    public final Activity activity;
    public NetworkCallback callback;
    public String path;

    public DataLoader(Activity activity) {
        this.activity = activity;
    }

    // onMainThread: the answer is handed over on the main thread, else on this one.
    public void load(String path, boolean onMainThread) {
        String body = null;
        String error;
        try (Response response = NetworkHelper.client.newCall(new Request.Builder().url(path).build()).execute()) {
            if (response.isSuccessful()) {
                body = response.body().string();
            }
            // When the status is not 2xx, body stays null, and text such as "HTTP 404" is what
            // reaches onError.
            error = "HTTP " + response.code();
        } catch (Exception e) {
            error = String.valueOf(e.getMessage());
        }
        // Copied into effectively final locals so the lambda can capture them.
        String answer = body;
        String message = error;
        Runnable deliver = () -> {
            if (answer != null) {
                callback.onResponse(answer);
            } else {
                callback.onError(message);
            }
        };
        if (onMainThread) {
            activity.runOnUiThread(deliver);
        } else {
            deliver.run();
        }
    }
}
