/*
 * A callback for a config lookup: it supplies the context the lookup needs and takes the
 * TaskHandler result.
 */
package unnamed;

import android.content.Context;

/** Receives the resolver's answer (TaskHandler.url and .headers) on the main thread. */
public interface ConfigCallback {
    Context getContext();

    void onConfig(TaskHandler handler);
}
