/*
 * One Runnable class covers both halves of a resolve. Kind 0 runs off the main thread, calls the
 * resolver with the target URL and the request's headers, and on a 200 hands the body to
 * CallbackAdapter. Any other outcome posts a kind 1 copy to the main looper, which gives the
 * listener the TaskHandler as it stands. The same TaskHandler object travels through both runs, so
 * the listener reads whatever the reply decoding left in it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.lormeza.videoplayer.R;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Kind 0 (background): asks the resolver (R.string.player_resolver_url) for the URL and headers
 * to play; CallbackAdapter.onResponse decodes the reply and posts kind 1. When the resolver
 * cannot be reached, kind 1 is posted with the request as it was. Kind 1 (main thread): hands
 * the result to the listener.
 */
public final class ServerFetchTask implements Runnable {
    public final TaskHandler handler;
    public final ConfigCallback listener;
    public final int kind;

    public ServerFetchTask(TaskHandler handler, ConfigCallback listener, int kind) {
        this.handler = handler;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            listener.onConfig(handler);
            return;
        }
        try {
            String base = listener.getContext().getString(R.string.player_resolver_url);
            // The current time goes into the query as t and is also passed to the reply decoder,
            // so both must receive the same value.
            String nonce = String.valueOf(System.currentTimeMillis());
            // The joiner is & when the resolver setting already has a query and ? otherwise; for
            // example, base x?k=1 becomes x?k=1&url=...&t=....
            URL url = new URL(base + (base.contains("?") ? "&" : "?") + "url="
                    + URLEncoder.encode(handler.url, "UTF-8") + "&t=" + nonce);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(15000);
            // The request's own headers are forwarded to the resolver unchanged.
            for (Object entry : handler.headers.entrySet()) {
                Map.Entry header = (Map.Entry) entry;
                connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
            if (connection.getResponseCode() == 200) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    // Only the n bytes actually filled are appended, and the loop stops once read
                    // yields no bytes.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        body.write(buffer, 0, n);
                    }
                }
                // The body is decoded as US-ASCII, and the return skips the fallback post, so the
                // adapter alone moves things on to kind 1.
                new CallbackAdapter(0, handler, listener).onResponse(nonce, body.toString(StandardCharsets.US_ASCII.name()));
                return;
            }
        } catch (Exception ignored) {
        }
        // Reached on a non-200 code or on any exception, including a 10 s connect or 15 s read
        // timeout.
        new Handler(Looper.getMainLooper()).post(new ServerFetchTask(handler, listener, 1));
    }
}
