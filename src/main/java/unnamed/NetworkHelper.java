/*
 * Sends GET requests and JSON POST requests to the rewards server, and delivers each result to a
 * NetworkCallback on the main thread. fetch and send append a key to the base URL. refresh fetches
 * the signed-in user's record. Network failures and non-2xx statuses both end in onError, so a
 * caller has one error path to handle.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.lormeza.videoplayer.R;

import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/* The rewards server's calls (its address is the setting R.string.rewards_server_url); every
 * answer comes back on the main thread. */
public final class NetworkHelper {
    /**
     * One client is shared by every instance, so connections and worker threads are pooled.
     */
    public static final OkHttpClient client = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final String baseUrl;

    public NetworkHelper(Activity activity) {
        // Keys are appended directly: a base of .../api/ plus user/abc gives .../api/user/abc. The
        // setting therefore needs its trailing slash.
        this.baseUrl = activity.getString(R.string.rewards_server_url);
    }

    public void fetch(String key, NetworkCallback callback) {
        call(new Request.Builder().url(baseUrl + key).build(), callback);
    }

    // The signed-in user's record (balance); a guest has none.
    public void refresh(NetworkCallback callback) {
        String uid = FirebaseAuth.getInstance().getUid();
        // When no user is signed in, nothing is sent and the callback never fires.
        if (uid != null) {
            fetch("user/" + uid, callback);
        }
    }

    public void send(String key, JSONObject body, NetworkCallback callback) {
        // The body is the JSONObject's compact string form, sent with the JSON media type.
        call(new Request.Builder().url(baseUrl + key).post(RequestBody.create(JSON, body.toString())).build(), callback);
    }

    public static void call(Request request, NetworkCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // getMessage() can be null; String.valueOf turns that into "null", so onError
                // always gets a string.
                mainHandler.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's background thread, because reading it is
                // network I/O, which Android forbids on the main thread.
                String body = response.body().string();
                boolean ok = response.isSuccessful();
                mainHandler.post(() -> {
                    if (ok) {
                        callback.onResponse(body);
                    } else {
                        // An error status passes on only its code, for example "HTTP 404"; the
                        // body read above is not used.
                        callback.onError("HTTP " + response.code());
                    }
                });
            }
        });
    }
}
