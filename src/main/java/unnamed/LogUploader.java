/*
 * Holds the SDK's log lines in one shared instance and posts them to log/upload as a single
 * newline-joined string. The lines are copied under the lock and sent without it. They are removed
 * only if the post succeeds, so after a failed upload they are still there for the next try.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The SDK's info log lines (SdkUtils.logInfo), kept until uploaded; the oldest are dropped past 500.
 */
public class LogUploader {
    public static final LogUploader instance = new LogUploader();

    private final List<String> lines = new ArrayList<>();

    public synchronized void add(String line) {
        lines.add(line);
        // When a 501st line arrives the oldest is removed, so the list never holds more than 500.
        if (lines.size() > 500) {
            lines.remove(0);
        }
    }

    public void upload() {
        List<String> sent;
        synchronized (this) {
            if (lines.isEmpty()) {
                return;
            }
            sent = new ArrayList<>(lines);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("logs", String.join("\n", sent));
        if (SdkUtils.postReport("log/upload", params)) {
            synchronized (this) {
                // Only the first sent.size() lines are cleared, so lines added while the post ran
                // wait for the next upload; min keeps the range inside the current list.
                lines.subList(0, Math.min(sent.size(), lines.size())).clear();
            }
        }
    }
}
